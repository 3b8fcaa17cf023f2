/*
 * Mutable crosshair settings that Gson serializes: an enable flag, two RGB colours, a custom-grid
 * switch, and a 15x15 grid of lit pixels indexed [row][column]. validateAndFix swaps any grid that
 * is not 15 by 15 for the default plus. copy and setFrom depend on this, because they copy exactly
 * 15 rows of 15 cells.
 */
package com.elrevex.targetcrosshair.client.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CrosshairConfig {
    public boolean enabled = true;
    public int normalColor = 0xFFFFFF; // Default white
    public int targetColor = 0xFF0000; // Default red
    public boolean[][] crosshairPixels = createDefaultCrosshair();
    public boolean useCustomCrosshair = false;

    // Creates a default plus-shaped crosshair for 15x15 grid
    public static boolean[][] createDefaultCrosshair() {
        boolean[][] pixels = new boolean[15][15];
        // 15 / 2 is 7, so row 7 and column 7 are filled. This gives a plus that spans the full
        // grid, with 29 lit cells because the centre is shared.
        int center = 15 / 2;
        for (int i = 0; i < 15; i++) {
            pixels[center][i] = true; // Horizontal line
            pixels[i][center] = true; // Vertical line
        }
        return pixels;
    }

    // Validates and fixes the config to ensure correct dimensions
    public void validateAndFix() {
        if (crosshairPixels == null || crosshairPixels.length != 15) {
            crosshairPixels = createDefaultCrosshair();
        } else {
            for (int i = 0; i < crosshairPixels.length; i++) {
                // One bad row discards the whole grid rather than patching it, so a drawn pattern
                // is lost if any single row is null or has the wrong length.
                if (crosshairPixels[i] == null || crosshairPixels[i].length != 15) {
                    crosshairPixels = createDefaultCrosshair();
                    break;
                }
            }
        }
    }

    // Creates a deep copy of the config
    public CrosshairConfig copy() {
        CrosshairConfig copy = new CrosshairConfig();
        copy.enabled = this.enabled;
        copy.normalColor = this.normalColor;
        copy.targetColor = this.targetColor;
        copy.useCustomCrosshair = this.useCustomCrosshair;
        copy.crosshairPixels = new boolean[15][15];
        for (int y = 0; y < 15; y++) {
            System.arraycopy(this.crosshairPixels[y], 0, copy.crosshairPixels[y], 0, 15);
        }
        return copy;
    }

    // Sets values from another config
    public void setFrom(CrosshairConfig other) {
        this.enabled = other.enabled;
        this.normalColor = other.normalColor;
        this.targetColor = other.targetColor;
        this.useCustomCrosshair = other.useCustomCrosshair;
        // Allocates a fresh grid, so this config never shares row arrays with other.
        this.crosshairPixels = new boolean[15][15];
        for (int y = 0; y < 15; y++) {
            System.arraycopy(other.crosshairPixels[y], 0, this.crosshairPixels[y], 0, 15);
        }
    }
}
