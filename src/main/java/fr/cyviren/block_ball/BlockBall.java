/*
 * Mod entry point: on initialization it registers items, then blocks, then entities, and hooks the
 * mod's command into command registration.
 */
package fr.cyviren.block_ball;

import fr.cyviren.block_ball.block.ModBlocks;
import fr.cyviren.block_ball.commands.BlockBallCommand;
import fr.cyviren.block_ball.entity.ModEntitys;
import fr.cyviren.block_ball.item.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;

public class BlockBall implements ModInitializer {

  public static float MAX_SPEED = 0.1f;

  public static float AUG_SPEED = 0.01f;

  public static int COOL_SPEED = 20;

  public static final String MOD_ID = "block_ball";

  @Override
  public void onInitialize() {
    ModItems.registerItems();
    ModBlocks.registerBlocks();
    ModEntitys.registerEntity();

    // BlockBallCommand.register runs when the callback's event fires, with the dispatcher that
    // event supplies; the dedicated flag is not used.
    CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> {
      BlockBallCommand.register(dispatcher);
    });
  }
}
