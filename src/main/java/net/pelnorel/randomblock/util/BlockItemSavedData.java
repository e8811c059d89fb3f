/*
 * Persists the block-to-item map for a server world as saved data named randomblock_mappings. get
 * loads it through TYPE, which builds an empty instance or calls createFromNbt, and method_75
 * writes it back as a Mappings list. setMapping flags changes through method_80, but code that
 * edits the map from getMappings directly must call method_80 itself, as the command does after
 * clearing.
 */
package net.pelnorel.randomblock.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_18;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public class BlockItemSavedData extends class_18 {

    private static final String DATA_NAME = "randomblock_mappings";
    /**
     * Holds one item per block; a later put for the same block replaces the earlier item.
     */
    private final Map<class_2248, class_1792> blockItemMap = new HashMap<>();

    public static final class_18.class_8645<BlockItemSavedData> TYPE = new class_18.class_8645<>(
        BlockItemSavedData::new,
        BlockItemSavedData::createFromNbt,
        null
    );

    private BlockItemSavedData() {
        // Default constructor
    }

    public static BlockItemSavedData createFromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        BlockItemSavedData data = new BlockItemSavedData();
        // An entry is dropped silently when either id fails to parse with method_12829 or resolves
        // to null in its registry, so the loaded map can be smaller than the saved list. For
        // duplicate blocks the last entry wins.
        class_2499 list = nbt.method_10554("Mappings", 10); // Compound tag entries
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            class_2960 blockId = class_2960.method_12829(entry.method_10558("Block"));
            class_2960 itemId = class_2960.method_12829(entry.method_10558("Item"));

            if (blockId != null && itemId != null) {
                class_2248 block = class_7923.field_41175.method_10223(blockId);
                class_1792 item = class_7923.field_41178.method_10223(itemId);
                if (block != null && item != null) {
                    data.blockItemMap.put(block, item);
                }
            }
        }
        return data;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (Map.Entry<class_2248, class_1792> entry : blockItemMap.entrySet()) {
            class_2487 mapping = new class_2487();
            // Use class_7923.field_41175.method_10221 for blocks and class_7923.field_41178.method_10221 for items
            mapping.method_10582("Block", class_7923.field_41175.method_10221(entry.getKey()).toString());
            mapping.method_10582("Item", class_7923.field_41178.method_10221(entry.getValue()).toString());
            list.add(mapping);
        }
        nbt.method_10566("Mappings", list);
        return nbt;
    }

    public Map<class_2248, class_1792> getMappings() {
        // Returns the backing map itself, so edits through it skip the dirty flag that setMapping
        // sets.
        return blockItemMap;
    }

    public void setMapping(class_2248 block, class_1792 item) {
        blockItemMap.put(block, item);
        this.method_80();
    }

    public static BlockItemSavedData get(class_3218 world) {
        // Loads or creates the single instance held in this world's storage under DATA_NAME, using
        // TYPE for both paths.
        return world.method_17983().method_17924(TYPE, DATA_NAME);
    }
}
