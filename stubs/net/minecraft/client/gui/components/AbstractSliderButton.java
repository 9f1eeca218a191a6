// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public abstract class AbstractSliderButton extends AbstractWidget {
	protected double value;

	public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
		super(x, y, width, height, message);
		this.value = value;
	}

	protected abstract void updateMessage();

	protected abstract void applyValue();

	@Override
	public void onClick(MouseButtonEvent event, boolean doubleClick) {
		setValue((event.x() - (getX() + 4)) / (width - 8));
	}

	protected void setValue(double newValue) {
		double oldValue = value;
		value = Mth.clamp(newValue, 0.0, 1.0);
		if (oldValue != value) applyValue();
		updateMessage();
	}

	@Override
	protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
		// Two flat fills replace the game's slider and handle sprites, and the message text is not
		// drawn.
		graphics.fill(getX(), getY(), getRight(), getBottom(), 0xFF3F3F3F);
		int handleX = getX() + (int) (value * (width - 8));
		graphics.fill(handleX, getY(), handleX + 8, getBottom(), 0xFFC6C6C6);
	}
}
