/*
 * Checks the config round trip through ConfigManager and the preset shapes. Each file test writes
 * JSON to the path GameHelper.configFile gives, calls ConfigManager.load, then reads the result
 * from ConfigManager.getConfig, so getConfig only reflects the file after load has run. Configs
 * and grids are compared as Gson JSON strings, because boolean arrays have no value equality and
 * one string comparison covers every field at once.
 */
package com.elrevex.targetcrosshair.client.config;

import static com.elrevex.targetcrosshair.client.GameHelper.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elrevex.targetcrosshair.client.GameHelper;
import com.elrevex.targetcrosshair.client.TargetCrosshairClient;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConfigManagerTest {
    private static final Gson GSON = new Gson();
    /**
     * Built once from a fresh CrosshairConfig, so it is the JSON that any load falling back to
     * defaults must match field for field.
     */
    private static final String DEFAULTS = GSON.toJson(new CrosshairConfig());

    private static CrosshairConfig loadFrom(String json) throws IOException {
        File file = GameHelper.configFile();
        // mkdirs creates the config directory first, since writeString fails when the parent
        // directory does not exist yet.
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), json);
        ConfigManager.load();
        return ConfigManager.getConfig();
    }

    @Test
    void clientStartWithNoFileWritesTheDefaults() throws IOException {
        GameHelper.configFile().delete();
        new TargetCrosshairClient().onInitializeClient();
        CrosshairConfig written = GameHelper.savedConfig();
        assertEquals(DEFAULTS, GSON.toJson(written));
        // The test expects the default grid to hold 29 set cells.
        assertEquals(29, count(written.crosshairPixels));
    }

    @Test
    void savedConfigLoadsBack() throws IOException {
        CrosshairConfig config = loadFrom("{}");
        config.normalColor = 0x123456;
        config.useCustomCrosshair = true;
        config.crosshairPixels[0][0] = true;
        ConfigManager.save();
        String saved = GSON.toJson(config);
        // The object in memory is changed after the save, so the next assertion only passes if
        // load takes the values back from the file, 0x123456 and not 0.
        config.normalColor = 0;
        ConfigManager.load();
        assertEquals(saved, GSON.toJson(ConfigManager.getConfig()));
    }

    @Test
    void badFilesLoadAsTheirCommentsSay() throws IOException {
        // A one-cell grid has the wrong size, so the test expects only the grid to fall back to
        // the default shape while normalColor 5 is kept. An empty file and a cut-off object both
        // give the full defaults.
        CrosshairConfig wrongSize = loadFrom("{\"normalColor\": 5, \"crosshairPixels\": [[true]]}");
        assertEquals(5, wrongSize.normalColor);
        assertEquals(GSON.toJson(CrosshairConfig.createDefaultCrosshair()), GSON.toJson(wrongSize.crosshairPixels));
        assertEquals(DEFAULTS, GSON.toJson(loadFrom("")));
        assertEquals(DEFAULTS, GSON.toJson(loadFrom("{\"normalColor\": ")));
    }

    @Test
    void presetsHaveTheirShapesInOrder() {
        List<PresetManager.Preset> presets = PresetManager.PRESETS;
        assertEquals(List.of("Default", "Dot", "Plus", "Circle", "Tactical", "PvP"), presets.stream().map(preset -> preset.name).toList());
        String plus = GSON.toJson(CrosshairConfig.createDefaultCrosshair());
        assertEquals(plus, GSON.toJson(presets.get(0).pixels));
        assertEquals(plus, GSON.toJson(presets.get(2).pixels));
        // Default and Plus share a shape but must be separate arrays, so drawing on one preset's
        // grid cannot change the other.
        assertNotSame(presets.get(0).pixels, presets.get(2).pixels);
        assertTrue(presets.get(1).pixels[7][7]);
        assertEquals(1, count(presets.get(1).pixels));

        // Grids are indexed [row][column], so circle[7][10] is row 7, three cells right of the
        // centre cell 7,7, and the centre itself stays empty.
        boolean[][] circle = presets.get(3).pixels;
        assertTrue(circle[7][10] && circle[9][9] && circle[8][9]);
        assertFalse(circle[7][9] || circle[7][7] || circle[7][11]);
        assertEquals(16, count(circle));

        boolean[][] tactical = presets.get(4).pixels;
        // Tactical reaches the edges, at row 7 column 0 and row 14 column 7, and leaves the centre
        // empty. PvP is the centre plus one cell three steps away in each direction.
        assertTrue(tactical[7][0] && tactical[14][7]);
        assertFalse(tactical[7][7]);
        assertEquals(28, count(tactical));

        boolean[][] pvp = presets.get(5).pixels;
        assertTrue(pvp[4][7] && pvp[10][7] && pvp[7][4] && pvp[7][10] && pvp[7][7]);
        assertEquals(5, count(pvp));
    }
}
