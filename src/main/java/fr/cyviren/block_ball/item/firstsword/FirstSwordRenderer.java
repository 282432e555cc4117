/*
 * Draws SwordItem with GeckoLib's GeoItemRenderer, using the first sword files from
 * FirstSwordModel.
 */
package fr.cyviren.block_ball.item.firstsword;

import fr.cyviren.block_ball.item.SwordItem;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class FirstSwordRenderer extends GeoItemRenderer<SwordItem> {
    public FirstSwordRenderer(){
        super(new FirstSwordModel());
    }
}
