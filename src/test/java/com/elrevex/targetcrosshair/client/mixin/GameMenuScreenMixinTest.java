/*
 * Checks the TargetCrosshair button that pauseMenu shows once method_1507 hands it to the client
 * from GameHelper.start. It tests where the button sits next to "Mods" or against the screen
 * centre, and that it opens the editor on the config ConfigManager holds.
 */
package com.elrevex.targetcrosshair.client.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elrevex.targetcrosshair.client.GameHelper;
import com.elrevex.targetcrosshair.client.config.ConfigManager;
import com.elrevex.targetcrosshair.client.screen.CrosshairEditorScreen;
import com.terraformersmc.modmenu.ModMenu;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_433;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameMenuScreenMixinTest {
    private class_310 client;
    private final class_433 pauseMenu = new class_433();

    @BeforeEach
    void start() throws Exception {
        client = GameHelper.start();
    }

    @Test
    void buttonStandsLeftOfModsAndOpensTheEditorOnTheSharedConfig() {
        client.method_1507(pauseMenu);
        class_4185 mods = GameHelper.button(pauseMenu, "Mods", 0);
        class_4185 button = GameHelper.button(pauseMenu, "TargetCrosshair", 0);
        // A width of 98 plus a 4-pixel gap gives the 102 offset, so the button ends 4 pixels left
        // of Mods, on the same row and 20 pixels high.
        assertEquals(List.of(mods.method_46426() - 102, mods.method_46427(), 98, 20),
                List.of(button.method_46426(), button.method_46427(), button.method_25368(), button.method_25364()));

        GameHelper.press(pauseMenu, "TargetCrosshair");
        CrosshairEditorScreen editor = assertInstanceOf(CrosshairEditorScreen.class, client.field_1755);
        // Clear changes ConfigManager's config at once. Discard must then put the centre cell back
        // and return to pauseMenu.
        GameHelper.press(editor, "Clear");
        assertFalse(ConfigManager.getConfig().crosshairPixels[7][7]);
        GameHelper.press(editor, "Discard");
        assertSame(pauseMenu, client.field_1755);
        assertTrue(ConfigManager.getConfig().crosshairPixels[7][7]);
    }

    @Test
    void withoutModsTheButtonStandsBelowTheCenter() {
        ModMenu.configScreenFactory = null;
        client.method_1507(pauseMenu);
        class_4185 button = GameHelper.button(pauseMenu, "TargetCrosshair", 0);
        // With the 854 by 480 client, 427 - 49 centres the 98-wide button, and 240 + 80 puts it 80
        // pixels below the middle.
        assertEquals(List.of(427 - 49, 240 + 80), List.of(button.method_46426(), button.method_46427()));
    }
}
