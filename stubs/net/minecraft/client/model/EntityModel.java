// Stand-in for Minecraft 26.1.
package net.minecraft.client.model;

public class EntityModel<S> extends Model<S> {
	public EntityModel(String name) {
		super(name);
	}
}
