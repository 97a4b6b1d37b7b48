// Stand-in for Mojang's authlib YggdrasilAuthenticationService (not served by any registry here), for the client's offline sign-in.
package com.mojang.authlib.yggdrasil;

import java.net.Proxy;

import com.mojang.authlib.Agent;

public class YggdrasilAuthenticationService {
	private final Proxy proxy;
	private final String clientToken;

	public YggdrasilAuthenticationService(Proxy proxy, String clientToken) {
		this.proxy = proxy;
		this.clientToken = clientToken;
	}

	public YggdrasilUserAuthentication createUserAuthentication(Agent agent) {
		return new YggdrasilUserAuthentication(this, agent);
	}
}
