// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.entity.EntityType;

public class EntityRenderState {
	public EntityType<?> entityType;
	public int lightCoords = 0xF000F0;
	public int outlineColor;
}
