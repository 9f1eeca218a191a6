// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui.components;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

/** Rows laid out from the list's top, moved up by the scroll amount; only rows in view are drawn and clicked. */
public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> extends AbstractWidget {
	protected final Minecraft minecraft;
	protected final int defaultEntryHeight;
	private final List<E> children = new ArrayList<>();
	private E selected;
	private double scrollAmount;

	public AbstractSelectionList(Minecraft minecraft, int width, int height, int y, int defaultEntryHeight) {
		super(0, y, width, height, Component.empty());
		this.minecraft = minecraft;
		this.defaultEntryHeight = defaultEntryHeight;
	}

	protected int addEntry(E entry) {
		children.add(entry);
		return children.size() - 1;
	}

	public List<E> children() {
		return children;
	}

	public void setSelected(E entry) {
		selected = entry;
	}

	public int getRowWidth() {
		return 220;
	}

	public int getRowLeft() {
		return getX() + width / 2 - getRowWidth() / 2;
	}

	public int getRowRight() {
		return getRowLeft() + getRowWidth();
	}

	protected int scrollBarX() {
		return getRowRight() + 6 + 2;
	}

	public int maxScrollAmount() {
		return Math.max(0, children.size() * defaultEntryHeight - height);
	}

	public void setScrollAmount(double amount) {
		scrollAmount = Mth.clamp(amount, 0.0, maxScrollAmount());
		layoutEntries();
	}

	/** Scrolls just far enough that the whole row is in view. */
	public void ensureVisible(E entry) {
		int top = children.indexOf(entry) * defaultEntryHeight;
		double amount = scrollAmount;
		if (top < amount) amount = top;
		else if (top + defaultEntryHeight > amount + height) amount = top + defaultEntryHeight - height;
		setScrollAmount(amount);
	}

	private void layoutEntries() {
		for (int i = 0; i < children.size(); i++) {
			E entry = children.get(i);
			entry.x = getRowLeft();
			entry.y = getY() + i * defaultEntryHeight - (int) scrollAmount;
			entry.width = getRowWidth();
			entry.height = defaultEntryHeight;
		}
	}

	/**
	 * Here only rows wholly inside the list count as in view. Minecraft also draws rows that are
	 * partly in view, clipped to the list's bounds.
	 */
	private boolean inView(E entry) {
		return entry.y >= getY() && entry.y + entry.height <= getBottom();
	}

	@Override
	protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
		layoutEntries();
		for (E entry : children) {
			if (!inView(entry)) continue;
			boolean hovered = mouseX >= entry.x && mouseX < entry.x + entry.width && mouseY >= entry.y && mouseY < entry.y + entry.height;
			entry.extractContent(graphics, mouseX, mouseY, hovered, a);
		}
		if (maxScrollAmount() > 0) {
			int barHeight = Math.max(8, height * height / (height + maxScrollAmount()));
			int barY = getY() + (int) (scrollAmount * (height - barHeight) / maxScrollAmount());
			graphics.fill(scrollBarX(), barY, scrollBarX() + 6, barY + barHeight, 0xFF808080);
		}
	}

	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		if (!isMouseOver(event.x(), event.y())) return false;
		layoutEntries();
		for (E entry : children) {
			if (inView(entry) && entry.isMouseOver(event.x(), event.y()) && entry.mouseClicked(event, doubleClick)) {
				setSelected(entry);
				return true;
			}
		}
		return false;
	}

	public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
		int x;
		int y;
		int width;
		int height;

		public abstract void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float a);

		public int getX() { return x; }
		public int getY() { return y; }
		public int getWidth() { return width; }
		public int getHeight() { return height; }

		@Override
		public boolean isMouseOver(double mouseX, double mouseY) {
			return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
		}
	}
}
