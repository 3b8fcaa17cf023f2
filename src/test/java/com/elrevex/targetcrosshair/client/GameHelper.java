package com.elrevex.targetcrosshair.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elrevex.targetcrosshair.client.config.CrosshairConfig;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.standin.GameStart;
import net.minecraft.class_11909;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Starts the game as the stand-in loader does, from a game directory with no config file, and presses buttons where
 * they stand.
 */
public final class GameHelper {
    public static File configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("targetcrosshair.json").toFile();
    }

    /**
     * The config as the file on disk holds it.
     */
    public static CrosshairConfig savedConfig() throws IOException {
        return new Gson().fromJson(Files.readString(configFile().toPath()), CrosshairConfig.class);
    }

    public static class_310 start() throws Exception {
        configFile().delete();
        GameStart.runEntrypoints();
        return new class_310(854, 480);
    }

    /**
     * The index-th button with this label, counting from 0.
     */
    public static class_4185 button(class_437 screen, String label, int index) {
        return screen.method_25396().stream().filter(button -> button.method_25369().getString().equals(label)).skip(index).findFirst().orElseThrow();
    }

    public static void press(class_437 screen, String label) {
        press(screen, label, 0);
    }

    public static void press(class_437 screen, String label, int index) {
        class_4185 button = button(screen, label, index);
        assertTrue(screen.method_25402(new class_11909(button.method_46426() + 1, button.method_46427() + 1, 0), false));
    }

    public static int count(boolean[][] pixels) {
        int count = 0;
        for (boolean[] row : pixels) {
            for (boolean pixel : row) {
                count += pixel ? 1 : 0;
            }
        }
        return count;
    }
}
