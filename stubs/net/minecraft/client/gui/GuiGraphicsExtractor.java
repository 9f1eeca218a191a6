// Stand-in for Minecraft 26.1.
// Records what is drawn, in place of drawing it.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.renderer.SubmitNodeStorage;

public class GuiGraphicsExtractor {
	public record Fill(int x0, int y0, int x1, int y1, int color) {
	}

	public record Text(String text, int x, int y, int color) {
	}

	private final List<Fill> fills = new ArrayList<>();
	private final List<Text> texts = new ArrayList<>();
	private final List<SubmitNodeStorage.Submit> entityParts = new ArrayList<>();

	public void fill(int x0, int y0, int x1, int y1, int color) {
		fills.add(new Fill(x0, y0, x1, y1, color));
	}

	/** Skipped when the colour's alpha is 0. */
	public void text(Font font, String text, int x, int y, int color, boolean dropShadow) {
		if (text != null && color >>> 24 != 0) texts.add(new Text(text, x, y, color));
	}

	public void text(Font font, String text, int x, int y, int color) {
		text(font, text, x, y, color, true);
	}

	/** An entity drawn into the box x0..x1, y0..y1: the parts that its renderer submitted. */
	public void entity(SubmitNodeStorage parts, int x0, int y0, int x1, int y1) {
		entityParts.addAll(parts.getSubmits());
	}

	public List<Fill> getFills() {
		return fills;
	}

	public List<Text> getTexts() {
		return texts;
	}

	public List<SubmitNodeStorage.Submit> getEntityParts() {
		return entityParts;
	}
}
