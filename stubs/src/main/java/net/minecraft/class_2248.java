package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's Block.
public class class_2248 {
	final class_1792 item = new class_1792();
	private final class_2680 defaultState;

	public class_2248(class_2769<?>... properties) {
		Map<class_2769<?>, Object> values = new HashMap<>();
		for (class_2769<?> property : properties) {
			values.put(property, property.defaultValue);
		}
		defaultState = new class_2680(this, values);
	}

	public class_2680 method_9564() {
		return defaultState;
	}

	/**
	 * Records every stack, even empty ones, and spawns no item entity.
	 */
	public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
		world.drops.add(Map.entry(pos, stack));
	}
}
