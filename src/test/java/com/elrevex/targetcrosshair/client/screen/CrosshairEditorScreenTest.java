/*
 * Drives CrosshairEditorScreen, opened each time through the pause menu's "Mods" button, by
 * pressing its labelled buttons and sending press, drag and release events to canvas cells. Edits
 * land directly in ConfigManager's config, which the tests read back through count and savedConfig
 * to check drawing, mirroring, erasing, undo history, the close prompt and the colour buttons.
 */
package com.elrevex.targetcrosshair.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elrevex.targetcrosshair.client.GameHelper;
import com.elrevex.targetcrosshair.client.config.ConfigManager;
import com.elrevex.targetcrosshair.client.config.CrosshairConfig;
import com.google.gson.Gson;

import java.io.IOException;

import net.minecraft.class_11909;
import net.minecraft.class_310;
import net.minecraft.class_410;
import net.minecraft.class_433;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CrosshairEditorScreenTest {
    private class_310 client;
    private final class_433 pauseMenu = new class_433();
    private CrosshairEditorScreen editor;
    private CrosshairConfig config;

    @BeforeEach
    void openEditorThroughModMenu() throws Exception {
        client = GameHelper.start();
        client.method_1507(pauseMenu);
        GameHelper.press(pauseMenu, "Mods");
        editor = assertInstanceOf(CrosshairEditorScreen.class, client.field_1755);
        config = ConfigManager.getConfig();
    }

    /**
     * The click on the centre of canvas cell (x, y), worked out from the screen's size as the editor lays it out.
     */
    private class_11909 cell(int x, int y) {
        // The canvas fills the area left after 300 pixels of width and 150 of height, with cells
        // of at most 17 pixels. For an 854 by 480 editor, min(554, 330) / 15 = 22 is capped to 17,
        // canvasX = 150 + (554 - 255) / 2 = 299 and canvasY = 50 + (330 - 255) / 2 = 87, so cell
        // 2,3 is clicked at 341, 146.
        int size = Math.min(17, Math.min(editor.field_22789 - 300, editor.field_22790 - 150) / 15);
        int canvasX = 150 + (editor.field_22789 - 300 - size * 15) / 2;
        int canvasY = 50 + (editor.field_22790 - 150 - size * 15) / 2;
        return new class_11909(canvasX + x * size + size / 2, canvasY + y * size + size / 2, 0);
    }

    private void click(int x, int y) {
        assertTrue(editor.method_25402(cell(x, y), false));
        // Releasing at once makes each click its own stroke and its own undo step.
        editor.method_25406(cell(x, y));
    }

    private int count() {
        return GameHelper.count(config.crosshairPixels);
    }

    @Test
    void modMenuEntryOpensTheEditorThatClosesBackToThePauseMenu() {
        editor.method_25419();
        assertSame(pauseMenu, client.field_1755);
    }

    @Test
    void dragStrokeIsDrawnAndSaved() throws IOException {
        GameHelper.press(editor, "Clear");
        assertTrue(editor.method_25402(cell(2, 3), false));
        // Drags to cells 3,3 and 4,3 extend the stroke that began at 2,3. The drag to 5,3 after
        // the release must paint nothing, which the count of 3 below checks.
        editor.method_25403(cell(3, 3), 17, 0);
        editor.method_25403(cell(4, 3), 17, 0);
        editor.method_25406(cell(4, 3));
        editor.method_25403(cell(5, 3), 17, 0);
        assertEquals(0xFFFFFFFF, client.renderFrame().getPixel((int) cell(3, 3).comp_4798(), (int) cell(3, 3).comp_4799()));

        GameHelper.press(editor, "Save");
        assertSame(pauseMenu, client.field_1755);
        boolean[][] saved = GameHelper.savedConfig().crosshairPixels;
        assertTrue(saved[3][2] && saved[3][3] && saved[3][4]);
        assertEquals(3, count());
        // The saved file and the config in memory must hold the same grid.
        assertEquals(new Gson().toJson(config.crosshairPixels), new Gson().toJson(saved));
    }

    @Test
    void mirrorModesAndEraseChangeTheirCells() {
        String[] modes = {"Single", "Mirror H", "Mirror V", "Mirror Both"};
        int[] counts = {1, 2, 2, 4};
        for (int i = 0; i < modes.length; i++) {
            GameHelper.press(editor, "Clear");
            GameHelper.press(editor, modes[i]);
            // Cell 2,3 mirrors to column 14 - 2 = 12 and row 14 - 3 = 11, giving the counts 1, 2,
            // 2 and 4. The check after the loop sees the four cells from Mirror Both.
            click(2, 3);
            assertEquals(counts[i], count(), modes[i]);
        }
        assertTrue(config.crosshairPixels[3][2] && config.crosshairPixels[3][12] && config.crosshairPixels[11][2] && config.crosshairPixels[11][12]);

        // Reset brings back the default 29-cell grid, so erasing its centre leaves 28.
        GameHelper.press(editor, "Reset");
        GameHelper.press(editor, "Single");
        GameHelper.press(editor, "Erase");
        click(7, 7);
        assertFalse(config.crosshairPixels[7][7]);
        assertEquals(28, count());
    }

    @Test
    void undoAndRedoTakeAStrokeAsOneStep() {
        GameHelper.press(editor, "Clear");
        assertTrue(editor.method_25402(cell(0, 0), false));
        editor.method_25403(cell(1, 0), 17, 0);
        editor.method_25406(cell(1, 0));
        GameHelper.press(editor, "Undo");
        assertEquals(0, count());
        GameHelper.press(editor, "Redo");
        assertEquals(2, count());

        GameHelper.press(editor, "Undo");
        // A new click after an undo drops the redo step, so Redo changes nothing and only cell 5,5
        // stays set.
        click(5, 5);
        GameHelper.press(editor, "Redo");
        assertEquals(1, count());

        // Clear, then 51 single clicks: only the 50 newest steps are kept, so undo stops after the first click.
        GameHelper.press(editor, "Clear");
        for (int i = 0; i < 51; i++) {
            click(i % 15, i / 15);
        }
        for (int i = 0; i < 60; i++) {
            // Sixty presses go past the kept history, and press asserts that each one is handled,
            // so Undo with nothing left must still accept the click.
            GameHelper.press(editor, "Undo");
        }
        assertEquals(1, count());
    }

    @Test
    void closePromptSavesOrRestores() throws IOException {
        click(0, 0);
        editor.method_25419();
        GameHelper.press(assertInstanceOf(class_410.class, client.field_1755), "Save");
        assertSame(pauseMenu, client.field_1755);
        assertTrue(GameHelper.savedConfig().crosshairPixels[0][0]);

        client.method_1507(editor);
        click(1, 0);
        editor.method_25419();
        // Discard must drop the click at 1,0, which is [0][1], while keeping cell 0,0 that was
        // saved before.
        GameHelper.press(client.field_1755, "Discard");
        assertSame(pauseMenu, client.field_1755);
        assertFalse(config.crosshairPixels[0][1]);
        assertTrue(config.crosshairPixels[0][0]);
    }

    @Test
    void pickColorCyclesWrapAndJumpFromAnUnknownColor() {
        // The last entries of the two lists wrap to the first, and an unknown colour jumps to it.
        for (int[] colors : new int[][]{{0xFFFF00, 0xFFFFFF}, {0x123456, 0x123456}}) {
            config.normalColor = colors[0];
            config.targetColor = colors[1];
            GameHelper.press(editor, "Pick Color", 0);
            GameHelper.press(editor, "Pick Color", 1);
            // Both pairs must end at 0xFFFFFF for normal and 0xFF0000 for target, so these are the
            // first entries of the two lists.
            assertEquals(0xFFFFFF, config.normalColor);
            assertEquals(0xFF0000, config.targetColor);
        }
    }
}
