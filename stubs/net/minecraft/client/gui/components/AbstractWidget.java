// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener, NarratableEntry {
	protected int width;
	protected int height;
	private int x;
	private int y;
	private Component message;
	public boolean active = true;
	public boolean visible = true;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	@Override
	public final void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
		if (visible) extractWidgetRenderState(graphics, mouseX, mouseY, a);
	}

	protected abstract void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a);

	public int getX() { return x; }
	public void setX(int x) { this.x = x; }
	public int getY() { return y; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public int getRight() { return x + width; }
	public int getBottom() { return y + height; }
	public Component getMessage() { return message; }
	public void setMessage(Component message) { this.message = message; }

	@Override
	public boolean isMouseOver(double mouseX, double mouseY) {
		return visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		// No click sound plays here; Minecraft plays the button-press sound before calling
		// onClick.
		if (!active || event.button() != 0 || !isMouseOver(event.x(), event.y())) return false;
		onClick(event, doubleClick);
		return true;
	}

	public void onClick(MouseButtonEvent event, boolean doubleClick) {
	}
}
