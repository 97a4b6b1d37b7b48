// Stand-in for Mojang's authlib GameProfile (not served by any registry here), for the client's offline sign-in and name lookups.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	private UUID id;
	private String name;

	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
