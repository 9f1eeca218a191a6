// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieRenderer extends LivingEntityRenderer<Zombie, HumanoidRenderState, EntityModel<HumanoidRenderState>> {
	/**
	 * Adds only armor and held-item layers; the game's zombie renderer also has head and elytra
	 * layers.
	 */
	public ZombieRenderer(EquipmentLayerRenderer equipmentRenderer) {
		super(new EntityModel<>("zombie"));
		addLayer(new HumanoidArmorLayer<>(equipmentRenderer));
		addLayer(new ItemInHandLayer<>());
	}

	@Override
	public HumanoidRenderState createRenderState() {
		return new HumanoidRenderState();
	}

	@Override
	public void extractRenderState(Zombie zombie, HumanoidRenderState state, float partialTicks) {
		super.extractRenderState(zombie, state, partialTicks);
		state.extractEquipment(zombie);
		ArmedEntityRenderState.extractArmedEntityRenderState(zombie, state, itemModelResolver);
	}

	@Override
	public Identifier getTextureLocation(HumanoidRenderState state) {
		return Identifier.withDefaultNamespace("entity/zombie/zombie");
	}
}
