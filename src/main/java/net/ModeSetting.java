package net;

import org.w3c.dom.Element;

public class ModeSetting extends Setting
{
	private final String[] modes;
	private int index;
	
	public ModeSetting(String name, String description, String[] modes)
	{
		super(name, description);
		this.modes = modes;
	}
	
	@Override
	public void render(Canvas canvas, int index, float[] bounds, boolean hovered, boolean pressed)
	{
		canvas.drawEntry(0.0f, 0.0f, index, bounds, false, hovered, pressed);
		drawNameAndValue(modes[this.index], bounds);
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
