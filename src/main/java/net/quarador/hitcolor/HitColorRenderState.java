/*
 * Works out which overlay texture coordinates an entity layer or first-person item should be drawn
 * with. Each TintLayer carries an overlay row, and when tinting is on and the source is being
 * overlaid, the router packs that row with the NO_WHITE_U column; otherwise it passes the original
 * coordinates through.
 */
package net.quarador.hitcolor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class HitColorRenderState {
	public enum TintLayer {
		BODY(-1),
		ARMOR(8),
		ITEM(9),
		CAPE(11),
		TRIM(12);

		private final int overlayRow;

		private TintLayer(int overlayRow) {
			this.overlayRow = overlayRow;
		}

		public int overlayRow() {
			return this.overlayRow;
		}
	}

	/**
	 * Shared static slot for an entity's overlay coordinates, starting with no overlay.
	 */
	public static int entityOverlayCoords = OverlayTexture.NO_OVERLAY;

	public static boolean hasOverlay(int overlayCoords) {
		return overlayCoords != OverlayTexture.NO_OVERLAY;
	}

	/**
	 * Tints only if the setting is on and sourceOverlay is not NO_OVERLAY; otherwise
	 * originalOverlay comes back unchanged.
	 */
	public static int routeEntityLayer(int originalOverlay, int sourceOverlay, boolean tintEnabled, TintLayer tintLayer) {
		return tintEnabled && hasOverlay(sourceOverlay)
			? OverlayTexture.pack(OverlayTexture.NO_WHITE_U, tintLayer.overlayRow())
			: originalOverlay;
	}

	public static int routeFirstPersonItem(int originalOverlay, boolean tintEnabled, Minecraft minecraft) {
		// Hand/held item follows the player's hurt state.
		if (!tintEnabled || minecraft.player == null) {
			return originalOverlay;
		}

		// Both the hurt flash and the death animation count, so the tint stays on while either
		// timer is above zero.
		return (minecraft.player.hurtTime > 0 || minecraft.player.deathTime > 0)
			? OverlayTexture.pack(OverlayTexture.NO_WHITE_U, TintLayer.ITEM.overlayRow())
			: originalOverlay;
	}
}
