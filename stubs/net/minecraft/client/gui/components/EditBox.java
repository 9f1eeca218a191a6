// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	private int highlightPos;
	private Consumer<String> responder;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength) {
			value = value.substring(0, maxLength);
			onValueChange(value);
		}
	}

	/** Truncated to the max length, but the responder gets the text as given. */
	public void setValue(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		moveCursorToEnd(false);
		onValueChange(text);
	}

	public String getValue() {
		return value;
	}

	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}

	public void moveCursorToEnd(boolean extendSelection) {
		cursorPos = value.length();
		if (!extendSelection) highlightPos = cursorPos;
	}

	public void setHighlightPos(int pos) {
		highlightPos = Math.max(0, Math.min(pos, value.length()));
	}

	/** Replaces the selection with as much of the text as the max length leaves room for. */
	public void insertText(String text) {
		// The text goes in unfiltered here. Minecraft first drops characters that chat disallows,
		// such as the section sign, and keeps the old value when the box's filter rejects the
		// result.
		int start = Math.min(cursorPos, highlightPos);
		int end = Math.max(cursorPos, highlightPos);
		int room = Math.max(0, maxLength - value.length() + end - start);
		String inserted = text.length() > room ? text.substring(0, room) : text;
		value = value.substring(0, start) + inserted + value.substring(end);
		cursorPos = highlightPos = start + inserted.length();
		onValueChange(value);
	}

	private void onValueChange(String newValue) {
		if (responder != null) responder.accept(newValue);
	}

	@Override
	protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
		graphics.fill(getX(), getY(), getRight(), getBottom(), 0xFF000000);
		graphics.text(font, value, getX() + 4, getY() + (height - 8) / 2, 0xFFE0E0E0);
	}
}
