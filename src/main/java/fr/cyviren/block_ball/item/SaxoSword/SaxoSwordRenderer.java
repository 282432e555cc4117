/*
 * Draws SwordItem with GeckoLib's GeoItemRenderer, using the saxo sword files from SaxoSwordModel.
 */
package fr.cyviren.block_ball.item.SaxoSword;

import fr.cyviren.block_ball.item.SwordItem;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class SaxoSwordRenderer extends GeoItemRenderer<SwordItem> {
    public SaxoSwordRenderer(){
        super(new SaxoSwordModel());
    }
}
