// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
	public float yRot;
	public float xRot;
	public float deathTime;
	public boolean isBaby;
	public boolean hasRedOverlay;
}
