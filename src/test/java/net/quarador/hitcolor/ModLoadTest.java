/*
 * Checks that booting through the loader registers the mod's main, client and Mod Menu
 * entrypoints, writes the config file and applies the mixins.
 */
package net.quarador.hitcolor;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.renderer.entity.layers.EquipmentLayerRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.SimpleEquipmentLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;

import com.terraformersmc.modmenu.api.ModMenuApi;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void modLoadsThroughItsEntrypointsWithTheMixinsApplied() {
        FabricLoader loader = FabricLoader.getInstance();
        assertInstanceOf(ConttsHitcolorMod.class, loader.getEntrypoints("main", ModInitializer.class).get(0));
        assertInstanceOf(ConttsHitcolorModClient.class, loader.getEntrypoints("client", ClientModInitializer.class).get(0));
        assertInstanceOf(ModMenuApiImpl.class, loader.getEntrypoints("modmenu", ModMenuApi.class).get(0));
        // LoaderSessionListener deletes this file before boot, so its presence shows that loading
        // wrote it.
        assertTrue(Files.exists(loader.getConfigDir().resolve("contts-hitcolor.json")));

        // These checks pass only if the transforming class loader applied the mixins, since the
        // interfaces are added to vanilla classes.
        assertInstanceOf(OverlayTextureExtension.class, new OverlayTexture());
        assertTrue(OverlayRendered.class.isAssignableFrom(EquipmentLayerRenderer.class));
        assertTrue(OverlayRendered.class.isAssignableFrom(HumanoidArmorLayer.class));
        assertTrue(OverlayRendered.class.isAssignableFrom(SimpleEquipmentLayer.class));
    }
}
