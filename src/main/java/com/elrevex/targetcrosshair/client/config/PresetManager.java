/*
 * Builds a fixed list of named 15x15 crosshair grids once, when the class first loads, using the
 * same [row][column] layout as CrosshairConfig. Each preset gets its own freshly built array.
 * Preset keeps the array it is given as-is, so writing into a preset's pixels changes the list
 * entry itself.
 */
package com.elrevex.targetcrosshair.client.config;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class PresetManager {
    @Environment(EnvType.CLIENT)
    public static class Preset {
        public final String name;
        public final boolean[][] pixels;

        public Preset(String name, boolean[][] pixels) {
            this.name = name;
            this.pixels = pixels;
        }
    }

    public static final List<Preset> PRESETS = new ArrayList<>();

    static {
        PRESETS.add(new Preset("Default", CrosshairConfig.createDefaultCrosshair()));
        PRESETS.add(new Preset("Dot", createDotPreset()));
        // Default and Plus hold separate arrays with the same content.
        PRESETS.add(new Preset("Plus", CrosshairConfig.createDefaultCrosshair())); // Same as Default
        PRESETS.add(new Preset("Circle", createCirclePreset()));
        PRESETS.add(new Preset("Tactical", createTacticalPreset()));
        PRESETS.add(new Preset("PvP", createPvPPreset()));
    }

    private static boolean[][] createDotPreset() {
        boolean[][] pixels = new boolean[15][15];
        pixels[7][7] = true; // Single center dot
        return pixels;
    }

    private static boolean[][] createCirclePreset() {
        boolean[][] pixels = new boolean[15][15];
        int center = 7;
        int radius = 3; // Small ring for 15x15
        for (int y = 0; y < 15; y++) {
            for (int x = 0; x < 15; x++) {
                int dx = x - center;
                int dy = y - center;
                // Keeps cells whose squared distance d from the centre satisfies 4 < d <= 9, which
                // gives a thin ring. For example, cell (10,7) gives 9 and is lit, (9,9) gives 8
                // and is lit, and (9,7) gives 4 and stays dark.
                if (dx * dx + dy * dy <= radius * radius && dx * dx + dy * dy > (radius - 1) * (radius - 1)) {
                    pixels[y][x] = true;
                }
            }
        }
        return pixels;
    }

    private static boolean[][] createTacticalPreset() {
        boolean[][] pixels = new boolean[15][15];
        int center = 7;
        // Horizontal line with a center gap
        for (int x = 0; x < 15; x++) {
            // Skipping index 7 leaves the centre cell dark, unlike Default, whose plus is solid
            // through the middle.
            if (x != center) pixels[center][x] = true;
        }
        // Vertical line with a center gap
        for (int y = 0; y < 15; y++) {
            if (y != center) pixels[y][center] = true;
        }
        return pixels;
    }

    private static boolean[][] createPvPPreset() {
        boolean[][] pixels = new boolean[15][15];
        int center = 7;
        // Small cross with center dot
        pixels[center - 3][center] = true; // Top
        pixels[center + 3][center] = true; // Bottom
        pixels[center][center - 3] = true; // Left
        pixels[center][center + 3] = true; // Right
        pixels[center][center] = true;     // Center
        return pixels;
    }
}
