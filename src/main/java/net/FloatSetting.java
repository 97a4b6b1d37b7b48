/*
 * A named float setting kept between a minimum and a maximum. It is drawn as a bar filled in
 * proportion to the value and changed by dragging across that bar. It is stored as an XML
 * attribute named after the setting, with spaces turned into underscores.
 */
package net;

import org.w3c.dom.Element;

public class FloatSetting extends Setting
{
	private final float min;
	private final float max;
	private final float step;
	private float value;
	
	public FloatSetting(String name, float min, float value, float max, float step, String description)
	{
		super(name, description);
		this.min = min;
		this.value = value;
		this.max = max;
		this.step = step;
	}
	
	@Override
	public void render(Canvas canvas, int index, float[] bounds, boolean hovered, boolean pressed)
	{
		// With min 0, max 4, value 1 and a bar 100 wide, the fill is 25 wide.
		float filled = bounds[2] * (value - min) / (max - min);
		canvas.drawEntry(0.0f, 0.0f, index, new float[]{bounds[0], bounds[1], filled, bounds[3]}, true, hovered, pressed);
		drawNameAndValue(String.valueOf(value), bounds);
	}
	
	// the value under the mouse, in steps
	@Override
	public void onDrag(int x, int y, int button)
	{
		if (!this.isMouseOver(x, y))
			return;
		
		float picked = min + (x - bounds[0]) / bounds[2] * (max - min);
		// The picked value is rounded to the nearest step, then clamped: with step 1, a picked 2.6
		// becomes 3.
		value = Math.max(min, Math.min(max, Math.round(picked / step) * step));
	}
	
	@Override
	public void load(Element element)
	{
		// A missing attribute reads as an empty string, which Float.parseFloat rejects with a
		// NumberFormatException.
		this.value = Float.parseFloat(element.getAttribute(this.name.replaceAll(" ", "_")));
	}
	
	@Override
	public void save(Element element)
	{
		element.setAttribute(this.name.replaceAll(" ", "_"), Float.toString(this.value));
	}
	
	public float getValue()
	{
		return value;
	}
}
