package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's NbtCompound.
public class class_2487 {
	final Map<String, Object> entries = new HashMap<>();

	/**
	 * Ignores the type argument.
	 */
	public class_2499 method_10554(String key, int type) {
		return entries.get(key) instanceof class_2499 list ? list : new class_2499();
	}

	public String method_10558(String key) {
		return entries.get(key) instanceof String string ? string : "";
	}

	public void method_10582(String key, String value) {
		entries.put(key, value);
	}

	public void method_10566(String key, Object element) {
		entries.put(key, element);
	}
}
