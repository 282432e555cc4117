/*
 * Block that carries a SelectBlockEntity: it creates one for each placed block, reports
 * field_11458 as its render type, and wires ticking to SelectBlockEntity.tick.
 */
package fr.cyviren.block_ball.block.selectblock;

import fr.cyviren.block_ball.block.ModBlocks;

import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

public class SelectBlock extends class_2237 {


    public SelectBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SelectBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The ticker is built from the requested type, SELECT_BLOCK_ENTITY_TYPE and tick, so this
        // depends on registerBlocks having set that field; tick itself skips client-side worlds.
        return method_31618(type, ModBlocks.SELECT_BLOCK_ENTITY_TYPE, SelectBlockEntity::tick);
    }

}
