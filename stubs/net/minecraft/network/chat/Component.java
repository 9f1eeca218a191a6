// Stand-in for Minecraft 26.1.
package net.minecraft.network.chat;

public interface Component {
	static MutableComponent literal(String text) {
		return new MutableComponent(text);
	}

	static MutableComponent empty() {
		return new MutableComponent("");
	}

	/** The plain text of this component and its siblings. */
	String getString();

	MutableComponent copy();
}
