package net.pelnorel.randomblock.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.pelnorel.randomblock.util.BlockItemSavedData;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class RandomizeBlocksCommand {

    /**
     * Clearing picks no new items; each block gets a fresh random item lazily, the next time
     * getMappedItem is asked for it.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("randomizeblocks")
            .requires(source -> source.method_9259(2)) // Requires operator permission level
            .executes(context -> {
                class_2168 source = context.getSource();
                class_3218 world = source.method_9225(); // Get the current world/server level
                
                // Access the saved data to get current mappings
                BlockItemSavedData data = BlockItemSavedData.get(world);
                
                // Clear all existing mappings
                data.getMappings().clear();
                
                // Mark the data as dirty so it will be saved
                data.method_80();
                
                // Notify the command source of success
                source.method_9226(() -> class_2561.method_43470("Block drops have been randomized!"), true);
                
                // Brigadier treats the returned int as the command result; 1 is returned whenever
                // the command runs.
                return 1;
            })
        );
    }
}
