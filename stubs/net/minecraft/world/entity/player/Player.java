// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.player;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	/** The skin's cape, or null. */
	public Identifier capeTexture;

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}
}
