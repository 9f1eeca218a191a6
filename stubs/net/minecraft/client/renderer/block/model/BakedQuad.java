// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/**
 * Holds only a sprite; the game's quads also carry vertex data.
 */
public record BakedQuad(TextureAtlasSprite sprite) {
}
