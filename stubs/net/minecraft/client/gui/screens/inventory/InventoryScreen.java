// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.SubmitNodeStorage;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.world.entity.LivingEntity;

public final class InventoryScreen {
	/** Draws the entity through its renderer, so its armour, trims and tint show as in the world. */
	public static void extractEntityInInventoryFollowsMouse(GuiGraphicsExtractor graphics, int x0, int y0, int x1, int y1, int size, float offsetY,
		float mouseX, float mouseY, LivingEntity entity) {
		// Size, offsetY and the mouse are ignored here; Minecraft scales the entity and turns it
		// toward the mouse.
		EntityRenderDispatcher dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
		EntityRenderState state = dispatcher.extractEntity(entity, 1.0F);
		SubmitNodeStorage parts = new SubmitNodeStorage();
		dispatcher.submit(state, new CameraRenderState(), 0.0, 0.0, 0.0, new PoseStack(), parts);
		graphics.entity(parts, x0, y0, x1, y1);
	}
}
