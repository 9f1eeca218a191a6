// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = new EntityType<>("player", null);
	public static final EntityType<Wolf> WOLF = new EntityType<>("wolf", Wolf::new);
	public static final EntityType<Zombie> ZOMBIE = new EntityType<>("zombie", Zombie::new);

	private final String id;
	private final EntityFactory<T> factory;

	private EntityType(String id, EntityFactory<T> factory) {
		this.id = id;
		this.factory = factory;
	}

	public T create(Level level, EntitySpawnReason reason) {
		return factory == null ? null : factory.create(this, level);
	}

	@Override
	public String toString() {
		return id;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
