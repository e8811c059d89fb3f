package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's BlockState.
public record class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
	public class_2248 method_26204() {
		return block;
	}

	public boolean method_26215() {
		return block == class_2246.field_10124;
	}

	public boolean method_27852(class_2248 block) {
		return this.block == block;
	}

	public boolean method_28498(class_2769<?> property) {
		return values.containsKey(property);
	}

	/**
	 * Absent property gives null; Minecraft throws.
	 */
	@SuppressWarnings("unchecked")
	public <T> T method_11654(class_2769<T> property) {
		return (T) values.get(property);
	}

	/**
	 * Absent property is added; Minecraft throws.
	 */
	public <T> class_2680 with(class_2769<T> property, T value) {
		Map<class_2769<?>, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new class_2680(block, changed);
	}

	@Override
	public String toString() {
		return class_7923.field_41175.method_10221(block).toString();
	}
}
