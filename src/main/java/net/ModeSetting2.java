package net;

import org.w3c.dom.Element;

public class ModeSetting2 extends Setting
{
	private final String[] modes;
	private int index;
	
	public ModeSetting2(String name, String description, String[] modes)
	{
		super(name, description);
		this.modes = modes;
	}
	
	@Override
	public void render(Canvas canvas, int index, float[] bounds, boolean hovered, boolean pressed)
	{
		String mode = modes[this.index];
		canvas.drawArc(0.0f, 0.0f, index, bounds, false, hovered, pressed);
		ClientConfig.getScaledTextHeight(this.name, bounds[0] + 2.0f, bounds[1] + 2.0f, 0xFFFFFF);
		ClientConfig.getScaledTextHeight(mode, bounds[0] + bounds[2] - ClientConfig.getTextWidth(mode) - 2.0f, bounds[1] + 2.0f, 0xFFFFFF);
	}
	
	@Override
	public boolean mousePressed(int x, int y, int button)
	{
		return this.isMouseOver(x, y);
	}
	
	// a click picks the next mode
	@Override
	public void onDrag(int x, int y, int button)
	{
		if (!this.isMouseOver(x, y))
			return;
		
		this.index = (this.index + 1) % modes.length;
	}
	
	@Override
	public void load(Element element)
	{
		this.index = Integer.parseInt(element.getAttribute(this.name.replaceAll(" ", "_")));
	}
	
	@Override
	public void save(Element element)
	{
		element.setAttribute(this.name.replaceAll(" ", "_"), Integer.toString(this.index));
	}
	
	public int getIndex()
	{
		return index;
	}
}
