// Stand-in for Fabric Loader's FabricLoader: the game directory (system property game.dir, default
// "run"), its config folder and the entrypoints that the launcher stand-in made from fabric.mod.json.
package net.fabricmc.loader.api;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.fabricmc.loader.impl.launch.Launcher;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getGameDir() {
		return Path.of(System.getProperty("game.dir", "run")).toAbsolutePath();
	}

	public Path getConfigDir() {
		Path dir = getGameDir().resolve("config");
		try {
			Files.createDirectories(dir);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return dir;
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> result = new ArrayList<>();
		for (Object entrypoint : Launcher.entrypoints(key)) result.add(type.cast(entrypoint));
		return result;
	}
}
