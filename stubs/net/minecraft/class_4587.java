// Stand-in for Minecraft 1.18.2's MatrixStack (intermediary class_4587): only its depth.
package net.minecraft;

public class class_4587 {
    private int depth;

    public void method_22903() { depth++; }

    public void method_22909() {
        if (depth-- == 0) throw new IllegalStateException("pop without push");
    }
}
