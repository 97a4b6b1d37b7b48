/*
 * Selection follows the last pressed row, and a key typed while the selection is valid is stored
 * on that row's ConfigEntry through setKey. Each row draws its label at the left and, for key
 * codes above 0, the LWJGL key name right-aligned.
 */
package net;

import org.lwjgl.input.Keyboard;

// The list of the module key screen (FilterListScreen): a click selects an entry, a key typed gives the
// selected entry that key.
public class ScrollableEntryList extends ScrollableList
{
    public ScrollableEntryList()
    {
        super(0.0F, 0.0F);
    }

    public boolean isSelectedEntry()
    {
        // True only for an index inside the current list, which keeps keyTyped from reading
        // outside it.
        return selectedIndex >= 0 && selectedIndex < items.size();
    }

    /**
     * Casts and indexes without checks, so callers must first confirm isSelectedEntry, as keyTyped
     * does.
     */
    public void activateSelected(int key)
    {
        ((ConfigEntry) items.get(selectedIndex)).setKey(key);
    }

    @Override
    protected void onEntryPressed(int index, Object object, float[] bounds, int mouseX, int mouseY, int button)
    {
        super.onEntryPressed(index, object, bounds, mouseX, mouseY, button);
        // The selection changes on press, before any release.
        select(index);
    }

    @Override
    public void keyTyped(int keyCode, char character)
    {
        if (isSelectedEntry())
        {
            // Stores the raw key code; with no valid selection the key is ignored.
            activateSelected(keyCode);
        }
    }

    @Override
    protected void drawItem(Canvas canvas, int index, Object object, float[] bounds, boolean selected, boolean hovered, boolean pressed)
    {
        ConfigEntry entry = (ConfigEntry) object;
        // The highlight compares index with selectedIndex instead of using the selected argument.
        canvas.drawEntry(getX(), getY(), index, bounds, index == selectedIndex, hovered, pressed);
        ClientConfig.drawStringWithShadow(entry.getLabel(), bounds[0] + 2.0F, bounds[1] + 2.0F, 16777215);

        // A key of 0 or below draws no key name.
        if (entry.getKey() > 0)
        {
            String keyName = Keyboard.getKeyName(entry.getKey());
            // Right-aligned: the text starts its own width plus 2 pixels left of the row's right
            // edge.
            ClientConfig.drawStringWithShadow(keyName, bounds[0] + bounds[2] - ClientConfig.getTextWidth(keyName) - 2.0F, bounds[1] + 2.0F, 16777215);
        }
    }
}
