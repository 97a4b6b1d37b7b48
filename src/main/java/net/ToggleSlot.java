package net;

class ToggleSlot extends ProgressElement<CategoryPanel> {
    final NavigatorPanel owner;

    ToggleSlot(final NavigatorPanel list, final float x, final float y) {
        super(x, y);
        owner = list;
    }

    @Override
    protected void onEntryAction(final int index, final CategoryPanel draggableSlider, final int mouseX, final int mouseY) {
        draggableSlider.setEnabled(!draggableSlider.isEnabled());
    }

    @Override
    protected void onEntryPressed(final int index, final CategoryPanel draggableSlider, final float[] array, final int n, final int n2, final int n3) {
    }

    @Override
    protected void renderEntry(final Canvas renderer, final int index, final CategoryPanel draggableSlider, final float[] array, final boolean b, final boolean b2, final boolean b3) {
        super.renderEntry(renderer, index, draggableSlider, array, draggableSlider.isEnabled(), b2, b3);
    }
}
