// Stand-in for Minecraft 26.1.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel(RegistryAccess registryAccess) {
		super(registryAccess);
	}
}
