package net;

class ToggleSlot extends ProgressElement<CategoryPanel> {
    final NavigatorPanel owner;

    ToggleSlot(final NavigatorPanel list, final float x, final float y) {
        super(x, y);
        owner = list;
    }

    @Override
    protected void onEntryAction(final int index, final CategoryPanel panel, final int mouseX, final int mouseY) {
        panel.setEnabled(!panel.isEnabled());
    }

    @Override
    protected void onEntryPressed(final int index, final CategoryPanel panel, final float[] bounds, final int mouseX, final int mouseY, final int button) {
    }

    @Override
    protected void renderEntry(final Canvas canvas, final int index, final CategoryPanel panel, final float[] bounds, final boolean selected, final boolean hovered, final boolean pressed) {
        super.renderEntry(canvas, index, panel, bounds, panel.isEnabled(), hovered, pressed);
    }
}
