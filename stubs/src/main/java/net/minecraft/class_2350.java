package net.minecraft;

// Stand-in for Minecraft's Direction.
public enum class_2350 {
	/**
	 * No UP or DOWN.
	 */
	NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

	final int x;
	final int z;

	class_2350(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public class_2350 method_10153() {
		return values()[ordinal() ^ 1];
	}
}
