/*
 * A scrollable list of named colour presets for the settings screen. Each entry draws a bordered
 * swatch and its name in the preset's colour. A click writes the colour into the shared config,
 * saves it, fires the overlay reload event, marks the row selected and tells the owning screen, if
 * one has been set, so its controls can follow.
 */
package net.quarador.hitcolor.screen;

import java.util.Map;

import net.quarador.hitcolor.HitColorConfig;
import net.quarador.hitcolor.OverlayReloadListener;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class ColorPresetList extends ObjectSelectionList<ColorPresetList.Entry> {

    /**
     * Optional back-reference set after construction; clicks still apply the colour when it is
     * null.
     */
    private HitColorScreen screen;
    /**
     * Row height is kept so that entries can size and centre their contents.
     */
    private final int itemH;

    public ColorPresetList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
        super(minecraft, width, height, y, itemHeight);
        this.itemH = itemHeight;
    }

    public void setScreen(HitColorScreen screen) {
        this.screen = screen;
    }

    /**
     * Rows are added in the map's iteration order, and each int array must hold red, green and
     * blue at indices 0 to 2.
     */
    public void addPresets(Map<String, int[]> presets) {
        for (Map.Entry<String, int[]> entry : presets.entrySet()) {
            addEntry(new Entry(entry.getKey(), entry.getValue()));
        }
    }

    @Override
    public int getRowWidth() {
        return width - 6;
    }

    @Override
    protected int scrollBarX() {
        // The scroll bar sits in the 6 pixels that getRowWidth leaves free at the right edge.
        return getX() + width - 6;
    }

    public class Entry extends ObjectSelectionList.Entry<Entry> {
        private final String name;
        private final int[] color;
        private final int rgbColor;

        public Entry(String name, int[] color) {
            this.name = name;
            this.color = color;
            // Packs the channels as 0xRRGGBB, so {255, 128, 0} gives 0xFF8000, which only holds if
            // each channel is within 0..255.
            this.rgbColor = (color[0] << 16) | (color[1] << 8) | color[2];
        }

        @Override
        public void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float delta) {
            int left = ColorPresetList.this.getX() + 2;
            int top = getY();
            int w = ColorPresetList.this.getRowWidth();

            // A black 12-pixel square is drawn first, and the colour fill inset by one pixel on it
            // forms a one-pixel border.
            graphics.fill(left + 2, top + 2, left + 14, top + itemH - 2, 0xFF000000);
            graphics.fill(left + 3, top + 3, left + 13, top + itemH - 3, 0xFF000000 | rgbColor);

            // Opaque alpha is added to the colour, and the text is vertically centred assuming
            // 8-pixel text, so a 20-pixel row puts it 6 pixels down.
            graphics.text(
                Minecraft.getInstance().font,
                name,
                left + 18,
                top + (itemH - 8) / 2,
                0xFF000000 | rgbColor,
                false
            );

            if (hovered) {
                // The translucent white highlight is drawn last, so it covers both the swatch and
                // the text.
                graphics.fill(left, top, left + w, top + itemH, 0x22FFFFFF);
            }
        }

        @Override
        public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
            // The config is updated and saved before the reload event and the screen callback run,
            // so both see the new colour; returning true consumes the click.
            HitColorConfig cfg = HitColorConfig.getInstance();
            cfg.red = color[0];
            cfg.green = color[1];
            cfg.blue = color[2];
            cfg.save();
            OverlayReloadListener.callEvent();

            ColorPresetList.this.setSelected(this);
            
            if (screen != null) {
                screen.onPresetSelected(color[0], color[1], color[2]);
            }
            return true;
        }

        @Override
        public Component getNarration() {
            return Component.literal(name);
        }
    }
}
