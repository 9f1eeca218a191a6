// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public class AvatarRenderer extends LivingEntityRenderer<Player, AvatarRenderState, EntityModel<AvatarRenderState>> {
	public AvatarRenderer(EquipmentLayerRenderer equipmentRenderer) {
		// Adds only armor, held-item and cape layers; the game's avatar renderer adds more, such
		// as elytra, arrows and parrots.
		super(new EntityModel<>("player"));
		addLayer(new HumanoidArmorLayer<>(equipmentRenderer));
		addLayer(new ItemInHandLayer<>());
		addLayer(new CapeLayer());
	}

	@Override
	public AvatarRenderState createRenderState() {
		return new AvatarRenderState();
	}

	@Override
	public void extractRenderState(Player player, AvatarRenderState state, float partialTicks) {
		super.extractRenderState(player, state, partialTicks);
		state.extractEquipment(player);
		ArmedEntityRenderState.extractArmedEntityRenderState(player, state, itemModelResolver);
		state.showCape = player.capeTexture != null;
		state.capeTexture = player.capeTexture;
	}

	@Override
	public Identifier getTextureLocation(AvatarRenderState state) {
		// Fixed texture here; the game uses the player's skin.
		return Identifier.withDefaultNamespace("entity/player/wide/steve");
	}
}
