/*
 * A slider that maps its 0..1 position onto an integer range from min to max and shows it as
 * "label: value" plus the suffix. Changes are pushed to the onChange callback as rounded integers.
 */
package net.quarador.hitcolor.screen;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class HitColorSlider extends AbstractSliderButton {
    private final String label;
    private final int min;
    private final int max;
    private final String suffix;
    private final Consumer<Integer> onChange;

    public HitColorSlider(int x, int y, int width, int height, String label, int initialValue, int min, int max, String suffix, Consumer<Integer> onChange) {
        // The starting position is normalised, so min 0, max 255 and initial 128 give about 0.502,
        // which rounds back to 128.
        super(x, y, width, height, Component.empty(), (double) (initialValue - min) / (max - min));
        this.label = label;
        this.min = min;
        this.max = max;
        this.suffix = suffix;
        this.onChange = onChange;
        updateMessage();
    }

    public int getValueInt() {
        return (int) Math.round(min + (max - min) * value);
    }

    /**
     * Out-of-range input is clamped to the ends, so 300 on a 0..255 slider becomes 255; the
     * callback is not called here.
     */
    public void setValueInt(int val) {
        this.value = Mth.clamp((double) (val - min) / (max - min), 0.0, 1.0);
        updateMessage();
    }

    @Override
    protected void updateMessage() {
        this.setMessage(Component.literal(label + ": " + getValueInt() + suffix));
    }

    @Override
    protected void applyValue() {
        onChange.accept(getValueInt());
    }
}
