package net;

import java.awt.Rectangle;
import java.util.List;

public class RowLayout implements BoundsProvider {
	
	private final int margin = 1;
	private int maxWidth;
	private int maxHeight;

	public RowLayout(int maxWidth, int maxHeight) {
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}

	// places the elements two per row; a last odd element gets a row of its own
	// a column is at least half the container's width, as wide as the width this returns
	@Override
	public Rectangle computeBounds(GuiContainer container, List elements) {
		int xmax = (int)container.getWidth() / 2 - margin;
		int ypos = margin;
		int i = 0;
		while(i < elements.size()) {
			GuiElement ele = (GuiElement)elements.get(i);
			if(i + 1 < elements.size()) {
				GuiElement next = (GuiElement)elements.get(i + 1);
				int w0 = (int)(ele.getWidth() > next.getWidth() ? ele.getWidth() : next.getWidth());
				int h0 = (int)(ele.getHeight() > next.getHeight() ? ele.getHeight() : next.getHeight());
				ele.setBounds(margin, ypos, w0 - margin, h0);
				next.setBounds(w0 + margin, ypos, w0, h0);
				ypos += h0 + margin;
				if(w0 > xmax)
					xmax = w0;
				i += 2;
				continue;
			}
			if(ele.getWidth() > xmax)
				xmax = (int)ele.getWidth();
			ele.setBounds(margin, ypos, xmax - margin, ele.getHeight());
			ypos += (int)(ele.getHeight() + margin);
			i++;
		}
		return new Rectangle(0, 0, (xmax + 1)*2, ypos);
	}

	public int getMaxWidth() {
		return maxWidth;
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	public int getMaxHeight() {
		return maxHeight;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}
	
}
