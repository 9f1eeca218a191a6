// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.equipment.trim;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class TrimMaterials {
	public static final ResourceKey<TrimMaterial> QUARTZ = key("quartz");
	public static final ResourceKey<TrimMaterial> IRON = key("iron");
	public static final ResourceKey<TrimMaterial> NETHERITE = key("netherite");
	public static final ResourceKey<TrimMaterial> REDSTONE = key("redstone");
	public static final ResourceKey<TrimMaterial> COPPER = key("copper");
	public static final ResourceKey<TrimMaterial> GOLD = key("gold");
	public static final ResourceKey<TrimMaterial> EMERALD = key("emerald");
	public static final ResourceKey<TrimMaterial> DIAMOND = key("diamond");
	public static final ResourceKey<TrimMaterial> LAPIS = key("lapis");
	public static final ResourceKey<TrimMaterial> AMETHYST = key("amethyst");
	public static final ResourceKey<TrimMaterial> RESIN = key("resin");
	public static final List<ResourceKey<TrimMaterial>> ALL = List.of(QUARTZ, IRON, NETHERITE, REDSTONE, COPPER, GOLD, EMERALD, DIAMOND, LAPIS, AMETHYST, RESIN);

	private static ResourceKey<TrimMaterial> key(String name) {
		return ResourceKey.create(Registries.TRIM_MATERIAL, Identifier.withDefaultNamespace(name));
	}
}
