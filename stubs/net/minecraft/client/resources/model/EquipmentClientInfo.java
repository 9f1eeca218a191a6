// Stand-in for Minecraft 26.1.
package net.minecraft.client.resources.model;

public final class EquipmentClientInfo {
	/**
	 * Has fewer values than Minecraft's layer types.
	 */
	public enum LayerType {
		HUMANOID("humanoid"),
		HUMANOID_LEGGINGS("humanoid_leggings"),
		HUMANOID_BABY("humanoid_baby"),
		WOLF_BODY("wolf_body");

		private final String id;

		LayerType(String id) {
			this.id = id;
		}

		public String getSerializedName() {
			return id;
		}
	}
}
