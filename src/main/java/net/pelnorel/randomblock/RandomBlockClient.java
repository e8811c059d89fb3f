/*
 * Client-side entrypoint whose initializer does nothing.
 */
package net.pelnorel.randomblock;

import net.fabricmc.api.ClientModInitializer;

public class RandomBlockClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
