// Stand-in for Minecraft 26.1.
package net.minecraft.client.model;

public class Model<S> {
	private final String name;

	/**
	 * Built from a name, which toString returns; the game's models are built from a root model
	 * part instead.
	 */
	public Model(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
