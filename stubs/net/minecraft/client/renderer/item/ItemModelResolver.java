// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.item;

import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public class ItemModelResolver {
	/**
	 * Ignores the owner and any item model, and builds one item/<item> quad, unlike Minecraft's
	 * model lookup.
	 */
	public void updateForTopItem(ItemStackRenderState output, ItemStack item, ItemDisplayContext displayContext, LivingEntity owner) {
		output.displayContext = displayContext;
		output.quads = item.isEmpty() ? List.of() : List.of(new BakedQuad(new TextureAtlasSprite(Identifier.withDefaultNamespace("item/" + item))));
		output.foilType = item.hasFoil() ? ItemStackRenderState.FoilType.STANDARD : ItemStackRenderState.FoilType.NONE;
	}
}
