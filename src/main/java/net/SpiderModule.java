/*
 * A movement module that registers for motion updates while enabled. On each pre update, if mc.y.y
 * is true, it sets mc.y.q to about 0.2 and mc.y.x to true. Post updates do nothing. Its name and
 * suffix come from a two-entry string table built when the class loads.
 */
package net;

import net.minecraft.ff;

public class SpiderModule extends BindableModule implements UpdateListener
{
	private static final String[] stringTable;
	
	public SpiderModule()
	{
		super(stringTable[1]);
		setCategory(Category.MOVEMENT);
		setSuffix(stringTable[0]);
	}
	
	@Override
	protected void onEnable()
	{
		ClientConfig.registerMotionListener(this);
	}
	
	@Override
	protected void onDisable()
	{
		ClientConfig.unregisterMotionListener(this);
	}
	
	@Override
	public void onPreUpdate(UpdateEvent event)
	{
		try
		{
			if (mc.y.y)
			{
				// This double is exactly the float 0.2F widened, not the double 0.2.
				mc.y.q = 0.20000000298023224D;
				mc.y.x = true;
			}
		}
		catch (ff f)
		{
			throw f;
		}
	}

	@Override
	public void onPostUpdate(UpdateEvent event)
	{
		
	}
	
	// XOR-decodes an obfuscated string constant
	private static String decode(String value)
	{
		char[] chars = value.toCharArray();
		int index = 0;
		
		// The key cycles through five values by index, so characters 0, 5, 10 and so on share a
		// key.
		while (index < chars.length)
		{
			int key;
			
			switch (index % 5)
			{
				case 0:
				{
					key = 84;
					break;
				}
				case 1:
				{
					key = 5;
					break;
				}
				case 2:
				{
					key = 49;
					break;
				}
				case 3:
				{
					key = 90;
					break;
				}
				default:
				{
					key = 71;
					break;
				}
			}
			
			chars[index] = ((char) (chars[index] ^ key));
			
			++index;
		}
		
		return new String(chars).intern();
	}
	
	/**
	 * Static initialization runs before any constructor, so super(stringTable[1]) always sees the
	 * filled table.
	 */
	static
	{
		String[] strings = new String[2];
		strings[0] = decode("");
		strings[1] = decode("");
		
		stringTable = strings;
	}
}
