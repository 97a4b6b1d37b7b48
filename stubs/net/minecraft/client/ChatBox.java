// Stand-in for the game's chat box: a printed message goes to standard output.
package net.minecraft.client;

import net.minecraft.jqb;

public class ChatBox {
	// print a message
	public void a(jqb message) {
		System.out.println(message.getText());
	}
}
