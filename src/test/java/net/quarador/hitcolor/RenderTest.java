/*
 * Renders the test world and reads which overlay row each submitted part uses, to check how hurt
 * state and the config toggles route body, equipment, cape and held items. hurt sets the state,
 * row draws one frame, and commands change the config between frames.
 */
package net.quarador.hitcolor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeStorage;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RenderTest {
    private Minecraft minecraft;

    @BeforeEach
    void start() {
        minecraft = TestGame.start();
    }

    private void hurt(int hurtTime) {
        // The cast assumes every entity in the test world is living.
        for (Entity entity : minecraft.level.entitiesForRendering()) ((LivingEntity) entity).hurtTime = hurtTime;
    }

    /** Renders the world and the first-person item as a frame does; returns the overlay row of the first part named so. */
    private int row(String part) {
        EntityRenderDispatcher dispatcher = minecraft.getEntityRenderDispatcher();
        // A fresh storage on each call keeps parts from earlier frames out of the search.
        SubmitNodeStorage parts = new SubmitNodeStorage();
        for (Entity entity : minecraft.level.entitiesForRendering()) {
            dispatcher.submit(dispatcher.extractEntity(entity, 1.0F), new CameraRenderState(), 0, 0, 0, new PoseStack(), parts);
        }
        minecraft.gameRenderer.itemInHandRenderer.renderHandsWithItems(1.0F, new PoseStack(), parts, minecraft.player, 0);
        // The packed overlay keeps the row in its upper 16 bits, so >>> 16 leaves just the row,
        // for example 3 when hurt or 10 for no overlay.
        return parts.getSubmits().stream().filter(s -> s.part().contains(part)).findFirst().orElseThrow().overlayCoords() >>> 16;
    }

    @Test
    void bodyTintFollowsBodyToggle() {
        hurt(10);
        // Body parts take row 3 when hurt whatever the toggles say; turning body off below changes
        // only the texel in that row, not the row used.
        assertEquals(3, row("player entity"));
        assertEquals(3, row("wolf entity"));
        assertEquals(0x7FFF0000, TestGame.texel(3));
        TestGame.run("/hitcolorx hex 00FF00");
        assertEquals(0x7F00FF00, TestGame.texel(3));
        TestGame.run("/hitcolorx body off");
        assertEquals(0xB2FF0000, TestGame.texel(3));
        hurt(0);
        assertEquals(10, row("player entity"));
    }

    @Test
    void layersTakeTheirRowOnlyWhenOnAndHurt() {
        String[] parts = {"humanoid/iron", "armor_trims", "third_person", "cape"};
        hurt(10);
        // With every layer toggle off, the layers use row 10 even while hurt.
        for (String part : parts) assertEquals(10, row(part), part);
        for (String toggle : new String[] {"armor", "trims", "items", "cape"}) TestGame.run("/hitcolorx " + toggle + " on");
        // These are the rows for armour, trim, held item and cape, in the order of parts.
        int[] rows = {8, 12, 9, 11};
        for (int i = 0; i < parts.length; i++) assertEquals(rows[i], row(parts[i]), parts[i]);
        hurt(0);
        for (String part : parts) assertEquals(10, row(part), part);
    }

    @Test
    void wolfArmourThroughSimpleEquipmentLayer() {
        TestGame.run("/hitcolorx armor on");
        hurt(10);
        // Wolf armour goes through SimpleEquipmentLayer yet lands on the same armour row, 8.
        assertEquals(8, row("wolf_body"));
        hurt(0);
        assertEquals(10, row("wolf_body"));
    }

    @Test
    void firstPersonItemWhileHurtOrDying() {
        minecraft.player.hurtTime = 5;
        // With the item toggle off, the first-person item stays on row 10 while hurt.
        assertEquals(10, row("first_person"));
        TestGame.run("/hitcolorx items on");
        assertEquals(9, row("first_person"));
        minecraft.player.hurtTime = 0;
        assertEquals(10, row("first_person"));
        // A dying player also counts for the first-person item.
        minecraft.player.deathTime = 3;
        assertEquals(9, row("first_person"));
        // Cleared so the player is not left dying.
        minecraft.player.deathTime = 0;
    }
}
