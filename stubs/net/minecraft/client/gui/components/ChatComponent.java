// Stand-in for Minecraft 26.1.
// The chat: each message is kept and printed, line by line.
package net.minecraft.client.gui.components;

import java.util.*;

import net.minecraft.network.chat.Component;

public class ChatComponent {
	private final List<Component> messages = new ArrayList<>();

	public void addMessage(Component message) {
		messages.add(message);
		for (String line : message.getString().split("\n")) System.out.println("[CHAT] " + line);
	}

	public List<Component> getMessages() {
		return messages;
	}
}
