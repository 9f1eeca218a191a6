/*
 * Runs once at mod start-up: fetches the shared HitColorConfig instance, then logs its red, green
 * and blue values through the logger named after MOD_ID.
 */
package net.quarador.hitcolor;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConttsHitcolorMod implements ModInitializer {
    public static final String MOD_ID = "contts-hitcolor";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        HitColorConfig cfg = HitColorConfig.getInstance();
        LOGGER.info("[HitColorX] Loaded. Color: RGB({}, {}, {})", cfg.red, cfg.green, cfg.blue);
    }
}
