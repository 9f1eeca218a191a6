// Stand-in for Mod Menu.
// Its host part: the mod list's configure button, which opens the screen from the mod's "modmenu"
// entrypoint with the current screen as parent.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class ModMenu {
	public static void openConfigScreen(Minecraft minecraft) {
		for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
			Screen screen = api.getModConfigScreenFactory().create(minecraft.screen);
			if (screen != null) minecraft.setScreen(screen);
		}
	}
}
