// Stand-in for Minecraft 26.1.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
	/**
	 * Does no path check, unlike Minecraft, which throws on invalid characters.
	 */
	public static Identifier withDefaultNamespace(String path) {
		return new Identifier("minecraft", path);
	}

	public String getPath() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
