package net.quarador.hitcolor;

import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.Launcher;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Boots the loader stand-in once, from a fresh config, so the tests load through the transforming
 * class loader with the mixins applied, as the game loads the mod.
 */
public class LoaderSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Files.deleteIfExists(FabricLoader.getInstance().getConfigDir().resolve("contts-hitcolor.json"));
            Thread.currentThread().setContextClassLoader(Launcher.boot());
        } catch (Exception e) {
            throw new IllegalStateException("The loader stand-in did not boot", e);
        }
    }
}
