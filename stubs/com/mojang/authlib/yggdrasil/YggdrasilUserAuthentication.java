// Stand-in for Mojang's authlib YggdrasilUserAuthentication, signing in offline: a non-empty user name and password
// give a profile with that name, a UUID derived from the name and a token; anything else is refused.
package com.mojang.authlib.yggdrasil;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.Agent;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationException;

public class YggdrasilUserAuthentication {
	private final YggdrasilAuthenticationService service;
	private final Agent agent;
	private String username;
	private String password;
	private GameProfile selectedProfile;
	private String authenticatedToken;

	public YggdrasilUserAuthentication(YggdrasilAuthenticationService service, Agent agent) {
		this.service = service;
		this.agent = agent;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void logIn() throws AuthenticationException {
		if (username == null || username.isEmpty() || password == null || password.isEmpty())
			throw new AuthenticationException("");
		UUID id = UUID.nameUUIDFromBytes(username.getBytes(StandardCharsets.UTF_8));
		selectedProfile = new GameProfile(id, username);
		authenticatedToken = UUID.randomUUID().toString().replace("-", "");
	}

	public GameProfile getSelectedProfile() {
		return selectedProfile;
	}

	public String getAuthenticatedToken() {
		return authenticatedToken;
	}
}
