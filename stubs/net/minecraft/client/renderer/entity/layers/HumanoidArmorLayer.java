// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.Equippable;

public class HumanoidArmorLayer<S extends HumanoidRenderState, M> extends RenderLayer<S, M> {
	/**
	 * One model serves every slot here; the game's layer picks a separate model per slot and for
	 * babies.
	 */
	private final EntityModel<S> armorModel = new EntityModel<>("armor");
	private final EquipmentLayerRenderer equipmentRenderer;

	public HumanoidArmorLayer(EquipmentLayerRenderer equipmentRenderer) {
		this.equipmentRenderer = equipmentRenderer;
	}

	@Override
	public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, S state, float yRot, float xRot) {
		renderArmorPiece(poseStack, submitNodeCollector, state.chestEquipment, EquipmentSlot.CHEST, lightCoords, state);
		renderArmorPiece(poseStack, submitNodeCollector, state.legsEquipment, EquipmentSlot.LEGS, lightCoords, state);
		renderArmorPiece(poseStack, submitNodeCollector, state.feetEquipment, EquipmentSlot.FEET, lightCoords, state);
		renderArmorPiece(poseStack, submitNodeCollector, state.headEquipment, EquipmentSlot.HEAD, lightCoords, state);
	}

	private void renderArmorPiece(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, ItemStack itemStack, EquipmentSlot slot, int lightCoords, S state) {
		Equippable equippable = itemStack.isEmpty() ? null : itemStack.getItem().equippable();
		// The game's layer also requires the equippable to have an asset id.
		if (equippable == null || equippable.slot() != slot) return;
		EquipmentClientInfo.LayerType layerType = state.isBaby ? EquipmentClientInfo.LayerType.HUMANOID_BABY
			: slot == EquipmentSlot.LEGS ? EquipmentClientInfo.LayerType.HUMANOID_LEGGINGS : EquipmentClientInfo.LayerType.HUMANOID;
		equipmentRenderer.renderLayers(layerType, equippable.assetId(), armorModel, state, itemStack, poseStack, submitNodeCollector, lightCoords, state.outlineColor);
	}
}
