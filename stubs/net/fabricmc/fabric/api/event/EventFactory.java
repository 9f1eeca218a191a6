// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.*;
import java.util.function.Function;

public final class EventFactory {
	/** An event whose invoker hands each call to every listener registered so far. */
	public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
		return new Event<T>() {
			private final List<T> listeners = new ArrayList<>();

			{
				update();
			}

			@SuppressWarnings("unchecked")
			private void update() {
				invoker = invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0)));
			}

			@Override
			public void register(T listener) {
				listeners.add(listener);
				update();
			}
		};
	}
}
