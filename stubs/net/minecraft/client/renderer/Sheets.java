// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.rendertype.RenderType;

public final class Sheets {
	/**
	 * Makes a new named type on each call, where the game returns fixed shared types.
	 */
	public static RenderType armorTrimsSheet(boolean decal) {
		return new RenderType(decal ? "armor_trims_decal" : "armor_trims");
	}
}
