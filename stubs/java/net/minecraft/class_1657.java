// Stand-in for Minecraft's player entity (class_1657).
package net.minecraft;

public class class_1657 extends class_1297 {
    public class_1657() {
        super("minecraft:player");
    }
}
