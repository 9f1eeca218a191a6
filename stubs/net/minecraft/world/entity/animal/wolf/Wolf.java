// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.animal.wolf;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Wolf extends LivingEntity {
	public Wolf(EntityType<? extends Wolf> type, Level level) {
		super(type, level);
	}
}
