// Stand-in for Minecraft 26.1.
package net.minecraft.server;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;

public abstract class MinecraftServer {
	private final ServerLevel overworld;

	protected MinecraftServer(RegistryAccess registryAccess) {
		this.overworld = new ServerLevel(registryAccess);
	}

	public final ServerLevel overworld() {
		return overworld;
	}
}
