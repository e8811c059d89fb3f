/*
 * No count; stacks of one item are equal.
 */
package net.minecraft;

// Stand-in for Minecraft's ItemStack.
public record class_1799(class_1792 item) {
	public static final class_1799 field_8037 = new class_1799(class_2246.field_10124.item);

	public boolean method_7960() {
		return item == null || item == field_8037.item;
	}

	public class_1799 method_7972() {
		return new class_1799(item);
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41178.method_10221(item));
	}
}
