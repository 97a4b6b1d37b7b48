package net;

import net.minecraft.client.bd;
import net.minecraft.client.xd;

import org.lwjgl.input.Keyboard;

// The key -> command binds: one button per bound key opens its KeyBindScreen, button 1 adds a bind,
// button 0 goes back.
public class ParentScreen extends xd {
    public static int flagValue;
    private final xd parent;

    public ParentScreen(final xd parent) {
        this.parent = parent;
    }

    public void refresh() {
        c();
    }

    @Override
    public void c() {
        n.clear();
        int y = 30;
        for ( int key = 0; key < ClientConfig.keyBinds.length; ++key ) {
            if ( ClientConfig.keyBinds[key] != null ) {
                n.add(new bd(100 + key, l_2 / 2 - 50, y, 200, 20, ClientConfig.keyBinds[key]));
                y += 22;
            }
        }
        n.add(new bd(1, l_2 / 2 - 152, m_2 - 28, 150, 20, ""));
        n.add(new bd(0, l_2 / 2 + 2, m_2 - 28, 150, 20, ""));
    }

    @Override
    protected void a(final bd button) {
        if ( button.m == 0 ) {
            j.a(parent);
        } else if ( button.m == 1 ) {
            j.a(new KeyBindScreen(this));
        } else {
            j.a(new KeyBindScreen(this, button.m - 100, ClientConfig.keyBinds[button.m - 100]));
        }
    }

    @Override
    public void a(final int mouseX, final int mouseY, final float partialTicks) {
        i();
        super.a(mouseX, mouseY, partialTicks);
        for ( final Object entry : n ) {
            final bd button = (bd) entry;
            if ( button.m >= 100 ) {
                final String keyName = Keyboard.getKeyName(button.m - 100);
                j.E.a(keyName, (float) (button.j - j.E.b(keyName) - 6), (float) (button.k_2 + 6), 16777215);
            }
        }
    }
}
