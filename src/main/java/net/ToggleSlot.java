package net;

class ToggleSlot extends ProgressElement<DraggableSlider> {
    final SlotList owner;

    ToggleSlot(final SlotList list, final float x, final float y) {
        super(x, y);
        owner = list;
    }

    @Override
    protected void onEntryEvent(final int index, final DraggableSlider draggableSlider, final int mouseX, final int mouseY) {
        draggableSlider.setSelected(!draggableSlider.isSelected());
    }

    @Override
    protected void handleEntryClick(final int index, final DraggableSlider draggableSlider, final float[] array, final int n, final int n2, final int n3) {
    }

    @Override
    protected void render(final Renderer renderer, final int index, final DraggableSlider draggableSlider, final float[] array, final boolean b, final boolean b2, final boolean b3) {
        super.render(renderer, index, draggableSlider, array, draggableSlider.isSelected(), b2, b3);
    }
}
