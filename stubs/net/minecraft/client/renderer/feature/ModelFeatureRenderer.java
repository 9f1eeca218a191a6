// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
	public record CrumblingOverlay() {
	}
}
