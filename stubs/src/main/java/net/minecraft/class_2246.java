package net.minecraft;

// Stand-in for Minecraft's Blocks.
public final class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248());
	public static final class_2248 STONE = register("stone", new class_2248());
	public static final class_2248 OAK_DOOR = register("oak_door", new class_2248(class_2741.field_12533, class_2741.field_12481));
	public static final class_2248 RED_BED = register("red_bed", new class_2248(class_2741.field_12483, class_2741.field_12481));

	// Loading this class registers its blocks.
	static void bootstrap() {
	}

	/**
	 * Also registers the block's item, which Minecraft does in Items.
	 */
	private static class_2248 register(String id, class_2248 block) {
		class_7923.field_41175.register(id, block);
		class_7923.field_41178.register(id, block.item);
		return block;
	}
}
