// Stand-in for Minecraft 1.18.2's ItemCooldownManager (intermediary class_1796), counted in its player's ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    /** Each item's cooldown as its start and end tick. */
    private final Map<class_1792, int[]> cooldowns = new HashMap<>();
    private int tick;

    public boolean method_7904(class_1792 item) { return method_7905(item, 0) > 0; }

    public float method_7905(class_1792 item, float tickDelta) {
        int[] c = cooldowns.get(item);
        return c == null ? 0 : Math.max(0, (c[1] - (tick + tickDelta)) / (c[1] - c[0]));
    }

    public void method_7906(class_1792 item, int ticks) { cooldowns.put(item, new int[] {tick, tick + ticks}); }
    public void method_7900(class_1792 item) { cooldowns.remove(item); }

    public void update() {
        tick++;
        cooldowns.values().removeIf(c -> c[1] <= tick);
    }
}
