package net.minecraft;

// Stand-in for Minecraft's BlockPos.
public record class_2338(int x, int y, int z) {
	public class_2338 method_10074() {
		return new class_2338(x, y - 1, z);
	}

	public class_2338 method_10084() {
		return new class_2338(x, y + 1, z);
	}

	public class_2338 method_10093(class_2350 direction) {
		// Only x and z move here, unlike Minecraft's offset, which also adds the direction's
		// vertical step.
		return new class_2338(x + direction.x, y, z + direction.z);
	}
}
