package net.quarador.hitcolor;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

/**
 * The console game, started once and joined to its world; each test starts from the default config.
 */
final class TestGame {
    private TestGame() {
    }

    static Minecraft start() {
        if (Minecraft.getInstance() == null || Minecraft.getInstance().level == null) {
            Main.run(new Minecraft(), "join");
        }
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.setScreen(null);
        run("/hitcolorx reset");
        return minecraft;
    }

    /** Runs a console line and returns the chat lines it added. */
    static List<String> run(String line) {
        List<Component> chat = Minecraft.getInstance().gui.getChat().getMessages();
        int before = chat.size();
        Main.run(Minecraft.getInstance(), line);
        return chat.subList(before, chat.size()).stream().map(Component::getString).toList();
    }

    static String savedFile() throws IOException {
        return Files.readString(FabricLoader.getInstance().getConfigDir().resolve("contts-hitcolor.json"));
    }

    /** The texel that rendering samples at (0, v). */
    static int texel(int v) {
        return Minecraft.getInstance().gameRenderer.overlayTexture().getTextureView().texelFetch(0, v);
    }
}
