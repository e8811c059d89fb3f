package net.minecraft;

// Stand-in for Minecraft's Properties.
public final class class_2741 {
	public static final class_2769<class_2756> field_12533 = new class_2769<>(class_2756.LOWER);
	public static final class_2769<class_2742> field_12483 = new class_2769<>(class_2742.field_12557);
	public static final class_2769<class_2350> field_12481 = new class_2769<>(class_2350.NORTH);
}
