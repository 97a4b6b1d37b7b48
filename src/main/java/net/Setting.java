/*
 * Base for a named, described setting drawn inside a rectangle stored as {x, y, width, height}.
 * Hit testing, getWidth and the name-and-value layout all read that rectangle, so they only give
 * useful results after setBounds. Subclasses draw themselves, handle release and load or save
 * their value from an XML DOM element.
 */
package net;

import org.w3c.dom.Element;

public abstract class Setting
{
	protected String name;
	protected String description;
	/**
	 * All zeros until setBounds, so before then no point counts as over the setting.
	 */
	protected float[] bounds = new float[4];
	
	public Setting(String name, String description)
	{
		this.name = name;
		this.description = description;
	}
	
	public abstract void render(Canvas canvas, int index, float[] bounds, boolean hovered, boolean pressed);
	
	// mouse press: true when the setting takes it
	public boolean mousePressed(int x, int y, int button)
	{
		return this.isMouseOver(x, y);
	}
	
	// mouse release
	public abstract void onDrag(int x, int y, int button);
	
	public abstract void load(Element element);
	
	public abstract void save(Element element);
	
	// the name at the left of the bounds, the value at the right
	protected void drawNameAndValue(String value, float[] bounds)
	{
		ClientConfig.drawString(this.name, bounds[0] + 2.0f, bounds[1] + 2.0f, 0xFFFFFF);
		// The value is right-aligned 2 pixels inside the right edge, level with the name.
		ClientConfig.drawString(value, bounds[0] + bounds[2] - ClientConfig.getTextWidth(value) - 2.0f, bounds[1] + 2.0f, 0xFFFFFF);
	}
	
	public boolean isMouseOver(int x, int y)
	{
		// Left and top edges are inclusive, right and bottom exclusive; e.g. bounds {0, 0, 10, 10}
		// contain x 9 but not x 10.
		return x >= bounds[0] && y >= bounds[1] && x < bounds[0] + bounds[2] && y < bounds[1] + bounds[3];
	}
	
	public void setBounds(float[] bounds)
	{
		// Keeps the caller's array itself, so later changes to it move the setting.
		this.bounds = bounds;
	}
	
	public float getWidth()
	{
		return bounds[2];
	}
	
	public String getName()
	{
		return name;
	}
}
