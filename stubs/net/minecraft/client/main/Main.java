// Stand-in for Minecraft 26.1: the game's main class as a console. Each line of standard input
// is a word of what a player does; the game's answer is printed.
package net.minecraft.client.main;

import java.io.*;
import java.nio.charset.StandardCharsets;

import com.mojang.blaze3d.vertex.PoseStack;
import com.terraformersmc.modmenu.ModMenu;

import net.fabricmc.fabric.impl.command.client.ClientCommandInternals;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.*;
import net.minecraft.client.renderer.SubmitNodeStorage;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;

public class Main {
	/**
	 * Minecraft's own main parses launch options and opens a window. This one only builds the game
	 * object and passes each input line to run, stopping at end of input or at a line that reads
	 * quit once trimmed.
	 */
	public static void main(String[] args) throws IOException {
		Minecraft minecraft = new Minecraft();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
			run(minecraft, line);
		}
	}

	public static void run(Minecraft minecraft, String line) {
		if (line.startsWith("/")) {
			if (minecraft.level == null) {
				System.out.println("(no world: join first)");
			} else if (line.endsWith("\t")) {
				System.out.println("[SUGGEST] " + String.join(", ", ClientCommandInternals.suggest(line.substring(1, line.length() - 1))));
			} else {
				ClientCommandInternals.executeCommand(line.substring(1));
			}
			return;
		}
		String[] words = line.trim().split(" ", 2);
		String rest = words.length > 1 ? words[1] : "";
		switch (words[0]) {
			case "join" -> {
				minecraft.joinSingleplayerWorld();
				System.out.println("Joined a singleplayer world");
			}
			case "hurt" -> {
				if (minecraft.level == null) return;
				for (Entity entity : minecraft.level.entitiesForRendering()) {
					if (entity instanceof LivingEntity living) living.animateHurt(0.0F);
				}
				System.out.println("The player and the wolf take a hit");
			}
			case "frame" -> frame(minecraft);
			case "modmenu" -> {
				ModMenu.openConfigScreen(minecraft);
				printScreen(minecraft);
			}
			case "click" -> {
				click(minecraft, rest);
				printScreen(minecraft);
			}
			case "type" -> {
				if (minecraft.screen != null && minecraft.screen.getFocused() instanceof EditBox box) {
					box.moveCursorToEnd(false);
					box.setHighlightPos(0);
					box.insertText(rest);
				} else {
					System.out.println("(no edit box is focused)");
				}
				printScreen(minecraft);
			}
			case "" -> { }
			default -> System.out.println("Unknown word: " + words[0]);
		}
	}

	/** The wolf and the player in third person, then the first-person held item; then one tick passes. */
	private static void frame(Minecraft minecraft) {
		if (minecraft.level == null) {
			System.out.println("(no world: join first)");
			return;
		}
		EntityRenderDispatcher dispatcher = minecraft.getEntityRenderDispatcher();
		for (Entity entity : minecraft.level.entitiesForRendering()) {
			SubmitNodeStorage parts = new SubmitNodeStorage();
			dispatcher.submit(dispatcher.extractEntity(entity, 1.0F), new CameraRenderState(), 0.0, 0.0, 0.0, new PoseStack(), parts);
			System.out.println("[frame] " + entity.getType());
			parts.getSubmits().forEach(part -> printPart(minecraft, part));
		}
		SubmitNodeStorage hand = new SubmitNodeStorage();
		minecraft.gameRenderer.itemInHandRenderer.renderHandsWithItems(1.0F, new PoseStack(), hand, minecraft.player, 0xF000F0);
		System.out.println("[frame] first person");
		hand.getSubmits().forEach(part -> printPart(minecraft, part));
		for (Entity entity : minecraft.level.entitiesForRendering()) entity.tick();
	}

	private static void printPart(Minecraft minecraft, SubmitNodeStorage.Submit part) {
		int u = part.overlayCoords() & 0xFFFF;
		int v = part.overlayCoords() >>> 16;
		int texel = minecraft.gameRenderer.overlayTexture().getTextureView().texelFetch(u, v);
		System.out.printf("  %s  uv=(%d, %d)  texel=0x%08X%n", part.part(), u, v, texel);
	}

	private static String label(Component component) {
		return ChatFormatting.stripFormatting(component.getString());
	}

	/** "TEXT [F]": the widget or list entry whose label starts with TEXT, at its centre or at fraction F of its width. */
	private static void click(Minecraft minecraft, String args) {
		Screen screen = minecraft.screen;
		if (screen == null) {
			System.out.println("(no screen)");
			return;
		}
		// A trailing space and number picks a point across the widget. With "Speed 0.25" on a
		// 150-wide widget, the press lands 37.5 pixels in; a fraction of 1 or more is held to 149
		// so the press stays inside. With no number it lands at the centre, 75, and list entries
		// are always pressed at their centre.
		boolean at = args.matches(".+ [0-9.]+");
		String text = at ? args.substring(0, args.lastIndexOf(' ')) : args;
		Double fraction = at ? Double.valueOf(args.substring(args.lastIndexOf(' ') + 1)) : null;
		for (GuiEventListener child : screen.children()) {
			if (child instanceof AbstractSelectionList<?> list) {
				double[] point = entryCentre(list, text);
				if (point != null) {
					press(screen, point[0], point[1]);
					return;
				}
			} else if (child instanceof AbstractWidget widget && label(widget.getMessage()).startsWith(text)) {
				double x = widget.getX() + (fraction != null ? Math.min(fraction * widget.getWidth(), widget.getWidth() - 1) : widget.getWidth() / 2.0);
				press(screen, x, widget.getY() + widget.getHeight() / 2.0);
				return;
			}
		}
		System.out.println("(nothing labelled " + text + ")");
	}

	private static <E extends AbstractSelectionList.Entry<E>> double[] entryCentre(AbstractSelectionList<E> list, String text) {
		for (E entry : list.children()) {
			if (entry instanceof ObjectSelectionList.Entry<?> object && label(object.getNarration()).startsWith(text)) {
				list.ensureVisible(entry);
				return new double[] {entry.getX() + entry.getWidth() / 2.0, entry.getY() + entry.getHeight() / 2.0};
			}
		}
		return null;
	}

	private static void press(Screen screen, double x, double y) {
		screen.mouseClicked(new MouseButtonEvent(x, y, new MouseButtonInfo(0, 0)), false);
	}

	/** The open screen: the texts it drew, its widgets' labels and the parts of a drawn entity. */
	private static void printScreen(Minecraft minecraft) {
		Screen screen = minecraft.screen;
		if (screen == null) {
			System.out.println("[screen] none");
			return;
		}
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		screen.extractRenderState(graphics, 0, 0, 0.0F);
		System.out.println("[screen] " + label(screen.getTitle()));
		graphics.getTexts().forEach(text -> System.out.println("  text: " + ChatFormatting.stripFormatting(text.text())));
		StringBuilder widgets = new StringBuilder("  widgets:");
		for (GuiEventListener child : screen.children()) {
			if (child instanceof AbstractWidget widget && !(child instanceof AbstractSelectionList<?>)) widgets.append(" [").append(label(widget.getMessage())).append(']');
		}
		System.out.println(widgets);
		graphics.getEntityParts().forEach(part -> printPart(minecraft, part));
	}
}
