package net;

import org.w3c.dom.Element;

public abstract class Setting
{
	protected String name;
	protected String description;
	protected float[] bounds = new float[4];
	
	public Setting(String name, String description)
	{
		this.name = name;
		this.description = description;
	}
	
	public abstract void render(Canvas canvas, int index, float[] bounds, boolean hovered, boolean pressed);
	
	// mouse press: true when the setting takes it
	public abstract boolean mousePressed(int x, int y, int button);
	
	// mouse release
	public abstract void onDrag(int x, int y, int button);
	
	public abstract void load(Element element);
	
	public abstract void save(Element element);
	
	public boolean isMouseOver(int x, int y)
	{
		return x >= bounds[0] && y >= bounds[1] && x < bounds[0] + bounds[2] && y < bounds[1] + bounds[3];
	}
	
	public void setBounds(float[] bounds)
	{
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
