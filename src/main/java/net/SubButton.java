package net;

class SubButton extends FloatSetting {
    final KeyBindManager manager;

    SubButton(KeyBindManager manager, String name, float x, float y, float width, float height, String enableWalker) {
        super(name, x, y, width, height, enableWalker);
        this.manager = manager;
    }

    @Override
    public void onMouseClicked(int mouseButton, int mouseX, int mouseY) {
        super.onMouseClicked(mouseButton, mouseX, mouseY);
        if (this.manager.isEnabled()) {
            KeyBindManager.getGame(this.manager).u.h();
        }
    }
}
