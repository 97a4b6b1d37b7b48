// Stand-in for Mojang's authlib AuthenticationException (not served by any registry here), for the client's offline sign-in.
package com.mojang.authlib.exceptions;

public class AuthenticationException extends Exception {
	public AuthenticationException(String message) {
		super(message);
	}
}
