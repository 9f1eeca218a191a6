// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
	protected final Minecraft minecraft;
	protected final Font font;
	protected final Component title;
	public int width;
	public int height;
	private final List<GuiEventListener> children = new ArrayList<>();
	private final List<Renderable> renderables = new ArrayList<>();
	private GuiEventListener focused;
	private boolean initialized;

	protected Screen(Component title) {
		this.title = title;
		this.minecraft = Minecraft.getInstance();
		this.font = minecraft.font;
	}

	public Component getTitle() {
		return title;
	}

	/** Called by Minecraft.setScreen with the gui-scaled size. */
	public final void init(int width, int height) {
		this.width = width;
		this.height = height;
		if (!initialized) {
			init();
		} else {
			rebuildWidgets();
		}
		initialized = true;
	}

	protected void init() {
	}

	protected void rebuildWidgets() {
		children.clear();
		renderables.clear();
		setFocused(null);
		init();
	}

	protected <T extends GuiEventListener & Renderable & NarratableEntry> T addRenderableWidget(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	public List<GuiEventListener> children() {
		return children;
	}

	public GuiEventListener getFocused() {
		return focused;
	}

	public void setFocused(GuiEventListener focused) {
		this.focused = focused;
	}

	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		for (GuiEventListener child : List.copyOf(children)) {
			// When a child takes the click it becomes focused, but dragging is never set, unlike
			// Minecraft's screens, which also start dragging on a left-button click.
			if (child.mouseClicked(event, doubleClick)) {
				if (children.contains(child)) setFocused(child);
				return true;
			}
		}
		return false;
	}

	public void onClose() {
		minecraft.setScreen(null);
	}

	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
		for (Renderable renderable : renderables) renderable.extractRenderState(graphics, mouseX, mouseY, a);
	}
}
