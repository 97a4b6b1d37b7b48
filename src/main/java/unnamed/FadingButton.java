/*
 * Draws a translucent black box behind the widget and fades its opacity, then centres text l on
 * top; each draw first sets p from the mouse position, steps the fade, fills the box, calls b, and
 * then draws the text.
 */
package unnamed;

import java.awt.Color;

import net.RenderUtil;
import net.minecraft.client.bd;
import net.minecraft.client.kb;
import net.Stopwatch;

public class FadingButton extends bd {
	
    private long lastFadeTime;
    private int padX = 0, padY = 0;
    private int alpha = 10;

	public FadingButton(int buttonID, int x, int y, int width, int height, String buttonText) {
		super(buttonID, x, y, width, height, buttonText);
	}

	public FadingButton(int buttonID, int x, int y, String buttonText) {
		super(buttonID, x, y, 200, 20, buttonText);
	}

	@Override
    public void a(kb buttonDrawer, int mouseX, int mouseY) {
		if(!o) {
			return;
		}
		
		// When n is false the opacity is halved, so a clamped 175 draws as 87.
		int alphaReal = n ? alpha : alpha / 2;
		Color color = new Color(0, 0, 0, alphaReal);
		
		p = mouseX >= j && mouseY >= k_2 && mouseX < j + h && mouseY < k_2 + i_2;

		updateFade();
		
        RenderUtil.drawRect(this.j - padX, this.k_2 - padY, this.j + h + padX, this.k_2 + i_2 + padY, color.getRGB());
		
		b(buttonDrawer, mouseX, mouseY);

		int color2 = 0xe0e0e0;
		if(!n) {
			color2 = 0xd6d6d6;
		} else if(p) {
			color2 = 0xffffff;
		}

		RenderUtil.INSTANCE.drawString(l, j + h / 2 - RenderUtil.INSTANCE.getStringWidth(l) / 2, k_2 + (i_2 - 7) / 2, color2);
	}

	// Fades the background in while hovered and enabled, out otherwise; the alpha stays within 75..175.
	private void updateFade() {
		// Steps happen at most once per 15 ticks of Stopwatch.now(), so the fade speed does not
		// follow the draw rate.
		if(Stopwatch.now() - lastFadeTime >= 15) {
			if(p && n) {
				alpha += 15;
			}
			else {
				alpha -= 5;
			}

			lastFadeTime = Stopwatch.now();
		}

		// The starting value of 10 becomes 75 here on the first draw.
		if(alpha < 75) {
			alpha = 75;
		}

		if(alpha > 175) {
			alpha = 175;
		}
	}

}
