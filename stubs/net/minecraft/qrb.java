// Stand-in for the game's session (obfuscated qrb), for building and running the client without the game.
package net.minecraft;

public class qrb {
	private final String username;
	private final String uuid;
	private final String token;
	private final String type;

	public qrb(String username, String uuid, String token, String type) {
		this.username = username;
		this.uuid = uuid;
		this.token = token;
		this.type = type;
	}

	// username
	public String c() {
		return username;
	}
}
