package net;

import net.minecraft.s4;
import net.minecraft.v9;

import org.w3c.dom.Element;

public class CellGridWidget extends Setting
{
	private final v9 unselectedSprite = new v9(s4.d);
	
	private final v9 selectedSprite = new v9(s4.c);
	
	final PatternBuilder stateHolder;
	
	private static final String SETTING_NAME;
	
	static
	{
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 127;
					break;
				case 1:
					key = 59;
					break;
				case 2:
					key = 69;
					break;
				case 3:
					key = 50;
					break;
				default:
					key = 105;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		SETTING_NAME = new String(chars).intern();
	}
	
	public CellGridWidget(PatternBuilder stateHolder)
	{
		super(SETTING_NAME, null);
		this.stateHolder = stateHolder;
	}
	
	@Override
	public void render(Canvas canvas, int index, float[] bounds, boolean hovered, boolean pressed)
	{
		// render the current pattern
		int availableSize = (int)((getWidth() - 2) / 5);
		
		int col = 0, y = 0, x = 0;
		for (int i = 0; i < 25; i++) {
			
			if (col >= 5) {
				
				x = 0;
				y += availableSize + 1;
				col = 0;
			}
			
			float[] cellRect = new float[] { bounds[0] + x, bounds[1] + y, availableSize, availableSize };
			
			boolean value = stateHolder.getPattern()[i];
			boolean cellHovered = hovered && Bounds.contains(RenderUtil.getMouseX(), RenderUtil.getMouseY(), cellRect);
			
			canvas.drawEntry(0, 0, index, cellRect, value, cellHovered, pressed);
			
			RenderUtil.renderItemWithOverlay(stateHolder.getPattern()[i] ? selectedSprite : unselectedSprite, (int) cellRect[0] + 1, (int) cellRect[1] + 1, 0.0F);
			
			x += (availableSize + 1);
			col++;
		}
		
	}
	
	@Override
	public void onDrag(int x, int y, int buttonIndex)
	{
		// update pattern
		int availableSize = (int)((getWidth() - 2) / 5);
		int col = 0, offY = 0, offX = 0;
		for (int i = 0; i < 25; i++) {
			
			if (col >= 5) {
				
				offX = 0;
				offY += availableSize + 1;
				col = 0;
			}
			
			float[] cellRect = new float[] { bounds[0] + offX, bounds[1] + offY, availableSize, availableSize };
			
			if (Bounds.contains(x, y, cellRect)) {
				stateHolder.getPattern()[i] = !stateHolder.getPattern()[i];
			}
			
			offX += (availableSize + 1);
			col++;
		}
	}
	
	@Override
	public boolean mousePressed(int x, int y, int buttonIndex)
	{
		return isMouseOver(x, y);
	}
	
	@Override
	public void load(Element element)
	{
	}
	
	@Override
	public void save(Element element)
	{
	}
	
	@Override
	public void setBounds(float[] bounds)
	{
		super.setBounds(bounds);
		
		bounds[3] = (((bounds[2] - 2) / 5) * 5) + 2;
	}
	
}
