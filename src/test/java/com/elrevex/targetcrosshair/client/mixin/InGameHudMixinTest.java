/*
 * Checks how the hud's method_1736 draws the crosshair. Each frame renders into a fresh class_332
 * of the client's size, and the test reads its pixels back. The setup turns the custom crosshair
 * on with normal colour 0x00FF00, target colour 0x0000FF and a two-cell grid, the centre and the
 * top-right corner, so a custom frame can be told apart from the game's crosshair pixel by pixel.
 */
package com.elrevex.targetcrosshair.client.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.elrevex.targetcrosshair.client.GameHelper;
import com.elrevex.targetcrosshair.client.config.ConfigManager;
import com.elrevex.targetcrosshair.client.config.CrosshairConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1934;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_433;
import net.minecraft.class_5498;
import net.minecraft.class_9779;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InGameHudMixinTest {
    /**
     * Half of the 854 by 480 size that GameHelper.start gives, so grid cell 7,7 lands on this
     * pixel.
     */
    private static final int CENTER_X = 427;
    private static final int CENTER_Y = 240;
    private static final int GAME = class_329.CROSSHAIR_COLOR;

    private class_310 client;
    private CrosshairConfig config;

    @BeforeEach
    void start() throws Exception {
        client = GameHelper.start();
        config = ConfigManager.getConfig();
        config.useCustomCrosshair = true;
        config.normalColor = 0x00FF00;
        config.targetColor = 0x0000FF;
        config.crosshairPixels = new boolean[15][15];
        config.crosshairPixels[7][7] = true;
        config.crosshairPixels[0][14] = true;
    }

    private class_332 frame() {
        class_332 context = new class_332(client.width, client.height);
        client.hud.method_1736(context, new class_9779());
        return context;
    }

    private int centerColor() {
        return frame().getPixel(CENTER_X, CENTER_Y);
    }

    private void assertGameCrosshair() {
        class_332 frame = frame();
        assertEquals(GAME, frame.getPixel(CENTER_X, CENTER_Y));
        // Four pixels right of centre is an empty grid cell and reads 0 in a custom frame. GAME at
        // both points therefore shows that the game's crosshair was drawn instead.
        assertEquals(GAME, frame.getPixel(CENTER_X + 4, CENTER_Y));
    }

    @Test
    void drawsTheConfiguredGridInsteadOfTheGamesCrosshair() {
        class_332 frame = frame();
        for (int y = 0; y < 15; y++) {
            for (int x = 0; x < 15; x++) {
                // Set cells take the normal colour with a full alpha byte, so 0x00FF00 becomes
                // 0xFF00FF00. Cell 14,0 lands at 434, 233.
                int expected = config.crosshairPixels[y][x] ? 0xFF00FF00 : 0;
                assertEquals(expected, frame.getPixel(CENTER_X - 7 + x, CENTER_Y - 7 + y), "cell " + x + "," + y);
            }
        }
        // A class_3966 holding field_1724 switches the centre to the target colour, 0xFF0000FF.
        client.field_1765 = new class_3966(client.field_1724);
        assertEquals(0xFF0000FF, centerColor());
    }

    @Test
    void anotherEntityKeepsTheNormalColor() {
        client.field_1765 = new class_3966(new class_1297("minecraft:pig"));
        assertEquals(0xFF00FF00, centerColor());
    }

    @Test
    void leavesTheGamesCrosshairWhenACheckFails() {
        // Each check turns off one condition and then restores it, so each assertion tests only
        // its own condition.
        config.useCustomCrosshair = false;
        assertGameCrosshair();
        config.useCustomCrosshair = true;

        client.method_1507(new class_433());
        assertGameCrosshair();
        client.method_1507(null);

        client.field_1690.perspective = class_5498.field_26665;
        assertGameCrosshair();
        client.field_1690.perspective = class_5498.field_26664;

        config.enabled = false;
        assertGameCrosshair();
    }

    @Test
    void spectatorDrawsOnlyOnWhatOpensAScreen() {
        // With field_9219 as the game mode, the test expects the custom crosshair only on a target
        // that implements class_3908, either an entity or a block state built on one. The pig and
        // the empty chest position keep the game's crosshair.
        client.field_1761.gameMode = class_1934.field_9219;
        assertGameCrosshair();
        client.field_1765 = new class_3966(new class_1297("minecraft:pig"));
        assertGameCrosshair();
        client.field_1765 = new class_3966(new Minecart());
        assertEquals(0xFF00FF00, centerColor());

        class_2338 chest = new class_2338(1, 2, 3);
        client.field_1765 = new class_3965(chest);
        assertGameCrosshair();
        client.field_1687.setBlockState(chest, new class_2680(new class_3908() {
        }));
        assertEquals(0xFF00FF00, centerColor());

        config.enabled = false;
        assertEquals(0xFFFFFFFF, centerColor());
    }

    private static class Minecart extends class_1297 implements class_3908 {
        Minecart() {
            super("minecraft:chest_minecart");
        }
    }
}
