// Stand-in for Minecraft 26.1.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	/**
	 * Takes only registry access here, while the game's ClientLevel also needs a connection and
	 * level data.
	 */
	public ClientLevel(RegistryAccess registryAccess) {
		super(registryAccess);
	}
}
