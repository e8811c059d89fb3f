/*
 * Unlike Fabric Loader, load runs client and data generator entrypoints on every start, whatever
 * the environment, and nothing else fires the command event.
 */
package example;

import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.*;

// Example host, standing in for Fabric Loader and a Minecraft server: starts the mod and runs its jobs.
public class ExampleHost {
	public static void main(String[] args) throws Exception {
		load();
		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.DEDICATED);
		class_3218 world = new class_3218(new class_2487());
		class_2338 pos = new class_2338(0, 64, 0);
		breakAt(world, class_2246.STONE.method_9564(), pos);
		world.method_8652(pos, class_2246.OAK_DOOR.method_9564(), 3);
		breakAt(world, class_2246.OAK_DOOR.method_9564().with(class_2741.field_12533, class_2756.field_12609), pos.method_10084(), pos);
		world.method_8652(pos, class_2246.RED_BED.method_9564(), 3);
		breakAt(world, class_2246.RED_BED.method_9564().with(class_2741.field_12483, class_2742.field_12560), pos.method_10093(class_2350.NORTH), pos);

		System.out.println("Saved, and read back into a new world:");
		class_3218 loaded = new class_3218(world.method_17983().save());
		for (class_2248 block : class_7923.field_41175) {
			breakAt(loaded, block.method_9564(), pos);
		}
		class_2168 op = new class_2168(loaded, 2);
		System.out.println("randomizeblocks at level 2: " + dispatcher.execute("randomizeblocks", op) + " " + op.feedback);
		try {
			dispatcher.execute("randomizeblocks", new class_2168(loaded, 0));
		} catch (IllegalArgumentException e) {
			System.out.println("randomizeblocks at level 0: " + e.getMessage());
		}
		breakAt(loaded, class_2246.STONE.method_9564(), pos);
	}

	// Creates and calls each entrypoint that fabric.mod.json lists, as Fabric Loader does.
	public static void load() throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream(
				"/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
		// A missing key makes getAsJsonArray return null and the loop throw, though Fabric Loader
		// accepts absent lists. Entries must be plain class names, not objects with an adapter or
		// member references.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("fabric-datagen")) {
			((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(new FabricDataGenerator());
		}
	}

	private static Object create(JsonElement name) throws ReflectiveOperationException {
		return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
	}

	// A player breaks the state placed at the first position; prints what stands at each position after.
	private static void breakAt(class_3218 world, class_2680 state, class_2338... positions) {
		world.method_8652(positions[0], state, 3);
		int dropped = world.drops.size();
		boolean go = PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, new class_1657(), positions[0], state, null);
		System.out.print("Break " + state + (go ? ": not cancelled;" : ": cancelled;"));
		for (class_2338 pos : positions) {
			System.out.print(" " + world.method_8320(pos) + " at " + pos);
		}
		System.out.println("; dropped " + world.drops.subList(dropped, world.drops.size()));
	}
}
