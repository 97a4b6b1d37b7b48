/*
 * Float slider tied to an XrayModule. Each drag first updates the value through FloatSetting, then
 * calls h() on getGame(module).u, but only while the module is enabled.
 */
package net;

class SubButton extends FloatSetting {
    final XrayModule module;

    SubButton(XrayModule module, String name, float min, float value, float max, float step, String description) {
        super(name, min, value, max, step, description);
        this.module = module;
    }

    @Override
    public void onDrag(int mouseX, int mouseY, int mouseButton) {
        super.onDrag(mouseX, mouseY, mouseButton);
        if (this.module.isEnabled()) {
            XrayModule.getGame(this.module).u.h();
        }
    }
}
