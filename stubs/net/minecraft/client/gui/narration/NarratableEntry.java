// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
