/*
 * Creates and registers the select block, its block item and its block entity type, and binds a
 * renderer to that type. The block entity type is built from SELECT_BLOCK, so the block must be
 * registered first inside registerBlocks. registerBlocksRenderer must run after registerBlocks,
 * because it registers the renderer against SELECT_BLOCK_ENTITY_TYPE, which stays null until then.
 */
package fr.cyviren.block_ball.block;

import fr.cyviren.block_ball.block.selectblock.SelectBlock;
import fr.cyviren.block_ball.block.selectblock.SelectBlockEntity;
import fr.cyviren.block_ball.block.selectblock.SelectBlockRenderer;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;

public class ModBlocks {

    public static class_2248 SELECT_BLOCK;
    public static class_2591<SelectBlockEntity> SELECT_BLOCK_ENTITY_TYPE;

    public static void registerBlocks() {
        // Settings are copied from class_2246.field_10085 with nonOpaque added.
        SELECT_BLOCK = registerBlock("select_block", new SelectBlock(FabricBlockSettings.copyOf(class_2246.field_10085).nonOpaque()));
        // build(null) passes no data-fixer type to the Fabric builder.
        SELECT_BLOCK_ENTITY_TYPE = class_2378.method_10230(class_2378.field_11137, new class_2960("block_ball", "select_block_entity"), FabricBlockEntityTypeBuilder.create(SelectBlockEntity::new, SELECT_BLOCK).build(null));
    }

    public static void registerBlocksRenderer() {
        BlockEntityRendererRegistry.register(SELECT_BLOCK_ENTITY_TYPE, SelectBlockRenderer::new);
    }

    /**
     * Registers the block and a class_1747 wrapping it under the same "block_ball" identifier in
     * two registries, then returns the block so the caller can store it.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        class_2378.method_10230(class_2378.field_11146, new class_2960("block_ball", name), block);
        class_2378.method_10230(class_2378.field_11142, new class_2960("block_ball", name), new class_1747(block, new FabricItemSettings()));
        return block;
    }
}
