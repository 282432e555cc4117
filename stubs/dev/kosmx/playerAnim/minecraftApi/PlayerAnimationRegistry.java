// Stand-in for playerAnimator's PlayerAnimationRegistry: reads assets/<namespace>/player_animation/<path>.json.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.Objects;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class PlayerAnimationRegistry {
    /** Null when there is no such file; a file without a name, an emote, its endTick or its moves is refused. */
    public static KeyframeAnimation getAnimation(class_2960 id) {
        String text = class_310.readAsset(new class_2960(id.namespace(), "player_animation/" + id.path() + ".json"));
        if (text == null) return null;
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        JsonObject emote = json.getAsJsonObject("emote");
        Objects.requireNonNull(emote.getAsJsonArray("moves"), "moves");
        return new KeyframeAnimation(json.get("name").getAsString(), emote.get("endTick").getAsInt());
    }
}
