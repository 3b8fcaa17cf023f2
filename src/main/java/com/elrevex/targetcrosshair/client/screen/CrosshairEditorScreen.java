/*
 * Provides an in-game pixel editor for the 15×15 crosshair grid held in a CrosshairConfig, which
 * it edits in place. method_25426 places buttons in a left panel (tools, symmetry, clear/reset,
 * undo/redo), a right panel (color cycling) and a bottom bar (discard, save, defaults), then
 * computes the canvas geometry that method_25394 and the mouse handlers share. A press of button 0
 * on the canvas starts a stroke and drags continue it, with drawPixel writing the cell and its
 * mirror images and pushing one undo snapshot per stroke. A copy taken at construction is the
 * baseline for isDirty, is copied back on discard and is refreshed by save. Closing with changes
 * asks whether to save or discard before returning to the parent screen.
 */
package com.elrevex.targetcrosshair.client.screen;

import com.elrevex.targetcrosshair.client.config.ConfigManager;
import com.elrevex.targetcrosshair.client.config.CrosshairConfig;
import com.elrevex.targetcrosshair.client.config.PresetManager;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_410;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Advanced crosshair editor with drawing tools, symmetry, previews, and more
 */
@Environment(EnvType.CLIENT)
public class CrosshairEditorScreen extends class_437 {
    /**
     * Screen shown again after Discard, Save or closing.
     */
    private final class_437 parent;
    private final CrosshairConfig config;
    /**
     * Snapshot taken at construction: isDirty compares against it, Discard and the cancel path
     * copy it back into config, and save() refreshes it so the saved state becomes the new
     * baseline.
     */
    private final CrosshairConfig originalConfig;

    // Undo/Redo system
    private final List<boolean[][]> undoStack = new ArrayList<>();
    /**
     * Every entry on both stacks is an independent deep copy of the grid, so a popped entry can
     * become the live array directly; pushUndo keeps the undo stack at 50 entries or fewer by
     * dropping the oldest.
     */
    private final List<boolean[][]> redoStack = new ArrayList<>();

    // Drawing tools
    @Environment(EnvType.CLIENT)
    private enum Tool {PENCIL, ERASER}
    /**
     * Decides the value drawPixel writes: PENCIL sets cells to true, ERASER to false.
     */
    private Tool currentTool = Tool.PENCIL;

    // Symmetry modes
    @Environment(EnvType.CLIENT)
    private enum SymmetryMode {NONE, HORIZONTAL, VERTICAL, BOTH}
    /**
     * Read only by drawPixel, which uses it to choose which mirrored cells receive the same value.
     */
    private SymmetryMode symmetryMode = SymmetryMode.NONE;

    // Mouse drawing state
    private boolean isMouseDown = false;
    /**
     * isMouseDown marks a stroke begun on the canvas so drags keep painting; hasPushedUndo turns
     * true once that stroke has saved its snapshot, and both are reset on press and release so
     * each press-drag-release gives exactly one undo entry however many cells it touches.
     */
    private boolean hasPushedUndo = false;

    // Grid settings
    private boolean showGrid = true;
    /**
     * Canvas origin and cell size in screen pixels, set by calculateCanvasBounds and read by
     * drawCanvas and getGridCoords; they hold Java's default zero until method_25426 runs.
     */
    private int canvasX, canvasY, canvasPixelSize;
    /**
     * Side length of the square grid; every loop indexes crosshairPixels as [y][x] from 0 to 14,
     * so the config's array must be at least this large in both dimensions.
     */
    private static final int GRID_SIZE = 15;

    /**
     * The config passed in is edited directly; copy() keeps the state as it was when the editor
     * opened.
     */
    public CrosshairEditorScreen(class_437 parent, CrosshairConfig config) {
        super(class_2561.method_43470("Crosshair Editor"));
        this.parent = parent;
        this.config = config;
        this.originalConfig = config.copy();
    }

    /**
     * Copies row by row, because cloning only the outer array would share the rows and later edits
     * would then alter stored undo and redo snapshots.
     */
    private boolean[][] copyPixels(boolean[][] source) {
        boolean[][] copy = new boolean[source.length][];
        for (int i = 0; i < source.length; i++) {
            copy[i] = source[i].clone();
        }
        return copy;
    }

    /**
     * Records the grid before a change. A new edit clears the redo history, and past 50 entries
     * the oldest is removed, so the 51st push evicts index 0.
     */
    private void pushUndo() {
        undoStack.add(copyPixels(config.crosshairPixels));
        redoStack.clear();
        if (undoStack.size() > 50) {
            undoStack.remove(0);
        }
    }

    /**
     * Checks only these four settings and all 15×15 cells against the snapshot, returning at the
     * first difference.
     */
    private boolean isDirty() {
        if (config.enabled != originalConfig.enabled) return true;
        if (config.normalColor != originalConfig.normalColor) return true;
        if (config.targetColor != originalConfig.targetColor) return true;
        if (config.useCustomCrosshair != originalConfig.useCustomCrosshair) return true;

        for (int y = 0; y < GRID_SIZE; y++) {
            for (int x = 0; x < GRID_SIZE; x++) {
                if (config.crosshairPixels[y][x] != originalConfig.crosshairPixels[y][x]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes through ConfigManager, then copies config into the snapshot so isDirty reports false
     * until the next edit.
     */
    private void save() {
        ConfigManager.save();
        originalConfig.setFrom(config);
    }

    @Override
    protected void method_25426() {
        // The canvas geometry depends only on the screen width and height fields, not on the
        // buttons created before it.
        initLeftPanel();
        initRightPanel();
        initBottomBar();
        calculateCanvasBounds();
    }

    /**
     * Fits the canvas between the two 150 px side strips with 150 px reserved vertically, capping
     * each cell at 17 px. For an 854×480 screen the usable area is 554×330, the cell is min(17,
     * 330/15 = 22) = 17, the canvas is 255 px, canvasX = 150 + (554 - 255)/2 = 299 and canvasY =
     * 50 + (330 - 255)/2 = 87.
     */
    private void calculateCanvasBounds() {
        int usableWidth = this.field_22789 - 300;
        int usableHeight = this.field_22790 - 150;
        canvasPixelSize = Math.min(17, Math.min(usableWidth, usableHeight) / GRID_SIZE);

        int canvasWidth = canvasPixelSize * GRID_SIZE;
        int canvasHeight = canvasPixelSize * GRID_SIZE;

        canvasX = 150 + (usableWidth - canvasWidth) / 2;
        canvasY = 50 + (usableHeight - canvasHeight) / 2;
    }

    private void initBottomBar() {
        int buttonWidth = 120;
        int buttonHeight = 25;
        // Centers three 120 px buttons with two 20 px gaps, 400 px in all, so the row starts at
        // width/2 - 200, 50 px above the bottom.
        int x = this.field_22789 / 2 - (buttonWidth * 3 + 40) / 2;
        int y = this.field_22790 - 50;

        // Discard Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Discard"),
                btn -> {
                    // Copies the snapshot back so the in-place edits are dropped before leaving.
                    config.setFrom(originalConfig);
                    this.field_22787.method_1507(parent);
                }
        ).method_46434(x, y, buttonWidth, buttonHeight).method_46431());

        x += buttonWidth + 20;

        // Save Button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Save"),
                btn -> {
                    save();
                    this.field_22787.method_1507(parent);
                }
        ).method_46434(x, y, buttonWidth, buttonHeight).method_46431());

        x += buttonWidth + 20;

        // Reset to Defaults
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Reset to Defaults"),
                btn -> {
                    // Only the pixel grid goes on the undo stack, so Undo after this restores the
                    // grid alone.
                    pushUndo();
                    config.setFrom(new CrosshairConfig());
                }
        ).method_46434(x, y, buttonWidth, buttonHeight).method_46431());
    }

    /**
     * Lays out the left column top to bottom: the tool pair, a 2×2 block of symmetry modes, Clear
     * and Reset, then Undo and Redo, each pair 55 px apart horizontally.
     */
    private void initLeftPanel() {
        int x = 20;
        int y = 25;

        // Tool Selection
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Draw"),
                btn -> currentTool = Tool.PENCIL
        ).method_46434(x, y, 50, 30).method_46431());

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Erase"),
                btn -> currentTool = Tool.ERASER
        ).method_46434(x + 55, y, 50, 30).method_46431());

        y += 55;

        // Symmetry Mode Buttons (2 rows of 2)
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Single"),
                btn -> symmetryMode = SymmetryMode.NONE
        ).method_46434(x, y, 50, 25).method_46431());

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Mirror H"),
                btn -> symmetryMode = SymmetryMode.HORIZONTAL
        ).method_46434(x + 55, y, 50, 25).method_46431());

        y += 30;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Mirror V"),
                btn -> symmetryMode = SymmetryMode.VERTICAL
        ).method_46434(x, y, 50, 25).method_46431());

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Mirror Both"),
                btn -> symmetryMode = SymmetryMode.BOTH
        ).method_46434(x + 55, y, 50, 25).method_46431());

        y += 55;

        // Clear and Reset
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Clear"),
                btn -> {
                    pushUndo();
                    // A fresh array has every cell false, giving an empty grid; the previous grid
                    // survives only in the undo snapshot.
                    config.crosshairPixels = new boolean[GRID_SIZE][GRID_SIZE];
                }
        ).method_46434(x, y, 105, 25).method_46431());

        y += 30;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Reset"),
                btn -> {
                    pushUndo();
                    config.crosshairPixels = CrosshairConfig.createDefaultCrosshair();
                }
        ).method_46434(x, y, 105, 25).method_46431());

        y += 55;

        // Undo/Redo
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Undo"),
                btn -> {
                    // Saves the current grid for Redo, then adopts the popped snapshot directly as
                    // the live array; with empty history the button does nothing.
                    if (!undoStack.isEmpty()) {
                        redoStack.add(copyPixels(config.crosshairPixels));
                        config.crosshairPixels = undoStack.remove(undoStack.size() - 1);
                    }
                }
        ).method_46434(x, y, 50, 25).method_46431());

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Redo"),
                btn -> {
                    // Mirror of Undo: the current grid goes to the undo stack and the latest redo
                    // snapshot becomes live. This push does not go through pushUndo, so the
                    // remaining redo entries are kept.
                    if (!redoStack.isEmpty()) {
                        undoStack.add(copyPixels(config.crosshairPixels));
                        config.crosshairPixels = redoStack.remove(redoStack.size() - 1);
                    }
                }
        ).method_46434(x + 55, y, 50, 25).method_46431());
    }

    private void initRightPanel() {
        // Places the two color buttons 140 px in from the right edge, at y 145 and 212.
        int x = this.field_22789 - 140;
        int y = 30;

        y += 115;

        // Color Selection for Normal
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Pick Color"),
                btn -> {
                    // Cycles a fixed palette by finding the current color and taking the next,
                    // wrapping at the end: 0x00FF00 at index 2 becomes 0x0000FF, and 0xFFFF00 at
                    // index 4 wraps to (4 + 1) % 5 = 0, white. A color not in the list leaves
                    // index 0, so it jumps to white.
                    int[] colors = {0xFFFFFF, 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00};
                    int index = 0;
                    for (int i = 0; i < colors.length; i++) {
                        if (colors[i] == config.normalColor) {
                            index = (i + 1) % colors.length;
                            break;
                        }
                    }
                    config.normalColor = colors[index];
                }
        ).method_46434(x, y, 120, 20).method_46431());

        y += 67;

        // Color Selection for Target
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Pick Color"),
                btn -> {
                    // Same cycling over the target's own four-entry palette: 0xFFFFFF wraps to
                    // 0xFF0000, and a color not in the list also becomes 0xFF0000.
                    int[] colors = {0xFF0000, 0xFFFF00, 0x00FFFF, 0xFFFFFF};
                    int index = 0;
                    for (int i = 0; i < colors.length; i++) {
                        if (colors[i] == config.targetColor) {
                            index = (i + 1) % colors.length;
                            break;
                        }
                    }
                    config.targetColor = colors[index];
                }
        ).method_46434(x, y, 120, 20).method_46431());
    }

    /**
     * Draws back to front: a translucent full-screen backdrop, the panels, the headings, the
     * canvas, the previews and the swatches, with the superclass call last so anything it draws
     * lands on top of these layers.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Dark background
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x77202020);

        drawPanelBackgrounds(context);
        drawLeftPanelSections(context);
        drawRightPanelSections(context);
        drawCanvas(context, mouseX, mouseY);
        drawPreview(context);
        drawColorSwatches(context);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * Fixed y positions for the headings of the four left-column groups.
     */
    private void drawLeftPanelSections(class_332 context) {
        context.method_27535(this.field_22793, class_2561.method_43470("Tools"), 22, 20, 0xFFFFFFFF);
        context.method_27535(this.field_22793, class_2561.method_43470("Symmetry"), 22, 88, 0xFFFFFFFF);
        context.method_27535(this.field_22793, class_2561.method_43470("Actions"), 22, 158, 0xFFFFFFFF);
        context.method_27535(this.field_22793, class_2561.method_43470("History"), 22, 228, 0xFFFFFFFF);
    }

    private void drawRightPanelSections(class_332 context) {
        int x = this.field_22789 - 135;
        int y = 20;

        context.method_27535(this.field_22793, class_2561.method_43470("Preview"), x, y, 0xFFFFFFFF);

        y += 85;
        context.method_27535(this.field_22793, class_2561.method_43470("Colors"), x, y, 0xFFFFFFFF);
    }

    /**
     * Both side panels are 140 px wide and 10 px in from the screen edges, inside the 150 px on
     * each side that calculateCanvasBounds keeps clear of the canvas.
     */
    private void drawPanelBackgrounds(class_332 context) {
        // Left panel background
        drawPanel(context, 10, 10, 140, this.field_22790 - 20);

        // Right panel background
        drawPanel(context, this.field_22789 - 150, 10, 140, this.field_22790 - 20);
    }

    /**
     * Fills the rectangle, then draws four one-pixel strips along its inner edges in faint white
     * (alpha 0x28) as a border.
     */
    private void drawPanel(class_332 context, int x, int y, int width, int height) {
        // Dark background
        context.method_25294(x, y, x + width, y + height, 0xFF2A2A2A);
        // Border
        context.method_25294(x, y, x + width, y + 1, 0x28FFFFFF);
        context.method_25294(x, y + height - 1, x + width, y + height, 0x28FFFFFF);
        context.method_25294(x, y, x + 1, y + height, 0x28FFFFFF);
        context.method_25294(x + width - 1, y, x + width, y + height, 0x28FFFFFF);
    }

    private void drawColorSwatches(class_332 context) {
        int x = this.field_22789 - 140;
        int y = 20;

        y += 110;
        context.method_27535(this.field_22793, class_2561.method_43470("Normal Color"), x, y, 0xFFFFFFFF);
        y += 12;
        // ORing in 0xFF000000 gives the stored RGB value a full top alpha byte, so the swatch is
        // drawn opaque whatever that byte held.
        context.method_25294(x, y, x + 32, y + 32, 0xFF000000 | config.normalColor);

        y += 67;
        context.method_27535(this.field_22793, class_2561.method_43470("Target Color"), x, y, 0xFFFFFFFF);
        y += 12;
        context.method_25294(x, y, x + 32, y + 32, 0xFF000000 | config.targetColor);
    }

    /**
     * Frames the cells with a panel 10 px larger on every side, then for each cell draws its fill,
     * its grid lines and any hover highlight, in that order.
     */
    private void drawCanvas(class_332 context, int mouseX, int mouseY) {
        int canvasWidth = canvasPixelSize * GRID_SIZE;
        int canvasHeight = canvasPixelSize * GRID_SIZE;

        // Canvas background
        int bgX = canvasX - 10;
        int bgY = canvasY - 10;
        drawPanel(context, bgX, bgY, canvasWidth + 20, canvasHeight + 20);

        // Draw pixels
        for (int y = 0; y < GRID_SIZE; y++) {
            for (int x = 0; x < GRID_SIZE; x++) {
                // Screen position of cell (x, y). With canvasX 299 and 17 px cells, column 3
                // starts at 299 + 51 = 350.
                int px = canvasX + x * canvasPixelSize;
                int py = canvasY + y * canvasPixelSize;

                // Draw pixel
                if (config.crosshairPixels[y][x]) {
                    context.method_25294(px, py, px + canvasPixelSize, py + canvasPixelSize, 0xFF000000 | config.normalColor);
                }

                // Draw grid
                if (showGrid) {
                    // Vertical line
                    if (x < GRID_SIZE - 1) {
                        // Lines use the right and bottom pixel of each cell and are skipped for
                        // the last column and row, so they appear only between cells while the
                        // frame supplies the outer edge.
                        context.method_25294(px + canvasPixelSize - 1, py, px + canvasPixelSize, py + canvasPixelSize, 0x60FFFFFF);
                    }

                    // Horizontal line
                    if (y < GRID_SIZE - 1) {
                        context.method_25294(px, py + canvasPixelSize - 1, px + canvasPixelSize, py + canvasPixelSize, 0x60FFFFFF);
                    }
                }

                // Hover highlight
                int[] coords = getGridCoords(mouseX, mouseY);
                // When the mouse is off the canvas its coordinates fall outside 0..14, so no cell
                // is highlighted.
                if (coords[0] == x && coords[1] == y) {
                    context.method_25294(px, py, px + canvasPixelSize, py + canvasPixelSize, 0x70FFFFFF);
                }
            }
        }
    }

    private void drawPreview(class_332 context) {
        int previewX = this.field_22789 - 145;
        int previewY = 20;

        // Leave room for one row per preset
        previewY += 25 * PresetManager.PRESETS.size();
        // Leaves one 25 px row per preset plus one more: with two presets the previews start at 20
        // + 50 + 25 = 95.
        previewY += 25;

        // 4 px cells make each preview 60 px square; the target preview sits 70 px to the right of
        // the normal one.
        int previewPixelSize = 4;
        int previewSize = previewPixelSize * GRID_SIZE;

        // Normal preview
        drawPanel(context, previewX, previewY, previewSize, previewSize);
        context.method_27535(this.field_22793, class_2561.method_43470("Normal"), previewX, previewY - 12, 0xFFFFFFFF);

        for (int y = 0; y < GRID_SIZE; y++) {
            for (int x = 0; x < GRID_SIZE; x++) {
                if (config.crosshairPixels[y][x]) {
                    int px = previewX + x * previewPixelSize;
                    int py = previewY + y * previewPixelSize;
                    context.method_25294(px, py, px + previewPixelSize, py + previewPixelSize, 0xFF000000 | config.normalColor);
                }
            }
        }

        // Target preview
        previewX += previewSize + 10;
        drawPanel(context, previewX, previewY, previewSize, previewSize);
        context.method_27535(this.field_22793, class_2561.method_43470("Target"), previewX, previewY - 12, 0xFFFFFFFF);

        for (int y = 0; y < GRID_SIZE; y++) {
            for (int x = 0; x < GRID_SIZE; x++) {
                if (config.crosshairPixels[y][x]) {
                    int px = previewX + x * previewPixelSize;
                    int py = previewY + y * previewPixelSize;
                    context.method_25294(px, py, px + previewPixelSize, py + previewPixelSize, 0xFF000000 | config.targetColor);
                }
            }
        }
    }

    /**
     * Returns {column, row}, which may lie outside 0..14, so callers must range-check it. With
     * canvasX 299 and 17 px cells, mouseX 340 gives floor(41 / 17) = column 2.
     */
    private int[] getGridCoords(double mouseX, double mouseY) {
        // Floor so positions just left of or above the canvas map to -1, not 0
        int gridX = (int) Math.floor((mouseX - canvasX) / canvasPixelSize);
        int gridY = (int) Math.floor((mouseY - canvasY) / canvasPixelSize);
        return new int[]{gridX, gridY};
    }

    private boolean isOverCanvas(double mouseX, double mouseY) {
        int[] coords = getGridCoords(mouseX, mouseY);
        return coords[0] >= 0 && coords[0] < GRID_SIZE && coords[1] >= 0 && coords[1] < GRID_SIZE;
    }

    /**
     * Cells outside the grid return before pushUndo, so dragging off the canvas adds no history
     * entry. Only the first in-range cell of a stroke pushes a snapshot; later cells of the same
     * stroke do not.
     */
    private void drawPixel(int x, int y) {
        if (x < 0 || x >= GRID_SIZE || y < 0 || y >= GRID_SIZE) return;

        if (!hasPushedUndo) {
            pushUndo();
            hasPushedUndo = true;
        }

        boolean value = (currentTool == Tool.PENCIL);
        applyPixelChange(x, y, value);

        // Reflects the column across the center: x = 2 also sets x = 12, and the middle column 7
        // maps to itself.
        if (symmetryMode == SymmetryMode.HORIZONTAL || symmetryMode == SymmetryMode.BOTH) {
            applyPixelChange(GRID_SIZE - 1 - x, y, value);
        }

        // With BOTH, all four quadrants are written: (2, 3) also sets (12, 3), (2, 11) and (12,
        // 11).
        if (symmetryMode == SymmetryMode.VERTICAL || symmetryMode == SymmetryMode.BOTH) {
            applyPixelChange(x, GRID_SIZE - 1 - y, value);
            if (symmetryMode == SymmetryMode.BOTH) {
                applyPixelChange(GRID_SIZE - 1 - x, GRID_SIZE - 1 - y, value);
            }
        }
    }

    /**
     * Range-checks each target on its own, and writes only when the cell differs, so afterwards
     * the cell equals value either way.
     */
    private void applyPixelChange(int x, int y, boolean value) {
        if (x < 0 || x >= GRID_SIZE || y < 0 || y >= GRID_SIZE) return;

        if (config.crosshairPixels[y][x] != value) {
            config.crosshairPixels[y][x] = value;
        }
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        // The superclass handles the click first, so a click it consumes is not also painted. A
        // stroke starts only when method_74245 is 0 and the cell is in range.
        if (super.method_25402(click, doubled)) return true;

        if (click.method_74245() == 0 && isOverCanvas(click.comp_4798(), click.comp_4799())) {
            isMouseDown = true;
            // Cleared so this stroke pushes its own undo snapshot on its first cell.
            hasPushedUndo = false;
            int[] coords = getGridCoords(click.comp_4798(), click.comp_4799());
            drawPixel(coords[0], coords[1]);
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25406(class_11909 click) {
        // Ends the stroke by clearing both flags; the release is still passed on to the
        // superclass.
        if (click.method_74245() == 0) {
            isMouseDown = false;
            hasPushedUndo = false;
        }
        return super.method_25406(click);
    }

    @Override
    public boolean method_25403(class_11909 click, double deltaX, double deltaY) {
        // Paints only while a stroke begun on the canvas is active. Cells dragged over outside the
        // grid are dropped by drawPixel without ending the stroke, so coming back onto the canvas
        // continues the same undo entry.
        if (click.method_74245() == 0 && isMouseDown) {
            int[] coords = getGridCoords(click.comp_4798(), click.comp_4799());
            drawPixel(coords[0], coords[1]);
            return true;
        }
        return super.method_25403(click, deltaX, deltaY);
    }

    /**
     * With unsaved changes, opens a confirmation screen whose callback either saves or copies the
     * snapshot back, then returns to the parent. Without changes it returns to the parent
     * directly.
     */
    @Override
    public void method_25419() {
        if (isDirty()) {
            class_410 confirmScreen = new class_410(
                    confirmed -> {
                        if (confirmed) {
                            save();
                        } else {
                            config.setFrom(originalConfig);
                        }
                        if (this.field_22787 != null) this.field_22787.method_1507(parent);
                    },
                    class_2561.method_43470("Unsaved Changes"),
                    class_2561.method_43470("Do you want to save your changes before exiting?"),
                    class_2561.method_43470("Save"),
                    class_2561.method_43470("Discard")
            );
            this.field_22787.method_1507(confirmScreen);
        } else if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }
}
