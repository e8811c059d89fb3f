/*
 * Keeps data in one in-memory compound, not files, and passes null registries.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's PersistentStateManager.
public class class_26 {
	private final Map<String, class_18> loaded = new HashMap<>();
	private final class_2487 saved;

	public class_26(class_2487 saved) {
		this.saved = saved;
	}

	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(class_18.class_8645<T> type, String name) {
		return (T) loaded.computeIfAbsent(name, key -> saved.entries.get(key) instanceof class_2487 nbt
				? type.deserializer().apply(nbt, null) : type.constructor().get());
	}

	public class_2487 save() {
		loaded.forEach((name, state) -> {
			if (state.dirty) {
				saved.method_10566(name, state.method_75(new class_2487(), null));
				state.dirty = false;
			}
		});
		return saved;
	}
}
