// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.OverlayTexture;

public class GameRenderer {
	/**
	 * Builds its parts with no arguments, while the game's GameRenderer receives them from the
	 * running client.
	 */
	public final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
	private final OverlayTexture overlayTexture = new OverlayTexture();

	public OverlayTexture overlayTexture() {
		return overlayTexture;
	}
}
