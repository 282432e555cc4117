// Stand-in for Minecraft 1.18.2's EntitySpawnS2CPacket (intermediary class_2604): what a client needs to add an entity.
package net.minecraft;

public class class_2604 implements class_2596<class_2602> {
    public final int id;
    public final class_1299<?> type;
    public final class_243 pos;

    public class_2604(class_1297 entity) {
        id = entity.method_5628();
        type = entity.type;
        pos = entity.method_19538();
    }
}
