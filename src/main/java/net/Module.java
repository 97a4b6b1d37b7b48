package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ff;

public abstract class Module
{
	private boolean enabled = false;
	private String name;
	private String description;
	private String suffix = defaultSuffix;
	private String[] aliases;
	private Category category = null;
	private final List settings = new ArrayList();
	public static int counter = 0;
	private static final String defaultSuffix = Module.decode("");
	
	public Module(String name, String description)
	{
		this.name = name;
		this.description = description;
	}
	
	protected abstract void onEnable();
	protected abstract void onDisable();
	
	public boolean isEnabled()
	{
		return enabled;
	}
	
	public void setEnabled(boolean enabled)
	{
		try
		{
			if (enabled == this.enabled)
				return;
			
			this.enabled = enabled;
		}
		catch (ff f)
		{
			throw f;
		}

		if (enabled)
			onEnable();
		else
			onDisable();
	}
	
	public void toggle2()
	{
		boolean newState;
		
		try
		{
			newState = !isEnabled();
		}
		catch (ff f)
		{
			throw f;
		}

		setEnabled(newState);
	}
	
	public String getLabel()
	{
		return name;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public void setDescription(String description)
	{
		this.description = description;
	}
	
	public String getSuffix()
	{
		return suffix;
	}
	
	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}
	
	public Category getCategory()
	{
		return category;
	}
	
	public void setCategory(Category category)
	{
		this.category = category;
	}
	
	public void addSettings(Setting... settingArray)
	{
		Setting[] array = settingArray;
		int len = settingArray.length;
		int idx = 0;
		
		while (true)
		{
			try
			{
				if (idx >= len)
					return;
			}
			catch (ff f)
			{
				throw f;
			}
			
			Setting setting = array[idx];
			settings.add(setting);
			
			++idx;
		}
	}
	
	public int getSettingCount()
	{
		return settings.size();
	}
	
	public Setting getSetting(int index)
	{
		return (Setting) settings.get(index);
	}
	
	public String[] getAliases()
	{
		return aliases;
	}
	
	public void setAliases(String[] aliases)
	{
		this.aliases = aliases;
	}
	
	// XOR-decodes an obfuscated string constant
	private static String decode(String value)
	{
		char[] chars = value.toCharArray();
		int index = 0;
		
		while (index < chars.length)
		{
			int key;
			
			switch (index % 5)
			{
				case 0:
				{
					key = 35;
					break;
				}
				case 1:
				{
					key = 114;
					break;
				}
				case 2:
				{
					key = 14;
					break;
				}
				case 3:
				{
					key = 127;
					break;
				}
				default:
				{
					key = 104;
					break;
				}
			}
			
			chars[index] = ((char) (chars[index] ^ key));
			
			++index;
		}
		
		return new String(chars).intern();
	}
}
