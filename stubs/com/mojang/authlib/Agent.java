// Stand-in for Mojang's authlib Agent (not served by any registry here), for the client's offline sign-in.
package com.mojang.authlib;

public class Agent {
	public static final Agent MINECRAFT = new Agent();
}
