/*
 * Checks how the config singleton reads its JSON file. Values outside their ranges are clamped and
 * missing keys take defaults. Unreadable or absent files are replaced on disk with the defaults.
 */
package net.quarador.hitcolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

class ConfigTest {
    /** Loads the config afresh from a file holding the given text, or from no file for null. */
    private static HitColorConfig load(String text) throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("contts-hitcolor.json");
        if (text == null) Files.deleteIfExists(file); else Files.writeString(file, text);
        // Clearing the private INSTANCE field makes the next getInstance read the file again
        // instead of returning the cached object.
        Field instance = HitColorConfig.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        return HitColorConfig.getInstance();
    }

    @Test
    void missingKeysTakeDefaultsAndValuesAreClamped() throws Exception {
        HitColorConfig cfg = load("{\"green\": 300, \"blue\": -7, \"opacity\": 999, \"armorColor\": true, \"bodyColor\": false}");
        // Red is missing and keeps its default of 255; green 300 and opacity 999 clamp to 255, and
        // blue -7 clamps to 0.
        assertEquals(List.of(255, 255, 0, 255), List.of(cfg.red, cfg.green, cfg.blue, cfg.opacity));
        assertTrue(cfg.armorColor);
        assertFalse(cfg.bodyColor);
        assertFalse(cfg.trimColor);
    }

    @Test
    void badOrMissingFileIsReplacedWithDefaults() throws Exception {
        String defaults = "{\n  \"red\": 255,\n  \"green\": 0,\n  \"blue\": 0,\n  \"opacity\": 128,\n  \"armorColor\": false,\n"
            + "  \"trimColor\": false,\n  \"bodyColor\": true,\n  \"itemColor\": false,\n  \"capeColor\": false\n}";
        // Text that is not JSON, a JSON array in place of an object, and no file at all must each
        // give the defaults and a rewritten file.
        for (String text : new String[] {"not json", "[1, 2]", null}) {
            HitColorConfig cfg = load(text);
            assertEquals(List.of(255, 0, 0, 128), List.of(cfg.red, cfg.green, cfg.blue, cfg.opacity));
            assertEquals(defaults, TestGame.savedFile());
        }
    }
}
