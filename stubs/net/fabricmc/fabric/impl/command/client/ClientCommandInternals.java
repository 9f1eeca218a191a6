// Stand-in for Fabric API.
// On joining a world it makes the client dispatcher and fires the registration event; typed
// lines run against it, and errors are shown in red in the game's parse_error form.
package net.fabricmc.fabric.impl.command.client;

import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;

import net.fabricmc.fabric.api.client.command.v2.*;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.network.chat.Component;

public final class ClientCommandInternals {
	private static CommandDispatcher<FabricClientCommandSource> activeDispatcher;

	private static final FabricClientCommandSource SOURCE = new FabricClientCommandSource() {
		@Override
		public void sendFeedback(Component message) {
			getClient().gui.getChat().addMessage(message);
		}

		@Override
		public void sendError(Component message) {
			getClient().gui.getChat().addMessage(Component.empty().append(message).withStyle(ChatFormatting.RED));
		}

		@Override
		public Minecraft getClient() {
			return Minecraft.getInstance();
		}
	};

	public static void onJoin() {
		activeDispatcher = new CommandDispatcher<>();
		ClientCommandRegistrationCallback.EVENT.invoker().register(activeDispatcher, new CommandBuildContext() {});
	}

	/** Runs a chat line without its leading slash. */
	public static void executeCommand(String command) {
		try {
			activeDispatcher.execute(command, SOURCE);
		} catch (CommandSyntaxException e) {
			SOURCE.sendError(Component.literal(e.getMessage()));
		}
	}

	public static List<String> suggest(String command) {
		return activeDispatcher.getCompletionSuggestions(activeDispatcher.parse(command, SOURCE)).join()
			.getList().stream().map(Suggestion::getText).toList();
	}
}
