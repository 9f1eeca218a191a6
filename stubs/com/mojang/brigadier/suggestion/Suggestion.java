// Stand-in for Brigadier: a small working replacement.
package com.mojang.brigadier.suggestion;

public record Suggestion(int start, String text) implements Comparable<Suggestion> {
	public String getText() { return text; }

	@Override
	public int compareTo(Suggestion other) {
		return text.compareToIgnoreCase(other.text);
	}
}
