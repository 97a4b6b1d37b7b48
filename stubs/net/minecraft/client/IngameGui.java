// Stand-in for the game's in-game overlay: it holds the chat.
package net.minecraft.client;

public class IngameGui {
	private final ChatBox chat = new ChatBox();

	// chat
	public ChatBox e() {
		return chat;
	}
}
