package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

// Stand-in for Minecraft's ServerCommandSource.
public class class_2168 {
	public final List<String> feedback = new ArrayList<>();
	private final class_3218 world;
	private final int level;

	public class_2168(class_3218 world, int level) {
		this.world = world;
		this.level = level;
	}

	public boolean method_9259(int level) {
		return this.level >= level;
	}

	public class_3218 method_9225() {
		return world;
	}

	/**
	 * Stores the text; broadcastToOps is ignored.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		this.feedback.add(feedback.get().getString());
	}
}
