// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

/**
 * Only the hand contexts, where Minecraft's enum also has others such as GUI and GROUND.
 */
public enum ItemDisplayContext {
	THIRD_PERSON_LEFT_HAND,
	THIRD_PERSON_RIGHT_HAND,
	FIRST_PERSON_LEFT_HAND,
	FIRST_PERSON_RIGHT_HAND
}
