/*
 * Shows a panel with a search field above a grid of entries laid out in rows of six. The entry
 * list is built once in the constructor. Every key typed in the field refreshes the grid: a
 * non-empty query keeps only entries whose key contains the lowercased query, and an empty field
 * restores the full list.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.m6;
import net.minecraft.s4;
import net.minecraft.v4;
import net.minecraft.v9;

public class ItemSearchScreen extends CategoryPanel implements ElementKeyListener {

    private final ProgressElement itemGrid;
    private final TextElement searchField;
    private List items = new ArrayList();

    public ItemSearchScreen() {
        super(strings[0]);

        searchField = new TextElement();
        searchField.addKeyListener(this);
        searchField.setText(strings[1]);
        addChild(searchField);

        // Entries must exist before the grid is made, since paginateItems reads this list to fill
        // it.
        items = buildCategories();

        // The grid measures 8.5 by 4.25 units of 16, that is 136 by 68.
        itemGrid = new ItemGridElement(8.5f * 16, 4.25f * 16);
        itemGrid.setItems(paginateItems());
        addChild(itemGrid);

        updateSize();
    }

    private List filterItems(String query) {
        List filtered = new ArrayList();
        List row = new ArrayList();

        Iterator iter = items.iterator();
        while(true) {
            while(!iter.hasNext()) {
                if(!row.isEmpty())
                    filtered.add(row.toArray(new KeyBindingGroup[row.size()]));
                row.clear();
                return filtered;
            }

            KeyBindingGroup desc = (KeyBindingGroup) iter.next();
            // Only the query is lowercased; getKey is compared as it returns. An empty query
            // matches every entry.
            if(!desc.getKey().contains(query.toLowerCase()))
                continue;

            row.add(desc);

            // Full rows of six are flushed here, and a shorter last row is added once the iterator
            // runs out, so 14 matches give rows of 6, 6 and 2.
            if(row.size() >= 6) {
                filtered.add(row.toArray(new KeyBindingGroup[row.size()]));
                row.clear();
            }
        }
    }

    private List paginateItems() {
        List pages = new ArrayList();
        List row = new ArrayList();

        Iterator iter = items.iterator();
        while(true) {
            while(!iter.hasNext()) {
                if(!row.isEmpty())
                    pages.add(row.toArray(new KeyBindingGroup[row.size()]));
                row.clear();
                return pages;
            }

            // Groups entries the same way as filterItems but with no filter, so the whole list
            // appears in rows of six.
            row.add((KeyBindingGroup) iter.next());
            if(row.size() >= 6) {
                pages.add(row.toArray(new KeyBindingGroup[row.size()]));
                row.clear();
            }
        }
    }

    private List buildCategories() {
        List entries = new ArrayList();
        // Two fixed entries, each holding two gf values, come before the per-category entries.
        entries.add(new KeyBindingGroup(new v9(v4.xb), new net.minecraft.gf[]{s4.j, s4.i}));
        entries.add(new KeyBindingGroup(new v9(v4.yb), new net.minecraft.gf[]{s4.l, s4.k}));

        for(Object entry : net.minecraft.gf.b) {
            net.minecraft.gf category = (net.minecraft.gf) entry;
            // Null slots in gf.b, and categories for which m6.a returns null, get no entry.
            if(category == null || m6.a(category) == null)
                continue;
            entries.add(new KeyBindingGroup(new v9(category), new net.minecraft.gf[]{category}));
        }

        return entries;
    }

    @Override
    public void keyTyped(GuiElement element, int keyCode, char keyChar) {
        // Runs on each key event from the field, because the constructor registered this screen as
        // the field's listener.
        if(searchField.getText().length() > 0) {
            itemGrid.setItems(filterItems(searchField.getText()));
            return;
        }
        itemGrid.setItems(paginateItems());
    }

    private static final String[] strings;

    static {
        // Both strings are decoded once at class load: the first is the title passed to super, the
        // second the field's starting text.
        strings = new String[] { decode(""), decode("") };
    }

    // Reverses the XOR applied to the string literals
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for(int i = 0; i < chars.length; i++) {
            int key;
            switch(i % 5) {
                case 0:
                    key = 70;
                    break;
                case 1:
                    key = 35;
                    break;
                case 2:
                    key = 25;
                    break;
                case 3:
                    key = 122;
                    break;
                default:
                    key = 112;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
