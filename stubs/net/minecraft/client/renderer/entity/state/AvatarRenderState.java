// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.resources.Identifier;

public class AvatarRenderState extends HumanoidRenderState {
	public boolean showCape;
	public Identifier capeTexture;
}
