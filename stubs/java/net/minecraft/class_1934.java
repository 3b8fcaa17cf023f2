// Stand-in for Minecraft's game modes (class_1934): survival and spectator.
package net.minecraft;

public enum class_1934 {
    field_9215,
    field_9219
}
