// Stand-in for GeckoLib 3's GeoItemRenderer: draws an animated item through its model.
package software.bernie.geckolib3.renderers.geo;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4597;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoItemRenderer<T extends class_1792 & IAnimatable> implements IGeoRenderer<T> {
    private static final Map<class_1792, GeoItemRenderer<?>> RENDERERS = new HashMap<>();
    protected final AnimatedGeoModel<T> modelProvider;

    public GeoItemRenderer(AnimatedGeoModel<T> modelProvider) { this.modelProvider = modelProvider; }

    public static void registerItemRenderer(class_1792 item, GeoItemRenderer<?> renderer) { RENDERERS.put(item, renderer); }

    public static GeoItemRenderer<?> get(class_1792 item) { return RENDERERS.get(item); }

    @SuppressWarnings("unchecked")
    public void render(class_1799 stack, class_4597 buffers) {
        T item = (T) stack.method_7909();
        render(modelProvider, item, getTextureLocation(item), buffers);
    }

    @Override
    public class_2960 getTextureLocation(T item) { return modelProvider.getTextureLocation(item); }

    @Override
    public class_4597 getCurrentRTB() { return null; }
}
