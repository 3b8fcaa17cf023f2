// Stand-in for Minecraft's screen handler factory (class_3908): something that opens a screen.
package net.minecraft;

public interface class_3908 {
}
