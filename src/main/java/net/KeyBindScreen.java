/*
 * A screen that binds a text value to a key: one field holds the value, the other shows a key
 * name, and one button stores the pair in ClientConfig.keyBinds and returns to the parent. c
 * builds the fields and the button. It seeds them from the constructor arguments on the first call
 * and from the previous fields on later calls. Typing, clicks and ticks are forwarded to both
 * fields, and h turns keyboard repeat back off. The parent is refreshed only when a binding is
 * actually stored.
 */
package net;

import java.io.IOException;

import net.minecraft.client.bd;
import net.minecraft.client.ig;
import net.minecraft.client.xd;
import net.minecraft.nv;

import org.lwjgl.input.Keyboard;

public class KeyBindScreen extends xd {
    private final ParentScreen parent;
    private ig valueField;
    private ig keyField;
    private final int keyCode;
    private final String keyName;
    private boolean firstInit;
    private static final String[] texts;

    /**
     * keyCode and keyName are used only to seed the fields the first time c runs; firstInit tracks
     * that.
     */
    public KeyBindScreen(final ParentScreen parent, final int keyCode, final String keyName) {
        super();
        this.firstInit = true;
        this.parent = parent;
        this.keyCode = keyCode;
        this.keyName = keyName;
    }

    public KeyBindScreen(final ParentScreen parent) {
        // Opens with key code 0 and an empty value.
        this(parent, 0, "");
    }

    @Override
    public void c() {
        Keyboard.enableRepeatEvents(true);
        // Layout: left is 152 left of centre, and the 240-wide fields start at left+30, so they
        // span centre-122 to centre+118. The value row sits at a sixth of the height plus 114, and
        // the key row is 26 lower.
        final int left = l_2 / 2 - 152;
        final int valueY = m_2 / 6 + 114;
        final int keyY = m_2 / 6 + 140;
        final ig oldValueField = valueField, oldKeyField = keyField;

        valueField = new ig(0, j.E, left + 30, valueY, 240, 20);
        valueField.b(true);
        keyField = new ig(0, j.E, left + 30, keyY, 240, 20);
        if ( firstInit ) {
            valueField.a(keyName);
            // StringBuilder.append turns a null key name into the text "null" rather than passing
            // null on.
            keyField.a(new StringBuilder().append(Keyboard.getKeyName(keyCode)).toString());
            firstInit = false;
        } else {
            // initialised again (the window was resized): the new fields keep what was typed
            valueField.a(oldValueField.b());
            keyField.a(oldKeyField.b());
        }
        // One button with id 0, the only id the click handler acts on; its label is texts[5].
        n.add(new bd(0, l_2 / 2 - 100, m_2 / 6 + 168, KeyBindScreen.texts[5]));
    }

    @Override
    protected void a(final bd button) {
        // Clicks on any button other than id 0 are ignored.
        if ( button.m != 0 ) {
            return;
        }
        // A binding is stored only if the key text is neither texts[6] nor empty and the value
        // text is not empty. Keyboard.getKeyIndex maps the key name back to the keyBinds slot.
        if ( !keyField.b().equals(KeyBindScreen.texts[6]) && !keyField.b().isEmpty() ) {
            if ( !valueField.b().isEmpty() ) {
                ClientConfig.keyBinds[Keyboard.getKeyIndex(keyField.b())] = valueField.b();
                // Refreshing right after the store lets the parent show the new binding.
                parent.refresh();
            }
        }
        // Reached on both paths, so the button always leaves this screen, whether or not anything
        // was saved.
        j.a(parent);
    }

    @Override
    public void h() {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public void a(final int mouseX, final int mouseY, final float partialTicks) {
        // Same counter pattern as elsewhere: ParentScreen.flagValue is set to one more than its
        // value at entry when nv.vb is set.
        int flagValue = ParentScreen.flagValue;
        i();
        super.a(mouseX, mouseY, partialTicks);
        valueField.g();
        keyField.g();
        final int left = l_2 / 2 - 152;
        final int valueY = m_2 / 6 + 114;
        final int keyY = m_2 / 6 + 140;
        // Three label lines sit at y 25, 35 and 45, and each field gets a label 8 pixels below its
        // top edge.
        j.E.a(KeyBindScreen.texts[2], left - 2, 25, 16777215);
        j.E.a(KeyBindScreen.texts[0], left - 2, 35, 16777215);
        j.E.a(KeyBindScreen.texts[4], left - 2, 45, 16777215);
        j.E.a(KeyBindScreen.texts[1], left - 2, valueY + 8, 16777215);
        j.E.a(KeyBindScreen.texts[3], left, keyY + 8, 16777215);
        if ( nv.vb ) {
            flagValue++;
            ParentScreen.flagValue = flagValue;
        }
    }

    @Override
    protected void a(final char c, final int keyCode) throws IOException {
        super.a(c, keyCode);
        // Every key goes to the value field. The key field is not typed into; while k() reports
        // true, its text is replaced by the pressed key's name, so a key is chosen by pressing it.
        valueField.a(c, keyCode);
        if ( keyField.k() ) {
            keyField.a(Keyboard.getKeyName(keyCode));
        }
    }

    @Override
    protected void a(final int mouseX, final int mouseY, final int button) throws IOException {
        super.a(mouseX, mouseY, button);
        // Clicks go to both fields so each can gain or lose focus.
        valueField.a(mouseX, mouseY, button);
        keyField.a(mouseX, mouseY, button);
    }

    @Override
    public void g() {
        // Each tick is passed on to both fields after the screen's own update.
        super.g();
        valueField.a();
        keyField.a();
    }

    // Decodes an XOR-obfuscated string.
    private static String decode(final String s) {
        // Each char is XORed with a key picked by its index modulo 5, repeating every five chars;
        // the result is interned.
        final char[] chars = s.toCharArray();
        int i = 0;
        while ( i < chars.length ) {
            final int key;
            switch ( i % 5 ) {
                case 0: {
                    key = 105;
                    break;
                }
                case 1: {
                    key = 14;
                    break;
                }
                case 2: {
                    key = 103;
                    break;
                }
                case 3: {
                    key = 121;
                    break;
                }
                default: {
                    key = 45;
                    break;
                }
            }
            chars[i] = (char) (chars[i] ^ key);
            ++i;
        }
        return new String(chars).intern();
    }

    static {
        texts = new String[] {
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode("")
        };
    }
}
