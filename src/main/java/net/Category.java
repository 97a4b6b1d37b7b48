package net;

public enum Category
{
	MOVEMENT(""),
	PLAYER(""),
	RENDER(""),
	WORLD(""),
	COMBAT("");
	
	public final String formalName;
	
	private Category(String formalName)
	{
		this.formalName = formalName;
	}
}
