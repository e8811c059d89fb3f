/*
 * Replaces the normal drop of a broken block with an item chosen per block type and kept in the
 * world's saved data. onBlockBreak acts only in a class_3218 world with a player. It moves from a
 * clicked partner half to the primary position and looks up the mapped item through
 * BlockItemMapper. When an item exists, it removes the block and its partner through
 * removePairedBlock and then spawns the item at the clicked position.
 */
package net.pelnorel.randomblock.event;

import java.util.ArrayList;
import java.util.List;

import net.pelnorel.randomblock.util.BlockItemMapper;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2742;
import net.minecraft.class_2756;
import net.minecraft.class_3218;

public class RandomBlockEventHandler {
    /**
     * Returns true, leaving the world untouched, for a non-server world, a null player, a primary
     * state that passes method_26215, or an empty mapped item. It returns false only after it has
     * removed the blocks and spawned the drop itself. blockEntity is never read.
     */
    public static boolean onBlockBreak(class_1937 world, class_1657 player, class_2338 clickedPos, class_2680 clickedState, class_2586 blockEntity) {
        if (world instanceof class_3218 serverWorld) {
            if (player == null) {
                return true;
            }
            
            class_2338 primaryPos = clickedPos;
            class_2680 primaryState = clickedState;
            
            // When the clicked state has field_12533 set to field_12609, the primary part is the
            // position given by method_10074. Lookup and removal then use that position and its
            // freshly read state.
            if (clickedState.method_28498(class_2741.field_12533) && 
                clickedState.method_11654(class_2741.field_12533) == class_2756.field_12609) {
                primaryPos = clickedPos.method_10074();
                primaryState = serverWorld.method_8320(primaryPos);
            }
            
            // When field_12483 is field_12560, the primary part lies opposite the field_12481
            // facing. This check runs after the previous one and overrides it if both match.
            if (clickedState.method_28498(class_2741.field_12483) && 
                clickedState.method_11654(class_2741.field_12483) == class_2742.field_12560) {
                class_2350 facing = clickedState.method_11654(class_2741.field_12481);
                primaryPos = clickedPos.method_10093(facing.method_10153());
                primaryState = serverWorld.method_8320(primaryPos);
            }
            
            if (primaryState.method_26215()) {
                return true;
            }
            
            class_2248 primaryBlock = primaryState.method_26204();
            
            class_1799 drop = BlockItemMapper.getMappedItem(serverWorld, primaryBlock);
            
            if (drop.method_7960()) {
                return true;
            }
            
            removePairedBlock(serverWorld, primaryPos, primaryState);
            
            // The drop appears at clickedPos even when primaryPos has moved, and the spawned stack
            // is the method_7972 result rather than the stack the mapper returned.
            class_2248.method_9577(serverWorld, clickedPos, drop.method_7972());
            
            return false;
        }
        
        return true;
    }
    
    private static void removePairedBlock(class_3218 world, class_2338 primaryPos, class_2680 primaryState) {
        // The list starts with the primary position. A partner is added only when it holds the
        // same block and still carries the matching property, so an unrelated neighbor is never
        // removed.
        List<class_2338> toRemove = new ArrayList<>();
        toRemove.add(primaryPos);
        
        if (primaryState.method_28498(class_2741.field_12533)) {
            class_2338 upperPos = primaryPos.method_10084();
            class_2680 upperState = world.method_8320(upperPos);
            if (upperState.method_27852(primaryState.method_26204()) && 
                upperState.method_28498(class_2741.field_12533)) {
                toRemove.add(upperPos);
            }
        }
        
        if (primaryState.method_28498(class_2741.field_12483) && 
            primaryState.method_11654(class_2741.field_12483) == class_2742.field_12557) {
            class_2350 facing = primaryState.method_11654(class_2741.field_12481);
            class_2338 headPos = primaryPos.method_10093(facing);
            class_2680 headState = world.method_8320(headPos);
            if (headState.method_27852(primaryState.method_26204()) && 
                headState.method_28498(class_2741.field_12483)) {
                toRemove.add(headPos);
            }
        }
        
        // For a pair, every position is replaced first and method_8408 runs in a second pass, so
        // no notification fires while one part still stands. A single block is replaced in one
        // call with flag 35.
        if (toRemove.size() > 1) {
            int silentRemove = 34; // Sync to clients and skip drops, without neighbor updates
            for (class_2338 pos : toRemove) {
                world.method_8652(pos, class_2246.field_10124.method_9564(), silentRemove);
            }
            
            for (class_2338 pos : toRemove) {
                world.method_8408(pos, class_2246.field_10124);
            }
        } else {
            int normalRemove = 35; // Neighbor updates, client sync, and skip drops
            world.method_8652(primaryPos, class_2246.field_10124.method_9564(), normalRemove);
        }
    }
}
