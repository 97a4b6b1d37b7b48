/*
 * Formats key with args through ry.a and wraps the resulting text in a new ppb.
 */
package unnamed;

import net.minecraft.ppb;
import net.minecraft.client.ry;

public class Translator
{
	public static ppb translate(String key, String[] args)
	{
		return new ppb(ry.a(key, (Object[]) args));
	}
}
