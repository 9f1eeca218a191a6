// Stand-in for Minecraft 26.1.
package net.minecraft.client.server;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
	public IntegratedServer(RegistryAccess registryAccess) {
		super(registryAccess);
	}
}
