// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity.layers;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.Equippable;

public class SimpleEquipmentLayer<S extends LivingEntityRenderState, M> extends RenderLayer<S, M> {
	private final EquipmentLayerRenderer equipmentRenderer;
	private final EquipmentClientInfo.LayerType layer;
	private final Function<S, ItemStack> itemGetter;
	/**
	 * Holds a single model; the game's layer keeps adult and baby models and picks one by the
	 * state.
	 */
	private final EntityModel<? super S> model;
	private final int order = 1;

	public SimpleEquipmentLayer(EquipmentLayerRenderer equipmentRenderer, EquipmentClientInfo.LayerType layer, Function<S, ItemStack> itemGetter,
		EntityModel<? super S> model) {
		this.equipmentRenderer = equipmentRenderer;
		this.layer = layer;
		this.itemGetter = itemGetter;
		this.model = model;
	}

	@Override
	public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, S state, float yRot, float xRot) {
		ItemStack itemStack = itemGetter.apply(state);
		Equippable equippable = itemStack.isEmpty() ? null : itemStack.getItem().equippable();
		if (equippable == null) return;
		equipmentRenderer.renderLayers(layer, equippable.assetId(), model, state, itemStack, poseStack, submitNodeCollector, lightCoords, null,
			state.outlineColor, order);
	}
}
