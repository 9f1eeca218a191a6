// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.equipment.trim;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class TrimPatterns {
	public static final ResourceKey<TrimPattern> SENTRY = key("sentry");
	public static final ResourceKey<TrimPattern> DUNE = key("dune");
	public static final ResourceKey<TrimPattern> COAST = key("coast");
	public static final ResourceKey<TrimPattern> WILD = key("wild");
	public static final ResourceKey<TrimPattern> WARD = key("ward");
	public static final ResourceKey<TrimPattern> EYE = key("eye");
	public static final ResourceKey<TrimPattern> VEX = key("vex");
	public static final ResourceKey<TrimPattern> TIDE = key("tide");
	public static final ResourceKey<TrimPattern> SNOUT = key("snout");
	public static final ResourceKey<TrimPattern> RIB = key("rib");
	public static final ResourceKey<TrimPattern> SPIRE = key("spire");
	public static final ResourceKey<TrimPattern> WAYFINDER = key("wayfinder");
	public static final ResourceKey<TrimPattern> SHAPER = key("shaper");
	public static final ResourceKey<TrimPattern> SILENCE = key("silence");
	public static final ResourceKey<TrimPattern> RAISER = key("raiser");
	public static final ResourceKey<TrimPattern> HOST = key("host");
	public static final ResourceKey<TrimPattern> FLOW = key("flow");
	public static final ResourceKey<TrimPattern> BOLT = key("bolt");
	public static final List<ResourceKey<TrimPattern>> ALL = List.of(SENTRY, DUNE, COAST, WILD, WARD, EYE, VEX, TIDE, SNOUT, RIB, SPIRE, WAYFINDER, SHAPER, SILENCE, RAISER, HOST, FLOW, BOLT);

	private static ResourceKey<TrimPattern> key(String name) {
		return ResourceKey.create(Registries.TRIM_PATTERN, Identifier.withDefaultNamespace(name));
	}
}
