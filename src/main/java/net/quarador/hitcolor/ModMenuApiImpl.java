/*
 * Registers the config screen with Mod Menu, so its factory builds a HitColorScreen from the
 * parent screen it is given.
 */
package net.quarador.hitcolor;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.quarador.hitcolor.screen.HitColorScreen;

public class ModMenuApiImpl implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return HitColorScreen::new;
    }
}
