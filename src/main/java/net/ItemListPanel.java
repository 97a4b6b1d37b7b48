/*
 * Shows categories in a list and, when one is chosen by click or arrow key, refills the owning
 * ConfigScreen's list with one 20-high button per module of that category. The Object-typed
 * overrides from ProgressElement cast each entry to Category and forward to the typed hooks, so
 * every item in this list must be a Category.
 */
package net;

import org.lwjgl.input.Keyboard;

class ItemListPanel extends ProgressElement
{
    final ConfigScreen owner;
    
    public ItemListPanel(final ConfigScreen owner, final float n, final float n2) {
        super(n, n2);
        this.owner = owner;
    }
    
    protected void onCategoryAction(final int index, final Category category, final int mouseX, final int mouseY) {
    }
    
    /**
     * Any mouse button focuses the clicked entry; the button and coordinates are not used.
     */
    protected void onEntryClicked(final int index, final Category category, final float[] array, final int mouseX, final int mouseY, final int button) {
        this.focusEntry(index);
    }
    
    /**
     * The background is drawn only when b is set, while the label is always drawn 2 units in from
     * the first two bounds values, in colour 16777215 (white).
     */
    protected void drawEntry(final Canvas canvas, final int n, final Category category, final float[] array, final boolean b, final boolean b2, final boolean b3) {
        if (b) {
            canvas.drawEntry(this.getX(), this.getY(), n, array, b, b2, b3);
        }
        ClientConfig.drawString(category.formalName, array[0] + 2.0f, array[1] + 2.0f, 16777215);
    }
    
    @Override
    protected void onEntryAction(final int n, final Object o, final int n2, final int n3) {
        this.onCategoryAction(n, (Category) o, n2, n3);
    }
    
    @Override
    protected void renderEntry(final Canvas canvas, final int n, final Object o, final float[] array, final boolean b, final boolean b2, final boolean b3) {
        this.drawEntry(canvas, n, (Category) o, array, b, b2, b3);
    }
    
    @Override
    protected void onEntryPressed(final int n, final Object o, final float[] array, final int n2, final int n3, final int n4) {
        this.onEntryClicked(n, (Category) o, array, n2, n3, n4);
    }
    
    @Override
    public void keyTyped(final int n, final char c) {
        super.keyTyped(n, c);
        // Stops before the index arithmetic, which on an empty list would wrap to -1.
        if (this.items.size() <= 0) {
            return;
        }
        // Down wraps past the end: with 3 items, index 2 becomes 3, then 0.
        if (n == Keyboard.KEY_DOWN) {
            this.selectedIndex++;
            if (this.selectedIndex >= this.items.size()) {
                this.selectedIndex = 0;
            }
            this.focusEntry(this.selectedIndex);
        }
        if (n != Keyboard.KEY_UP) {
            return;
        }
        // Up wraps the other way: with 3 items, index 0 becomes -1, then 2.
        this.selectedIndex--;
        if (this.selectedIndex < 0) {
            this.selectedIndex = this.items.size() - 1;
        }
        this.focusEntry(this.selectedIndex);
    }
    
    protected void focusEntry(final int n) {
        final Category category = (Category) this.items.get(n);
        // The owner's list is cleared first, so only the chosen category's modules remain; modules
        // with no category never match.
        this.owner.list.clear();
        for (final Object entry : ModuleManager.getModules()) {
            final Module module = (Module) entry;
            if (module.getCategory() != null && module.getCategory().equals(category)) {
                final ButtonElement buttonElement = new ButtonElement(module);
                buttonElement.setHeight(20.0f);
                this.owner.list.add(buttonElement);
            }
        }
        this.select(n);
    }
}
