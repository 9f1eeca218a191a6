// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.rendertype;

public record RenderType(String name) {
	@Override
	public String toString() {
		return name;
	}
}
