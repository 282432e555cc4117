// Stand-in for Minecraft 1.18.2's ServerCommandSource (intermediary class_2168): the server console.
package net.minecraft;

public class class_2168 {
    public void method_9226(class_2561 message, boolean broadcastToOps) { System.out.println(message); }
}
