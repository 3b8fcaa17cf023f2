// Stand-in for Minecraft's entity (class_1297), with only its type's printable name.
package net.minecraft;

public class class_1297 {
    private final String type;

    public class_1297(String type) {
        this.type = type;
    }

    public String method_5864() {
        return type;
    }
}
