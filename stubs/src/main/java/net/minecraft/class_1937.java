package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for Minecraft's World.
public class class_1937 {
	public final List<Map.Entry<class_2338, class_1799>> drops = new ArrayList<>();
	private final Map<class_2338, class_2680> states = new HashMap<>();

	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * Ignores flags and returns true even when the state is unchanged.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		states.put(pos, state);
		return true;
	}

	// No block here reacts to its neighbours.
	public void method_8408(class_2338 pos, class_2248 block) {
	}
}
