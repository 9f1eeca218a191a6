/*
 * Drives the /hitcolorx client command and checks four things: its chat replies, the public fields
 * of the config singleton, the saved JSON file and texel row 3 of the uploaded overlay texture.
 * Valid commands change, save and re-upload at once. Brigadier parse errors and usage replies
 * leave earlier values in place, as the final field checks show.
 */
package net.quarador.hitcolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.impl.command.client.ClientCommandInternals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandTest {
    private HitColorConfig cfg;

    @BeforeEach
    void start() {
        TestGame.start();
        // Fetched after start so the assertions read the instance the commands change.
        cfg = HitColorConfig.getInstance();
    }

    @Test
    void usageCard() {
        String card = TestGame.run("/hitcolorx").get(0);
        assertTrue(card.contains("/hitcolorx rgb <r> <g> <b>\n/hitcolorx color <preset>\n"), card);
        assertTrue(card.contains("/hitcolorx status\n"), card);
    }

    @Test
    void rgb() throws Exception {
        assertEquals(List.of("[HitColor X] Color set to RGB(10, 20, 30)"), TestGame.run("/hitcolorx rgb 10 20 30"));
        assertTrue(TestGame.savedFile().contains("\"blue\": 30"));
        // Default opacity 128 gives alpha 255 - 128 = 127, or 0x7F, followed by 0x0A, 0x14 and
        // 0x1E for 10, 20 and 30.
        assertEquals(0x7F0A141E, TestGame.texel(3));
        assertEquals(List.of("[HitColor X] Usage: /hitcolorx rgb <r> <g> <b>"), TestGame.run("/hitcolorx rgb 10"));
        // Position 14 is the index just after "hitcolorx rgb " in the input without its slash; for
        // the -1 below, position 18 lands after "1 2 ".
        assertEquals(List.of("Integer must not be more than 255: found 300 at position 14: ...olorx rgb <--[HERE]"),
            TestGame.run("/hitcolorx rgb 300 0 0"));
        assertEquals(List.of("Integer must not be less than 0: found -1 at position 18: ...x rgb 1 2 <--[HERE]"),
            TestGame.run("/hitcolorx rgb 1 2 -1"));
        assertEquals(List.of("Expected integer at position 14: ...olorx rgb <--[HERE]"), TestGame.run("/hitcolorx rgb x"));
        // Still 10, because none of the rejected commands touched the config.
        assertEquals(10, cfg.red);
    }

    @Test
    void colorPreset() throws Exception {
        assertEquals(List.of("[HitColor X] Color set to gold"), TestGame.run("/hitcolorx color gold"));
        assertTrue(TestGame.savedFile().contains("\"green\": 215"));
        // Gold is 255, 215, 0, so the texel is alpha 0x7F over 0xFFD700.
        assertEquals(0x7FFFD700, TestGame.texel(3));
        // Preset names are accepted in upper case.
        TestGame.run("/hitcolorx color RED");
        assertEquals(List.of(255, 0, 0), List.of(cfg.red, cfg.green, cfg.blue));
        String unknown = TestGame.run("/hitcolorx color nosuch").get(0);
        assertTrue(unknown.startsWith("[HitColor X] Unknown color \"nosuch\". Available: red, orange, yellow,"), unknown);
        // Suggestions are filtered by prefix and come back in alphabetical order.
        assertEquals(List.of("lavender", "lightblue", "lightgreen", "lime"), ClientCommandInternals.suggest("hitcolorx color l"));
        assertEquals(List.of("cape", "color"), ClientCommandInternals.suggest("hitcolorx c"));
    }

    @Test
    void hex() throws Exception {
        assertEquals(List.of("[HitColor X] Color set to #1E90FF"), TestGame.run("/hitcolorx hex #1E90FF"));
        assertEquals(List.of(30, 144, 255), List.of(cfg.red, cfg.green, cfg.blue));
        assertTrue(TestGame.savedFile().contains("\"green\": 144"));
        // The leading # is optional and lower-case digits parse; the three-digit form below is
        // rejected, so green stays at 255 from this command.
        assertEquals(List.of("[HitColor X] Color set to #00FF00"), TestGame.run("/hitcolorx hex 00ff00"));
        assertEquals(0x7F00FF00, TestGame.texel(3));
        assertEquals(List.of("[HitColor X] Invalid hex code. Use #RRGGBB or RRGGBB"), TestGame.run("/hitcolorx hex fff"));
        assertEquals(255, cfg.green);
    }

    @Test
    void opacity() throws Exception {
        assertEquals(List.of("[HitColor X] Opacity set to 33%"), TestGame.run("/hitcolorx opacity 33"));
        // 33% of 255 is 84.15, stored as 84; alpha becomes 255 - 84 = 171, or 0xAB, over default
        // red, and 84/255 is 32.9%, which status reports back as 33%.
        assertEquals(84, cfg.opacity);
        assertTrue(TestGame.savedFile().contains("\"opacity\": 84"));
        assertEquals(0xABFF0000, TestGame.texel(3));
        assertTrue(TestGame.run("/hitcolorx status").get(0).contains("Opacity: 33%\n"));
        assertEquals(List.of("Integer must not be more than 100: found 101 at position 18: ...x opacity <--[HERE]"),
            TestGame.run("/hitcolorx opacity 101"));
    }

    @Test
    void toggles() throws Exception {
        // Each row holds the subcommand, the config field read by reflection and the label used in
        // the reply.
        String[][] toggles = {{"armor", "armorColor", "Armor color"}, {"trims", "trimColor", "Armor trims"},
            {"body", "bodyColor", "Body color"}, {"items", "itemColor", "Item color"}, {"cape", "capeColor", "Cape color"}};
        for (String[] toggle : toggles) {
            // Each toggle ends on OFF, written in upper case, so body is off once the loop is
            // done.
            for (String value : new String[] {"on", "OFF"}) {
                boolean on = value.equals("on");
                assertEquals(List.of("[HitColor X] " + toggle[2] + (on ? " enabled" : " disabled")), TestGame.run("/hitcolorx " + toggle[0] + " " + value));
                assertEquals(on, HitColorConfig.class.getField(toggle[1]).getBoolean(cfg));
                assertTrue(TestGame.savedFile().contains("\"" + toggle[1] + "\": " + on));
            }
            assertEquals(List.of("[HitColor X] Usage: /hitcolorx " + toggle[0] + " <on|off>"), TestGame.run("/hitcolorx " + toggle[0] + " maybe"));
            assertEquals(List.of("off", "on"), ClientCommandInternals.suggest("hitcolorx " + toggle[0] + " o"));
        }
        // Body off puts the vanilla red back in the body rows.
        assertEquals(0xB2FF0000, TestGame.texel(3));
    }

    @Test
    void reset() throws Exception {
        TestGame.run("/hitcolorx rgb 1 2 3");
        TestGame.run("/hitcolorx opacity 10");
        TestGame.run("/hitcolorx cape on");
        TestGame.run("/hitcolorx body off");
        assertEquals(List.of("[HitColor X] Reset to vanilla defaults"), TestGame.run("/hitcolorx reset"));
        // The saved file must equal Gson's pretty-printed form of a freshly constructed config, so
        // reset restores every field to its default.
        assertEquals(new com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(new HitColorConfig()), TestGame.savedFile());
        assertEquals(0x7FFF0000, TestGame.texel(3));
    }

    @Test
    void status() {
        TestGame.run("/hitcolorx items on");
        // Default opacity 128 shows as 50%; only items differs from the defaults here.
        assertEquals(List.of("───── ✦ HitColor X ✦ ─────\nColor: RGB(255, 0, 0)\nHex: #FF0000\nOpacity: 50%\nArmor Color: Off\n"
            + "Trim Color: Off\nBody Color: On\nItem Color: On\nCape Color: Off\n─────────────────────"), TestGame.run("/hitcolorx status"));
    }

    @Test
    void unknownArgumentAndIncompleteInput() {
        // Position 10 is just after "hitcolorx "; an unknown root command fails at position 0.
        assertEquals(List.of("Incorrect argument for command at position 10: hitcolorx <--[HERE]"), TestGame.run("/hitcolorx foo"));
        assertEquals(List.of("Unknown or incomplete command. See below for error at position 0: <--[HERE]"), TestGame.run("/nosuch"));
    }
}
