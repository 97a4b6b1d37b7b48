package net;

class SubButton extends FloatSetting {
    final XrayModule manager;

    SubButton(XrayModule manager, String name, float x, float y, float width, float height, String enableWalker) {
        super(name, x, y, width, height, enableWalker);
        this.manager = manager;
    }

    @Override
    public void onDrag(int mouseX, int mouseY, int mouseButton) {
        super.onDrag(mouseX, mouseY, mouseButton);
        if (this.manager.isEnabled2()) {
            XrayModule.getGame(this.manager).u.h();
        }
    }
}
