// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public record TextureAtlasSprite(Identifier contents) {
	@Override
	public String toString() {
		return contents.toString();
	}
}
