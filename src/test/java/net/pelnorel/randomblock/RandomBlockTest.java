/*
 * Drives the mod only through what the host exposes: load() runs its entrypoints once, the command
 * callback fills a dispatcher that every test shares, and each test then breaks blocks through
 * PlayerBlockBreakEvents.BEFORE or runs randomizeblocks. The mappings are read back through
 * BlockItemSavedData.get(world) and survive a save, so they live in the world's persistent state.
 * Because each test gets its own world, each test also starts with no mappings.
 */
package net.pelnorel.randomblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;

import example.ExampleHost;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.*;
import net.pelnorel.randomblock.util.BlockItemSavedData;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Starts the mod from fabric.mod.json as the host does, then fires its events and command.
class RandomBlockTest {
	/**
	 * Static, so the command registered once in start() serves every test; the world it acts on
	 * comes from each call's source.
	 */
	static final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	static final class_2680 stone = class_2246.STONE.method_9564();
	static final class_1657 player = new class_1657();
	static final class_2338 pos = new class_2338(0, 64, 0);
	/**
	 * Not static: JUnit builds a new test instance per method, so every test starts with an empty
	 * world and no saved mappings.
	 */
	final class_3218 world = new class_3218(new class_2487());

	@BeforeAll
	static void start() throws Exception {
		// Must come before the callback below, because the event's invoker reaches only listeners
		// already registered; otherwise the dispatcher would stay empty.
		ExampleHost.load();
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.DEDICATED);
	}

	/**
	 * Places the state first so the world holds it at pos, as a real break would. Returns the
	 * BEFORE result, where false means some listener cancelled the break.
	 */
	static boolean breakAt(class_1937 world, class_1657 player, class_2338 pos, class_2680 state) {
		world.method_8652(pos, state, 3);
		return PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, null);
	}

	class_1792 breakStone() {
		// Cleared so that get(0) below is the drop of this break and not of an earlier one.
		world.drops.clear();
		assertFalse(breakAt(world, player, pos, stone));
		return world.drops.get(0).getValue().item();
	}

	static Map<class_2248, class_1792> mappings(class_3218 world) {
		return BlockItemSavedData.get(world).getMappings();
	}

	int randomize(int level) {
		return dispatcher.execute("randomizeblocks", new class_2168(world, level));
	}

	@Test
	void startRegistersCommandAndBreakHandler() {
		// A result of 1 shows the command ran; a false return from the break shows the break
		// listener is registered.
		assertEquals(1, randomize(2));
		assertFalse(breakAt(world, player, pos, stone));
	}

	@Test
	void breakingDropsTheMappedItemInsteadOfTheBlock() {
		class_1792 item = breakStone();
		assertEquals(List.of(Map.entry(pos, new class_1799(item))), world.drops);
		assertEquals(Map.of(class_2246.STONE, item), mappings(world));
		// The block is gone even though the break was cancelled, so the handler removes it itself.
		assertTrue(world.method_8320(pos).method_26215());
	}

	@Test
	void doorAndBedBreakFromTheirUpperHalfAndHeadAsOne() {
		class_2338 up = pos.method_10084();
		class_2338 head = pos.method_10093(class_2350.NORTH);
		class_2680 door = class_2246.OAK_DOOR.method_9564();
		class_2680 bed = class_2246.RED_BED.method_9564();
		// The other half is placed at pos first; breakAt then puts the broken half one block up,
		// and both must end as air.
		world.method_8652(pos, door, 3);
		assertFalse(breakAt(world, player, up, door.with(class_2741.field_12533, class_2756.field_12609)));
		assertTrue(world.method_8320(pos).method_26215() && world.method_8320(up).method_26215());
		// The bed works the same way, but its broken half sits one step NORTH, at z - 1, since
		// NORTH is (0, -1).
		world.method_8652(pos, bed, 3);
		assertFalse(breakAt(world, player, head, bed.with(class_2741.field_12483, class_2742.field_12560)));
		assertTrue(world.method_8320(pos).method_26215() && world.method_8320(head).method_26215());
		// Each two-block break drops exactly one item, at the position that was broken rather than
		// at pos.
		assertEquals(List.of(Map.entry(up, new class_1799(mappings(world).get(class_2246.OAK_DOOR))),
				Map.entry(head, new class_1799(mappings(world).get(class_2246.RED_BED)))), world.drops);
	}

	@Test
	void randomizeBlocksRefusesLevelZeroAndClearsTheMappingsAtLevelTwo() {
		class_1792 item = breakStone();
		// At level 0 the requirement fails, so the dispatcher throws before the command body runs,
		// and the mapping from the break above is kept.
		assertThrows(IllegalArgumentException.class, () -> randomize(0));
		assertEquals(Map.of(class_2246.STONE, item), mappings(world));
		class_2168 op = new class_2168(world, 2);
		assertEquals(1, dispatcher.execute("randomizeblocks", op));
		// The source collects feedback as plain strings, so the message can be compared directly.
		assertEquals(List.of("Block drops have been randomized!"), op.feedback);
		assertEquals(Map.of(), mappings(world));
	}

	@Test
	void mappingsAreSavedWithTheWorldAndClearedOnesAfterRandomize() {
		class_1792 item = breakStone();
		// save() writes the dirty state into the world's compound and returns it; a new world
		// built on that compound reads the mapping back.
		assertEquals(Map.of(class_2246.STONE, item), mappings(new class_3218(world.method_17983().save())));
		randomize(2);
		// Only dirty state is written by save(), so this passes only if randomize marks its
		// cleared state dirty; otherwise the stone entry would stay.
		assertEquals(Map.of(), mappings(new class_3218(world.method_17983().save())));
	}

	@Test
	void aBlockBreaksIntoTheSameItemAgain() {
		class_1792 item = breakStone();
		// Ten more breaks, each on a cleared drop list, must all give the first item, so a mapping
		// once made is reused.
		for (int i = 0; i < 10; i++) {
			assertEquals(item, breakStone());
		}
	}

	@Test
	void airNullPlayerAndNonServerWorldAreLeftAlone() {
		class_1937 clientWorld = new class_1937();
		// Three calls, each with one condition unmet: air, a null player, and a plain class_1937
		// that is not a class_3218. Each must return true and drop nothing.
		assertTrue(breakAt(world, player, pos, class_2246.field_10124.method_9564()));
		assertTrue(breakAt(world, null, pos, stone));
		assertTrue(breakAt(clientWorld, player, pos, stone));
		// The stone that breakAt placed stays in both worlds, so the handler left them untouched.
		assertEquals(List.of(stone, stone), List.of(world.method_8320(pos), clientWorld.method_8320(pos)));
		assertEquals(List.of(), world.drops);
		assertEquals(List.of(), clientWorld.drops);
	}

	@Test
	void loadDropsEntriesWhoseIdsDoNotParseOrAreNotRegistered() {
		class_2499 list = new class_2499();
		// Only the first pair survives. Its "stone" has no namespace and parses as
		// minecraft:stone. "Not An Id" fails method_12829, and "nothing" parses but names no
		// registered item, so the registry gives null.
		for (String[] ids : new String[][] {{"stone", "minecraft:red_bed"}, {"Not An Id", "stone"}, {"oak_door", "nothing"}}) {
			class_2487 entry = new class_2487();
			entry.method_10582("Block", ids[0]);
			entry.method_10582("Item", ids[1]);
			list.add(entry);
		}
		class_2487 data = new class_2487();
		data.method_10566("Mappings", list);
		class_2487 saved = new class_2487();
		// This is the name under which class_26 finds the saved data; under any other key, the
		// world would load with empty mappings.
		saved.method_10566("randomblock_mappings", data);
		class_1792 bed = class_7923.field_41178.method_10223(class_2960.method_12829("red_bed"));
		assertEquals(Map.of(class_2246.STONE, bed), mappings(new class_3218(saved)));
	}
}
