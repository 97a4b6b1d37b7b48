package net;

class SubButton extends FloatSetting {
    final KeyBindManager manager;

    SubButton(KeyBindManager manager, String name, float x, float y, float width, float height, String enableWalker) {
        super(name, x, y, width, height, enableWalker);
        this.manager = manager;
    }

    @Override
    public void onDrag(int mouseX, int mouseY, int mouseButton) {
        super.onDrag(mouseX, mouseY, mouseButton);
        if (this.manager.isEnabled2()) {
            KeyBindManager.getGame(this.manager).u.h();
        }
    }
}
