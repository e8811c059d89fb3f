/*
 * Mod entry point that, on initialization, registers the randomize-blocks command through the
 * command registration callback and routes player block breaks through the event handler before
 * they happen, then logs that startup finished.
 */
package net.pelnorel.randomblock;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.pelnorel.randomblock.commands.RandomizeBlocksCommand;
import net.pelnorel.randomblock.event.RandomBlockEventHandler;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RandomBlock implements ModInitializer {
	public static final String MOD_ID = "randomblock";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public void onInitialize() {

		// Commands are added inside the callback because that is where the dispatcher they must
		// join is supplied.
		CommandRegistrationCallback.EVENT.register(
				(CommandDispatcher<class_2168> dispatcher,
				 class_7157 registryAccess,
				 class_2170.class_5364 environment) -> {

					RandomizeBlocksCommand.register(dispatcher);
				}
		);


		// A BEFORE listener returns whether the break may proceed, so the handler can cancel it.
		PlayerBlockBreakEvents.BEFORE.register(RandomBlockEventHandler::onBlockBreak);


		LOGGER.info("RandomBlock initialized");


	}
}
