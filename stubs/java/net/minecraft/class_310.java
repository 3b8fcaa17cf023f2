// Stand-in for Minecraft's client (class_310): its window's scaled size, options, game mode, world, player, what
// the crosshair is on, the open screen and the HUD.
package net.minecraft;

public class class_310 {
    /**
     * The world behind the HUD is drawn as plain sky.
     */
    private static final int SKY_COLOR = 0xFF78A7FF;

    public final int width;
    public final int height;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    public final class_636 field_1761 = new class_636();
    public class_239 field_1765;
    public class_1657 field_1724 = new class_1657();
    public class_638 field_1687 = new class_638();
    public final class_327 textRenderer = new class_327();
    public final class_329 hud = new class_329(this);

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Sets the open screen and initialises it with the window's size; null closes it.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, width, height);
        }
    }

    /**
     * Draws one frame: the sky, the HUD, then the open screen with the mouse outside the window.
     */
    public class_332 renderFrame() {
        class_332 context = new class_332(width, height);
        context.method_25294(0, 0, width, height, SKY_COLOR);
        hud.method_1736(context, new class_9779());
        if (field_1755 != null) {
            field_1755.method_25394(context, -1, -1, 0);
        }
        return context;
    }
}
