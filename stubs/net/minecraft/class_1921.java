// Stand-in for Minecraft 1.18.2's RenderLayer (intermediary class_1921): only its name.
package net.minecraft;

public record class_1921(String name) {
    public static class_1921 method_23594() { return new class_1921("lines"); }
}
