package net.minecraft;

// Stand-in for Minecraft's Property.
public class class_2769<T> {
	final T defaultValue;

	public class_2769(T defaultValue) {
		this.defaultValue = defaultValue;
	}
}
