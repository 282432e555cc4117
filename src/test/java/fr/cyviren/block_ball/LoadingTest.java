/*
 * Loads the mod through the launcher and checks its registrations. The items, block, block entity
 * type and entity must sit in the registries under the block_ball namespace, and renderers must
 * exist for the ball, the select block entity and the saxo sword. The three tuning commands must
 * take only values within their ranges and report each change.
 */
package fr.cyviren.block_ball;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.cyviren.block_ball.block.ModBlocks;
import fr.cyviren.block_ball.entity.ModEntitys;
import fr.cyviren.block_ball.item.ModItems;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

class LoadingTest extends HostTest {

    @Test
    void fabricModJsonLoadsTheModsContent() {
        for (String item : List.of("first_sword", "second_sword", "saxo_sword", "select_block")) {
            // Each id must name an item; select_block has an item form besides the block.
            assertNotNull(class_2378.field_11142.method_10223(new class_2960("block_ball", item)), item);
        }
        assertSame(ModBlocks.SELECT_BLOCK, class_2378.field_11146.method_10223(new class_2960("block_ball", "select_block")));
        assertSame(ModBlocks.SELECT_BLOCK_ENTITY_TYPE, class_2378.field_11137.method_10223(new class_2960("block_ball", "select_block_entity")));
        assertSame(ModEntitys.BLOCK_BALL, class_2378.field_11145.method_10223(new class_2960("block_ball", "block_ball")));
        assertNotNull(EntityRendererRegistry.get(ModEntitys.BLOCK_BALL));
        assertNotNull(BlockEntityRendererRegistry.get(ModBlocks.SELECT_BLOCK_ENTITY_TYPE));
        assertNotNull(GeoItemRenderer.get(ModItems.SAXO_SWORD));
    }

    @Test
    void tuningCommandsSetTheirValueOnlyWithinRange() {
        assertEquals("MaxSpeed set to 0.5", run("/SetMaxSpeed 0.5").strip());
        // An out-of-range value prints the error and keeps the earlier 0.5, as the next assert
        // shows.
        assertTrue(run("/SetMaxSpeed 101").startsWith("Error: Float must not be more than 100.0"));
        assertEquals(0.5f, BlockBall.MAX_SPEED);

        assertEquals("AugSpeed set to 0.02", run("/SetAugSpeed 0.02").strip());
        assertTrue(run("/SetAugSpeed 2").startsWith("Error: Float must not be more than 1.0"));
        assertEquals(0.02f, BlockBall.AUG_SPEED);

        assertEquals("CoolSpeed set to 40", run("/SetCoolSpeed 40").strip());
        // The cool value has a floor of 1, so 0 is refused.
        assertTrue(run("/SetCoolSpeed 0").startsWith("Error: Integer must not be less than 1"));
        assertEquals(40, BlockBall.COOL_SPEED);
        // Checked again to show that the cool-speed command changed only its own setting.
        assertEquals(0.02f, BlockBall.AUG_SPEED);

        // A name no one registered fails in the dispatcher.
        assertTrue(run("/SetSpeed 3").startsWith("Error: Unknown or incomplete command"));
    }
}
