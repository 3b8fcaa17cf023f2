// Stand-in for Minecraft's in-game HUD (class_329), with only its crosshair.
package net.minecraft;

public class class_329 {
    /**
     * The game's own crosshair: a 9 by 9 grey plus.
     */
    public static final int CROSSHAIR_COLOR = 0xFFC0C0C0;

    private final class_310 field_2035;

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

    public void method_1736(class_332 context, class_9779 tickCounter) {
        int centerX = context.method_51421() / 2;
        int centerY = context.method_51443() / 2;
        context.method_25294(centerX - 4, centerY, centerX + 5, centerY + 1, CROSSHAIR_COLOR);
        context.method_25294(centerX, centerY - 4, centerX + 1, centerY + 5, CROSSHAIR_COLOR);
    }
}
