package net;

import java.awt.Color;
import java.util.Random;

import net.minecraft.client.kb;

import org.lwjgl.input.Keyboard;

public abstract class BindableModule extends Module implements ConfigEntry
{
	protected static final kb mc = kb.N();
	public static boolean globalEnabled;
	private static final Random random = new Random();
	private int key;
	private boolean visible = true;
	private Color color = RandomColor.randomColor(random);
	
	public BindableModule(String name, int key)
	{
		super(name, "");
		this.key = key;
	}
	
	public BindableModule(String name)
	{
		this(name, -1);
	}
	
	public void setEnabled2(boolean enabled)
	{
		setEnabled(enabled);
	}
	
	@Override
	public void toggle2()
	{
		setEnabled2(!isEnabled());
	}
	
	@Override
	public void toggle()
	{
		toggle2();
	}
	
	@Override
	public int getKey()
	{
		return key;
	}
	
	@Override
	public void setKey(int key)
	{
		this.key = key;
	}
	
	// a key is bound
	@Override
	public boolean hasKey()
	{
		return key != -1 && key != 0;
	}
	
	// the name of the bound key
	@Override
	public String getKeyName()
	{
		return hasKey() ? Keyboard.getKeyName(key) : "";
	}
	
	@Override
	public boolean isVisible()
	{
		return visible;
	}
	
	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}
	
	public String getRenderName()
	{
		return getSuffix();
	}
	
	public Color getColor()
	{
		return color;
	}
	
	public void resetColor()
	{
		color = RandomColor.randomColor(random);
	}
}
