// Stand-in for Minecraft's render tick counter (class_9779); the HUD stand-in does not animate.
package net.minecraft;

public class class_9779 {
}
