/*
 * Client renderer that outlines the two zones of a select block: the start box in blue and the
 * game zone in red. Both boxes are built from the block entity's relative offsets and sizes, so
 * they line up with the world-space boxes that selectEntities and tpPlayer compute from the same
 * fields. The matrix stack is pushed before drawing and popped after, leaving it balanced for
 * later renderers.
 */
package fr.cyviren.block_ball.block.selectblock;

import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_761;
import net.minecraft.class_827;

public class SelectBlockRenderer implements class_827<SelectBlockEntity> {

    public SelectBlockRenderer(class_5614.class_5615 context) { }

    @Override
    public void method_3569(SelectBlockEntity blockEntity, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, int overlay) {
        if (blockEntity.method_10997().field_9236) {
            //Selection box
            class_2338 offset = blockEntity.getOffset();
            class_2338 size = blockEntity.getSize();
            class_2338 gameZoneOffset = blockEntity.getGameZoneOffset();
            class_2338 gameZoneSize = blockEntity.getGameZoneSize();

            // Coordinates are relative to the block because the matrix stack is positioned at the
            // block when rendering; with the defaults this box spans (-4,2,-4) to (5,5,5).
            double x_min = offset.method_10263();
            double y_min = offset.method_10264();
            double z_min = offset.method_10260();

            double x_max = offset.method_10263() + size.method_10263();
            double y_max = offset.method_10264() + size.method_10264();
            double z_max = offset.method_10260() + size.method_10260();

            class_238 relativeBox = new class_238(x_min, y_min, z_min, x_max, y_max, z_max);

            //Ingame zone delimitation
            double x_min_2 = gameZoneOffset.method_10263();
            double y_min_2 = gameZoneOffset.method_10264();
            double z_min_2 = gameZoneOffset.method_10260();

            // With the defaults the game zone spans (-19,-5,6) to (20,5,45).
            double x_max_2 = gameZoneOffset.method_10263() + gameZoneSize.method_10263();
            double y_max_2 = gameZoneOffset.method_10264() + gameZoneSize.method_10264();
            double z_max_2 = gameZoneOffset.method_10260() + gameZoneSize.method_10260();

            class_238 relativeBox_2 = new class_238(x_min_2, y_min_2, z_min_2, x_max_2, y_max_2, z_max_2);

            matrixStack.method_22903();

            // One line buffer serves both outlines; colours are RGBA, 0.2/0.2/1.0 for the start
            // box and 1/0.2/0.2 for the game zone.
            class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(class_1921.method_23594());
            class_761.method_22982(matrixStack, vertexConsumer, relativeBox, 0.2f, 0.2f, 1.0f, 1.0f);

            class_761.method_22982(matrixStack, vertexConsumer, relativeBox_2, 1f, 0.2f, 0.2f, 1.0f);

            matrixStack.method_22909();
        }
    }
}
