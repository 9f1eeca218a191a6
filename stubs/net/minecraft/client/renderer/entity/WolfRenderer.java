// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.entity.state.WolfRenderState;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.wolf.Wolf;

public class WolfRenderer extends LivingEntityRenderer<Wolf, WolfRenderState, EntityModel<WolfRenderState>> {
	public WolfRenderer(EquipmentLayerRenderer equipmentRenderer) {
		super(new EntityModel<>("wolf"));
		addLayer(new SimpleEquipmentLayer<>(equipmentRenderer, EquipmentClientInfo.LayerType.WOLF_BODY, state -> state.bodyArmorItem,
			new EntityModel<>("wolf_armor")));
	}

	@Override
	public WolfRenderState createRenderState() {
		return new WolfRenderState();
	}

	@Override
	public void extractRenderState(Wolf wolf, WolfRenderState state, float partialTicks) {
		super.extractRenderState(wolf, state, partialTicks);
		state.bodyArmorItem = wolf.getItemBySlot(EquipmentSlot.BODY).copy();
	}

	/**
	 * Always gives the same texture; the game's wolf texture depends on its variant and whether it
	 * is tame or angry.
	 */
	@Override
	public Identifier getTextureLocation(WolfRenderState state) {
		return Identifier.withDefaultNamespace("entity/wolf/wolf");
	}
}
