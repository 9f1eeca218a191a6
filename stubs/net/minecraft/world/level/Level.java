// Stand-in for Minecraft 26.1.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;

public abstract class Level {
	private final RegistryAccess registryAccess;
	private final List<Entity> entities = new ArrayList<>();

	protected Level(RegistryAccess registryAccess) {
		this.registryAccess = registryAccess;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public void addEntity(Entity entity) {
		entities.add(entity);
	}

	/**
	 * A plain list in add order, unlike Minecraft's sectioned entity storage.
	 */
	public Iterable<Entity> entitiesForRendering() {
		return entities;
	}
}
