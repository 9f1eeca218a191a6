/*
 * Drives the Mod Menu config screen, opened over the title screen, with click and type commands.
 * It checks the config fields, texel row 3, the saved file and what the screen draws. Changes
 * reach the texture as they are made. Save writes the file and Cancel restores the fields; both
 * return to the title screen. The armour preview never alters the real player's items or hurt
 * state.
 */
package net.quarador.hitcolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScreenTest {
    private Minecraft minecraft;
    private HitColorConfig cfg;

    @BeforeEach
    void open() {
        minecraft = TestGame.start();
        minecraft.setScreen(new TitleScreen());
        // Opens the config screen with the title screen as its parent, which Save and Cancel
        // return to.
        TestGame.run("modmenu");
        cfg = HitColorConfig.getInstance();
    }

    private static GuiGraphicsExtractor draw() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        // Extracts the current screen's render state, with the mouse at 0, 0, into a new collector
        // whose texts and entity parts the tests read.
        Minecraft.getInstance().screen.extractRenderState(graphics, 0, 0, 0);
        return graphics;
    }

    private static List<String> preview() {
        // Each preview part becomes its name plus its overlay row, the upper 16 bits of its packed
        // overlay.
        return draw().getEntityParts().stream().map(p -> p.part() + " v" + (p.overlayCoords() >>> 16)).toList();
    }

    @Test
    void generalTabAppliesEachChangeAtOnce() throws Exception {
        // A slider at 0.5 gives 0.5 * 255 = 127.5, stored as 128, so row 3 becomes alpha 0x7F over
        // 0x800000.
        TestGame.run("click Red 0.5");
        assertEquals(128, cfg.red);
        assertEquals(0x7F800000, TestGame.texel(3));
        TestGame.run("click Hex");
        TestGame.run("type #00FF00");
        assertEquals(List.of(0, 255, 0), List.of(cfg.red, cfg.green, cfg.blue));
        assertEquals(0x7F00FF00, TestGame.texel(3));
        TestGame.run("click Armor");
        assertTrue(cfg.armorColor);
        TestGame.run("click Body");
        assertFalse(cfg.bodyColor);
        // Turning body off puts vanilla red back in row 3, as the command does.
        assertEquals(0xB2FF0000, TestGame.texel(3));
        TestGame.run("click gold");
        assertEquals(List.of(255, 215, 0), List.of(cfg.red, cfg.green, cfg.blue));
        assertTrue(TestGame.savedFile().contains("\"green\": 215"));
        assertTrue(draw().getTexts().stream().anyMatch(t -> t.text().equals("#FFD700")));
    }

    @Test
    void advancedTabTogglesAndTrimPreview() {
        TestGame.run("click >");
        TestGame.run("click >");
        TestGame.run("click Advanced");
        TestGame.run("click Color Items");
        TestGame.run("click Color Cape");
        TestGame.run("click Color Armor Trims");
        assertTrue(cfg.itemColor && cfg.capeColor && cfg.trimColor);
        TestGame.run("click Pattern");
        TestGame.run("click Material");
        // The trim part sits on row 12, the trim row, because the trim toggle is on and the
        // preview draws the body hurt.
        assertTrue(preview().contains("armor armor_trims minecraft:trims/entity/humanoid/sentry_quartz v12"), preview().toString());
        // The pattern change in the preview does not reach the player's own chestplate, which
        // keeps its wild trim.
        assertEquals("wild", minecraft.player.getItemBySlot(EquipmentSlot.CHEST).get(DataComponents.TRIM).pattern().value().assetId().getPath());
        // After 18 more pattern clicks, the preview draws no trim part at all.
        for (int i = 0; i < 18; i++) TestGame.run("click Pattern");
        assertTrue(preview().stream().noneMatch(p -> p.contains("armor_trims")), preview().toString());
    }

    @Test
    void previewCyclesArmourAndGivesThePlayerItsOwnBack() {
        // The first choice is the player's own armour; one click right shows no armour, and two
        // clicks left from there reach netherite.
        assertTrue(preview().contains("armor armor_trims minecraft:trims/entity/humanoid/wild_gold v10"), "Current is the player's own armour");
        TestGame.run("click >");
        assertTrue(preview().stream().noneMatch(p -> p.startsWith("armor")), "None");
        TestGame.run("click <");
        TestGame.run("click <");
        assertTrue(preview().contains("armor armor_cutout_no_cull(minecraft:entity/equipment/humanoid/netherite) v10"));
        // The preview body takes row 3 while the real player's hurtTime stays 0, as checked below.
        assertTrue(preview().contains("player entity_cutout_no_cull(minecraft:entity/player/wide/steve) v3"), "hurt preview");
        ItemStack chest = minecraft.player.getItemBySlot(EquipmentSlot.CHEST);
        assertEquals("iron_chestplate", chest.toString());
        assertEquals("wild", chest.get(DataComponents.TRIM).pattern().value().assetId().getPath());
        assertEquals(0, minecraft.player.hurtTime);
    }

    @Test
    void previewUnavailableWithoutAWorld() {
        new Minecraft();
        TestGame.run("modmenu");
        assertTrue(draw().getTexts().stream().anyMatch(t -> t.text().equals("! Preview unavailable !")));
        // Without a world the screen draws the unavailable text and no entity parts.
        assertTrue(draw().getEntityParts().isEmpty());
    }

    @Test
    void saveWritesAndReturnsToParent() throws Exception {
        TestGame.run("click Blue 1");
        // Slider changes are not written to disk until Save is clicked.
        assertFalse(TestGame.savedFile().contains("\"blue\": 255"));
        TestGame.run("click Save");
        assertTrue(TestGame.savedFile().contains("\"blue\": 255"));
        assertInstanceOf(TitleScreen.class, minecraft.screen);
    }

    @Test
    void cancelRestoresEveryFieldAndReturnsToParent() throws Exception {
        String saved = TestGame.savedFile();
        TestGame.run("click Blue 1");
        TestGame.run("click Opacity 1");
        TestGame.run("click Body");
        TestGame.run("click Armor");
        TestGame.run("click Advanced");
        TestGame.run("click Color Cape");
        TestGame.run("click Cancel");
        // Cancel restores the values held when the screen opened, in the fields, the texture and
        // the file.
        assertEquals(List.of(255, 0, 0, 128), List.of(cfg.red, cfg.green, cfg.blue, cfg.opacity));
        assertTrue(cfg.bodyColor && !cfg.armorColor && !cfg.capeColor);
        assertEquals(0x7FFF0000, TestGame.texel(3));
        assertEquals(saved, TestGame.savedFile());
        assertInstanceOf(TitleScreen.class, minecraft.screen);
    }
}
