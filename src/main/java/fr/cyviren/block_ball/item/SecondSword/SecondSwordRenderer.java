/*
 * Draws SwordItem with GeckoLib's GeoItemRenderer, using the second sword files from
 * SecondSwordModel.
 */
package fr.cyviren.block_ball.item.SecondSword;

import fr.cyviren.block_ball.item.SwordItem;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class SecondSwordRenderer extends GeoItemRenderer<SwordItem> {
    public SecondSwordRenderer(){
        super(new SecondSwordModel());
    }
}
