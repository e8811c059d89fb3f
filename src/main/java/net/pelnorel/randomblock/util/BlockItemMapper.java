/*
 * Resolves a block to its drop item, picking one at random the first time the block is looked up.
 * The choice is stored in BlockItemSavedData, so later lookups and saves reuse it.
 */
package net.pelnorel.randomblock.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class BlockItemMapper {

    public static class_1799 getMappedItem(class_3218 world, class_2248 block) {
        BlockItemSavedData data = BlockItemSavedData.get(world);

        // containsKey is false both for a block never seen and for every block after the command
        // clears the map, so the next break picks a fresh item.
        if (!data.getMappings().containsKey(block)) {
            assignRandomItem(world, block);
        }

        class_1792 item = data.getMappings().get(block);
        // If assignRandomItem found no candidates, no entry exists, get returns null and
        // class_1799.field_8037 is returned. Because nothing was stored, the block is tried again
        // on its next lookup.
        return item != null ? new class_1799(item) : class_1799.field_8037;
    }

    private static void assignRandomItem(class_3218 world, class_2248 block) {
        List<class_1792> validItems = new ArrayList<>();

        for (class_1792 item : class_7923.field_41178) {
            if (!item.method_7854().method_7960()) {
                validItems.add(item);
            }
        }

        if (validItems.isEmpty()) {
            return;
        }

        // A new random source is made on each call. The index uses validItems.size() as the bound;
        // with 3 candidates, for example, it is 0, 1 or 2.
        class_5819 random = class_5819.method_43047();
        class_1792 randomItem = validItems.get(random.method_43048(validItems.size()));

        BlockItemSavedData data = BlockItemSavedData.get(world);
        data.setMapping(block, randomItem);
    }
}
