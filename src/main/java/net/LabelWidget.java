/*
 * Holds a text label with a color, white by default, whose width follows its text: the constructor
 * and setText both set it to ClientConfig.getTextWidth plus 2, while the height stays at 12.
 */
package net;

import java.awt.Color;

import net.minecraft.nv;

public class LabelWidget extends AbstractComponent
{
	private String text;
  private Color color = Color.WHITE;
    public static boolean debugMode;

	public LabelWidget(String s)
	{
		super();
		boolean flag = debugMode;
		text = s;
		setWidth(ClientConfig.getTextWidth(s) + 2);
		setHeight(12.0F);
		if(flag)
		{
			nv.vb = !nv.vb;
		}
	}

	public String getText()
	{	return text;	}

	public void setText(String s)
	{
		boolean flag = debugMode;
		text = s;
		setWidth(ClientConfig.getTextWidth(s) + 2);
		if(nv.vb) {
			debugMode = !flag;
		}
	}

	public Color getColor()
	{	return color;	}

	public void setColor(Color color)
	{	this.color = color; }

}
