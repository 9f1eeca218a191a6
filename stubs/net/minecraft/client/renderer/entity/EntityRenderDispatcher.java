// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.EquipmentLayerRenderer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();

	/**
	 * Only players, zombies and wolves get a renderer here; the game's dispatcher builds one for
	 * every entity type from a context on resource reload.
	 */
	public EntityRenderDispatcher() {
		EquipmentLayerRenderer equipmentRenderer = new EquipmentLayerRenderer();
		renderers.put(EntityType.PLAYER, new AvatarRenderer(equipmentRenderer));
		renderers.put(EntityType.ZOMBIE, new ZombieRenderer(equipmentRenderer));
		renderers.put(EntityType.WOLF, new WolfRenderer(equipmentRenderer));
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T, ?> getRenderer(T entity) {
		return (EntityRenderer<? super T, ?>) renderers.get(entity.getType());
	}

	public <E extends Entity> EntityRenderState extractEntity(E entity, float partialTicks) {
		return getRenderer(entity).createRenderState(entity, partialTicks);
	}

	/**
	 * Ignores x, y and z and passes the pose stack on unchanged; the game's dispatcher translates
	 * by them and also submits shadows and fire.
	 */
	@SuppressWarnings("unchecked")
	public <S extends EntityRenderState> void submit(S state, CameraRenderState camera, double x, double y, double z, PoseStack poseStack,
		SubmitNodeCollector submitNodeCollector) {
		((EntityRenderer<?, S>) renderers.get(state.entityType)).submit(state, poseStack, submitNodeCollector, camera);
	}
}
