/*
 * A small 17×17 Swing button that paints its own "X" mark and keeps a reference to its
 * FileEditPanel. The constructor turns off fill, focus and border painting and turns on rollover,
 * so paintComponent can show hover and press states itself. Mouse handling comes from the listener
 * that FileEditPanel supplies.
 */
package net;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.plaf.basic.BasicButtonUI;

import net.minecraft.nv;

class CloseButton extends JButton {
    final FileEditPanel panel;
    private static final String toolTip;

    public CloseButton(final FileEditPanel panel) {
        super();
        this.panel = panel;
        this.setPreferredSize(new Dimension(17, 17));
        this.setToolTipText(CloseButton.toolTip);
        // BasicButtonUI is installed here once; the empty updateUI below keeps a later
        // look-and-feel change from replacing it.
        this.setUI(new BasicButtonUI());
        this.setContentAreaFilled(false);
        this.setFocusable(false);
        this.setBorder(BorderFactory.createEtchedBorder());
        // The etched border is set but hidden, so it appears only if border painting is switched
        // on later.
        this.setBorderPainted(false);
        this.addMouseListener(FileEditPanel.getMouseListener());
        this.setRolloverEnabled(true);
    }

    /**
     * Left empty so a look-and-feel update cannot swap out the BasicButtonUI set in the
     * constructor.
     */
    @Override
    public void updateUI() {
    }

    @Override
    protected void paintComponent(final Graphics graphics) {
        final int flagValue = FileEditPanel.flagValue;
        super.paintComponent(graphics);
        // Drawing happens on a copy of the Graphics, so the translate and stroke do not carry over
        // to other painting; dispose releases the copy.
        final Graphics2D complex = (Graphics2D) graphics.create();
        if ( this.getModel().isPressed() ) {
            // While the button is pressed, the mark shifts one pixel down and right so it looks
            // pushed in.
            complex.translate(1, 1);
        }
        complex.setStroke(new BasicStroke(2.0f));
        complex.setColor(Color.BLACK);
        if ( this.getModel().isRollover() ) {
            complex.setColor(Color.ORANGE);
        }
        // Each line stays n pixels in from every edge; on the 17×17 button they run (6,6)-(10,10)
        // and (10,6)-(6,10), a 5-pixel cross.
        final int n = 6;
        complex.drawLine(n, n, this.getWidth() - n - 1, this.getHeight() - n - 1);
        complex.drawLine(this.getWidth() - n - 1, n, n, this.getHeight() - n - 1);
        complex.dispose();
        // When nv.vb is set, the shared FileEditPanel.flagValue becomes one more than the value
        // read at the start of this call.
        if ( nv.vb ) {
            FileEditPanel.flagValue = flagValue + 1;
        }
    }

    // Decodes an XOR-obfuscated string.
    private static String decode(final String s) {
        // Each char is XORed with a key picked by its index modulo 5, so the key sequence repeats
        // every five chars; the result is interned.
        final char[] chars = s.toCharArray();
        int i = 0;
        while ( i < chars.length ) {
            final int key;
            switch ( i % 5 ) {
                case 0: {
                    key = 106;
                    break;
                }
                case 1: {
                    key = 12;
                    break;
                }
                case 2: {
                    key = 72;
                    break;
                }
                case 3: {
                    key = 67;
                    break;
                }
                default: {
                    key = 109;
                    break;
                }
            }
            chars[i] = (char) (chars[i] ^ key);
            ++i;
        }
        return new String(chars).intern();
    }

    static {
        toolTip = decode("");
    }
}
