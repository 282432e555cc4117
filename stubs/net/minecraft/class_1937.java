// Stand-in for Minecraft 1.18.2's World (intermediary class_1937): its entities, block entities and solid blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    public final Set<class_2338> solids = new HashSet<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public boolean method_8608() { return field_9236; }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public class_1297 method_8469(int id) {
        return entities.stream().filter(e -> e.method_5628() == id).findFirst().orElse(null);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (entityClass.isInstance(e) && e.method_5829().intersects(box) && predicate.test(entityClass.cast(e))) found.add(entityClass.cast(e));
        }
        return found;
    }

    /**
     * Always empty here, so other entities never block movement, unlike Minecraft.
     */
    public List<class_265> method_20743(class_1297 entity, class_238 box) { return new ArrayList<>(); }

    public void method_8406(class_2390 effect, double x, double y, double z, double vx, double vy, double vz) {
        // Prints the particle instead of spawning one.
        System.out.println("  particle " + effect + " at " + new class_243(x, y, z));
    }
}
