package net.quarador.hitcolor;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entry point that registers the /hitcolorx commands on the client side.
 */
public class ConttsHitcolorModClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Make sure the config is loaded before any command runs
		HitColorConfig.getInstance();
		HitColorCommand.register();
	}
}
