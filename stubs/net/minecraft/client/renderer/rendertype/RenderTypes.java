// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

/**
 * Returns only a named label with no shader or render state, unlike Minecraft's RenderTypes.
 */
public final class RenderTypes {
	public static RenderType entityCutoutNoCull(Identifier texture) {
		return new RenderType("entity_cutout_no_cull(" + texture + ")");
	}

	public static RenderType entitySolid(Identifier texture) {
		return new RenderType("entity_solid(" + texture + ")");
	}

	public static RenderType armorCutoutNoCull(Identifier texture) {
		return new RenderType("armor_cutout_no_cull(" + texture + ")");
	}

	public static RenderType armorEntityGlint() {
		return new RenderType("armor_entity_glint");
	}
}
