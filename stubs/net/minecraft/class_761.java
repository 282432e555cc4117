// Stand-in for Minecraft 1.18.2's WorldRenderer (intermediary class_761): draws a line box.
package net.minecraft;

public class class_761 {
    public static void method_22982(class_4587 matrices, class_4588 vertexConsumer, class_238 box, float red, float green, float blue, float alpha) {
        vertexConsumer.draw("box " + box + " colour " + red + " " + green + " " + blue + " " + alpha);
    }
}
