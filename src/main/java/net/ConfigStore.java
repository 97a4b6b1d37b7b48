/*
 * Holds settings in an in-memory map from keys to objects; save writes the whole map to the file
 * as JSON, and load replaces the map with what the file holds. The typed getters fall back to
 * false, 0 or 0.0 when a key is missing or holds another type. Properties are kept in a separate
 * list, added and removed by reference.
 */
package net;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

// The client's settings: a key/value map kept as JSON in one file.
public class ConfigStore
{
	private final String name;
	private final File file;
	private final Gson gson = new Gson();
	private Map<String, Object> values = new HashMap<String, Object>();
	private final List<Property> properties = new ArrayList<Property>();
	
	public ConfigStore(String name, File file)
	{
		this.name = name;
		this.file = file;
	}
	
	public void set(String key, Object value)
	{
		values.put(key, value);
	}
	
	public void setString(String key, String value)
	{
		values.put(key, value);
	}
	
	public Object get(Object key)
	{
		return values.get(key);
	}
	
	// boolean, false when missing
	public boolean getBoolean(String key)
	{
		Object value = values.get(key);
		return value instanceof Boolean && ((Boolean) value).booleanValue();
	}
	
	// int, 0 when missing
	public int getInt(String key)
	{
		Object value = values.get(key);
		// Any Number is accepted, because Gson reads JSON numbers into an Object map as doubles: a
		// stored 3.0 comes back from getInt as 3. A non-numeric value gives 0.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
	
	// float, 0 when missing
	public float getFloat(String key)
	{
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).floatValue() : 0.0F;
	}
	
	public void save()
	{
		try
		{
			FileWriter writer = new FileWriter(file);
			gson.toJson(values, writer);
			writer.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public void load()
	{
		try
		{
			FileReader reader = new FileReader(file);
			// The type token supplies the map's generic type, so Gson builds a Map instead of a
			// plain object.
			Map<String, Object> loaded = gson.fromJson(reader, new SettingsTypeToken(this).getType());
			reader.close();
			
			// A null result, as Gson gives for an empty file, keeps the current values instead of
			// clearing them; otherwise the loaded map replaces the old one outright, which is why
			// values is not final.
			if (loaded != null)
				values = loaded;
		}
		catch (IOException e)
		{
			// A missing or unreadable file is only printed, and the values stay as they were.
			e.printStackTrace();
		}
	}
	
	public void addProperty(Property property)
	{
		properties.add(property);
	}
	
	public void removeProperty(Property property)
	{
		properties.remove(property);
	}
}
