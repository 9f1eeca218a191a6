// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.trim.ArmorTrim;

/** Each asset has one undyed layer here; then the glint if the stack has foil, then the trim. */
public class EquipmentLayerRenderer {
	public <S> void renderLayers(EquipmentClientInfo.LayerType layerType, ResourceKey<EquipmentAsset> equipmentAssetId, Model<? super S> model, S state,
		ItemStack itemStack, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, int outlineColor) {
		renderLayers(layerType, equipmentAssetId, model, state, itemStack, poseStack, submitNodeCollector, lightCoords, null, outlineColor, 1);
	}

	public <S> void renderLayers(EquipmentClientInfo.LayerType layerType, ResourceKey<EquipmentAsset> equipmentAssetId, Model<? super S> model, S state,
		ItemStack itemStack, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, Identifier playerTextureOverride,
		int outlineColor, int order) {
		int nextOrder = order;
		String asset = equipmentAssetId.location().getPath();
		// The path is formed directly from the layer type and asset path, where the game reads the
		// asset's client info instead.
		Identifier texture = playerTextureOverride != null ? playerTextureOverride
			: Identifier.withDefaultNamespace("entity/equipment/" + layerType.getSerializedName() + "/" + asset);
		submitNodeCollector.order(nextOrder++).submitModel(model, state, poseStack, RenderTypes.armorCutoutNoCull(texture), lightCoords,
			OverlayTexture.NO_OVERLAY, -1, null, outlineColor, null);
		if (itemStack.hasFoil()) {
			submitNodeCollector.order(nextOrder++).submitModel(model, state, poseStack, RenderTypes.armorEntityGlint(), lightCoords,
				OverlayTexture.NO_OVERLAY, -1, null, outlineColor, null);
		}
		ArmorTrim trim = itemStack.get(DataComponents.TRIM);
		if (trim != null && layerType != EquipmentClientInfo.LayerType.HUMANOID_BABY) {
			// Makes a new sprite from the path on each call; the game looks the trim sprite up in
			// its atlas.
			TextureAtlasSprite sprite = new TextureAtlasSprite(Identifier.withDefaultNamespace("trims/entity/" + layerType.getSerializedName() + "/"
				+ trim.pattern().value().assetId().getPath() + "_" + trim.material().value().assetName()));
			submitNodeCollector.order(nextOrder++).submitModel(model, state, poseStack, Sheets.armorTrimsSheet(trim.pattern().value().decal()), lightCoords,
				OverlayTexture.NO_OVERLAY, -1, sprite, outlineColor, null);
		}
	}
}
