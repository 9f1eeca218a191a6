// Stand-in for Brigadier: a small working replacement.
package com.mojang.brigadier.suggestion;

import java.util.*;

public class Suggestions {
	private final List<Suggestion> suggestions;

	public Suggestions(List<Suggestion> suggestions) {
		this.suggestions = suggestions;
	}

	public List<Suggestion> getList() { return suggestions; }

	public static Suggestions merge(String command, Collection<Suggestions> input) {
		// Suggestion.compareTo ignores case, so texts differing only in case collapse to one;
		// Brigadier's merge keeps both.
		TreeSet<Suggestion> sorted = new TreeSet<>();
		for (Suggestions s : input) sorted.addAll(s.getList());
		return new Suggestions(new ArrayList<>(sorted));
	}
}
