// Stand-in for Fabric Loader's launcher: boots sponge-mixin with the configs named in
// fabric.mod.json, loads the game and the mod through a transforming class loader, calls the `main`
// then the `client` entrypoints and starts the game's main class.
package net.fabricmc.loader.impl.launch;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public final class Launcher {
	private static final String GAME_MAIN = "net.minecraft.client.main.Main";
	private static final Map<String, List<Object>> ENTRYPOINTS = new HashMap<>();
	private static TransformingClassLoader loader;

	public static void main(String[] args) throws Exception {
		ClassLoader game = boot();
		Class.forName(GAME_MAIN, true, game).getMethod("main", String[].class).invoke(null, (Object) args);
	}

	public static List<Object> entrypoints(String key) {
		return ENTRYPOINTS.getOrDefault(key, List.of());
	}

	/** Boots once per JVM and returns the loader that the game, the mod and (in tests) the tests run in. */
	public static synchronized ClassLoader boot() throws Exception {
		if (loader != null) return loader;
		ClassLoader parent = Launcher.class.getClassLoader();
		JsonObject mod;
		try (Reader r = new InputStreamReader(parent.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
			mod = JsonParser.parseReader(r).getAsJsonObject();
		}
		MixinBootstrap.init();
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
		}
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		StandInMixinService service = StandInMixinService.instance();
		service.enterDefaultPhase();
		loader = new TransformingClassLoader(parent, service.createTransformer());
		service.setLoader(loader);
		Thread.currentThread().setContextClassLoader(loader);

		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (String key : entrypoints.keySet()) {
			List<Object> instances = new ArrayList<>();
			for (JsonElement name : entrypoints.getAsJsonArray(key)) {
				instances.add(Class.forName(name.getAsString(), true, loader).getDeclaredConstructor().newInstance());
			}
			ENTRYPOINTS.put(key, instances);
		}
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		return loader;
	}
}
