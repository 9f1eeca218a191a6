// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
	public TitleScreen() {
		// A fixed literal title, where Minecraft's title screen uses a translatable one.
		super(Component.literal("Title Screen"));
	}
}
