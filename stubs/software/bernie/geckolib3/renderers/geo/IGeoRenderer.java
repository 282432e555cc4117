// Stand-in for GeckoLib 3's IGeoRenderer: draws a model once its files are found and its animations run.
package software.bernie.geckolib3.renderers.geo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4597;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public interface IGeoRenderer<T extends IAnimatable> {
    class_2960 getTextureLocation(T animatable);

    class_4597 getCurrentRTB();

    default void render(AnimatedGeoModel<T> model, T animatable, class_2960 texture, class_4597 buffers) {
        class_2960 geo = model.getModelLocation(animatable), animationFile = model.getAnimationFileLocation(animatable);
        for (class_2960 file : List.of(geo, texture)) Objects.requireNonNull(class_310.readAsset(file), "missing " + file);
        String animationText = Objects.requireNonNull(class_310.readAsset(animationFile), "missing " + animationFile);
        JsonObject animations = JsonParser.parseString(animationText).getAsJsonObject().getAsJsonObject("animations");
        List<String> playing = new ArrayList<>();
        for (AnimationController<?> controller : animatable.getFactory().data().controllers) {
            AnimationBuilder animation = controller.process();
            for (String name : animation == null ? List.<String>of() : animation.names) {
                if (!animations.has(name)) throw new IllegalStateException("no animation " + name + " in " + animationFile);
                playing.add(name);
            }
        }
        buffers.getBuffer(new class_1921("entity " + texture)).draw("model " + geo + " animations " + playing);
    }
}
