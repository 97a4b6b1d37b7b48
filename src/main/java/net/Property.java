package net;

// A property kept by the settings store (ClientConfig.addProperty / removeProperty).
public class Property
{
	
}
