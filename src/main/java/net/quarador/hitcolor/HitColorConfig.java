/*
 * Loads, holds and saves the hit tint settings as pretty-printed JSON in the loader's config
 * directory. The first getInstance call runs load and caches the result in INSTANCE, so every
 * later caller reads and edits the same object, and changes reach disk only when save is called.
 * Loading fills any key missing from the file with the field's default and clamps the colour and
 * opacity values to 0..255. A missing or unreadable file is replaced by a freshly saved set of
 * defaults.
 */
package net.quarador.hitcolor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.util.Mth;

public class HitColorConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("contts-hitcolor.json");
    /**
     * Null until the first getInstance call; it is never reset afterwards.
     */
    private static HitColorConfig INSTANCE;

    /**
     * Colour channels and opacity are each expected in 0..255; load clamps them, but direct writes
     * are not checked.
     */
    public int red = 255;
    public int green = 0;
    public int blue = 0;
    public int opacity = 128;
    public boolean armorColor = false;
    public boolean trimColor = false;
    public boolean bodyColor = true;
    public boolean itemColor = false;
    public boolean capeColor = false;

    public static HitColorConfig getInstance() {
        if (INSTANCE == null) INSTANCE = load();
        return INSTANCE;
    }

    private static HitColorConfig load() {
        File file = CONFIG_PATH.toFile();
        if (file.exists()) {
            try (Reader r = new FileReader(file)) {
                // A file whose top level is not a JSON object throws here and ends up in the catch
                // below, which falls back to defaults.
                JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
                HitColorConfig cfg = GSON.fromJson(json, HitColorConfig.class);
                if (cfg != null) {
                    // Any key absent from the file takes the value a new instance starts with, so
                    // a file holding only "red" keeps green 0, blue 0 and opacity 128.
                    HitColorConfig defaults = new HitColorConfig();
                    if (!json.has("red")) cfg.red = defaults.red;
                    if (!json.has("green")) cfg.green = defaults.green;
                    if (!json.has("blue")) cfg.blue = defaults.blue;
                    if (!json.has("opacity")) cfg.opacity = defaults.opacity;
                    if (!json.has("armorColor")) cfg.armorColor = defaults.armorColor;
                    if (!json.has("trimColor")) cfg.trimColor = defaults.trimColor;
                    if (!json.has("bodyColor")) cfg.bodyColor = defaults.bodyColor;
                    if (!json.has("itemColor")) cfg.itemColor = defaults.itemColor;
                    if (!json.has("capeColor")) cfg.capeColor = defaults.capeColor;

                    // Hand-edited out-of-range values are pulled back, so red 300 becomes 255 and
                    // -5 becomes 0.
                    cfg.red = Mth.clamp(cfg.red, 0, 255);
                    cfg.green = Mth.clamp(cfg.green, 0, 255);
                    cfg.blue = Mth.clamp(cfg.blue, 0, 255);
                    cfg.opacity = Mth.clamp(cfg.opacity, 0, 255);
                    return cfg;
                }
            } catch (Exception e) {
                System.err.println("[HitColor] Failed to load config: " + e.getMessage());
            }
        }
        // Reached when there is no file, when parsing fails or when Gson returns null; the
        // defaults are written out, which overwrites a file that could not be read.
        HitColorConfig defaults = new HitColorConfig();
        defaults.save();
        return defaults;
    }

    /**
     * Writes every public field to the config path; a failure is printed to stderr and not thrown,
     * so callers cannot tell that it failed.
     */
    public void save() {
        try (Writer w = new FileWriter(CONFIG_PATH.toFile())) {
            GSON.toJson(this, w);
        } catch (Exception e) {
            System.err.println("[HitColor] Failed to save config: " + e.getMessage());
        }
    }
}
