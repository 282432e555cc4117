/*
 * Defines an item that GeckoLib can animate and that starts a cooldown of BlockBall.COOL_SPEED on
 * the player when used. useItemWithCooldown is reached from the left-click handler in
 * LeftClickRecep. It sets the cooldown and then, for a class_3222 player, sends the matching
 * packets through CooldownSync.
 */
package fr.cyviren.block_ball.item;

import fr.cyviren.block_ball.BlockBall;
import fr.cyviren.block_ball.server.CooldownSync;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class SwordItem extends class_1792 implements IAnimatable {

    private final AnimationFactory factory = new AnimationFactory(this);

    public SwordItem() {
        super(new class_1792.class_1793().method_7892(class_1761.field_7916).method_7889(1));
    }

    /**
     * Registers no animation controllers; the factory field exists to satisfy IAnimatable's
     * getFactory.
     */
    @Override
    public void registerControllers(AnimationData animationData) {
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public void useItemWithCooldown(class_1657 player, class_1799 stack){
        // Skips everything while the item is still cooling down, so repeated clicks neither
        // restart the timer nor resend packets.
        if (!player.method_7357().method_7904(stack.method_7909())) {
            player.method_7357().method_7906(stack.method_7909(), BlockBall.COOL_SPEED);
            if (player instanceof class_3222 serverPlayer) {
                // The cooldown packet names the item held in
                // player.method_5998(class_1268.field_5808) rather than the stack argument; the
                // value of player.method_5628() follows in a second packet.
                CooldownSync.sendCooldown(serverPlayer, player.method_5998(class_1268.field_5808), BlockBall.COOL_SPEED);
                CooldownSync.sendAllCooldown(serverPlayer, player.method_5628());
            }
        }
    }
}
