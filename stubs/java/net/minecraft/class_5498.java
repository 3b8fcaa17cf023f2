// Stand-in for Minecraft's camera perspective (class_5498).
package net.minecraft;

public enum class_5498 {
    field_26664,
    field_26665;

    /**
     * True for first person.
     */
    public boolean method_31034() {
        return this == field_26664;
    }
}
