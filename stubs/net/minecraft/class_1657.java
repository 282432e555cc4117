// Stand-in for Minecraft 1.18.2's PlayerEntity (intermediary class_1657), with the LivingEntity members the mod uses.
package net.minecraft;

public abstract class class_1657 extends class_1297 {
    public static final class_1299<class_1657> PLAYER = new class_1299<>(null, class_4048.method_18385(0.6f, 1.8f));
    public final String name;
    public float health = 20;
    public class_1799 mainHand = new class_1799(null);
    private final class_1796 cooldowns = new class_1796();

    protected class_1657(class_1937 world, String name) {
        super(PLAYER, world);
        this.name = name;
    }

    @Override
    public class_2596<class_2602> method_18002() { return new class_2604(this); }

    @Override
    public void method_5773() { cooldowns.update(); }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Takes the raw amount off health with no armour or invulnerability checks and always
        // returns true, unlike Minecraft.
        health = Math.max(0, health - amount);
        return true;
    }

    @Override
    public void method_5768() { health = 0; }
    @Override
    public boolean method_5805() { return super.method_5805() && !method_29504(); }
    public boolean method_29504() { return health <= 0; }
    public boolean method_7337() { return false; }

    @Override
    public class_243 method_5836(float tickDelta) { return method_19538().method_1019(new class_243(0, 1.62, 0)); }

    public class_1799 method_5998(class_1268 hand) { return mainHand; }
    public class_1799 method_6047() { return mainHand; }
    public class_1796 method_7357() { return cooldowns; }

    /**
     * Prints to standard output and ignores actionBar, where Minecraft shows the text in chat or
     * the action bar.
     */
    public void method_7353(class_2561 message, boolean actionBar) { System.out.println("[" + name + "] " + message); }
}
