/*
 * Injects at the head of class_329.method_1736. When the custom grid should be shown, it cancels
 * that method and draws the grid itself. Each call reads the shared config and passes a chain of
 * early returns, any of which lets the original method run. It then picks a colour and fills one
 * pixel for each lit cell of the 15x15 grid, centred on the context. Any exception is logged and
 * not rethrown.
 */
package com.elrevex.targetcrosshair.client.mixin;

import com.elrevex.targetcrosshair.client.config.ConfigManager;
import com.elrevex.targetcrosshair.client.config.CrosshairConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_638;
import net.minecraft.class_9779;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {
    private static final Logger LOGGER = LoggerFactory.getLogger("InGameHudMixin");

    @Shadow @Final private class_310 field_2035;

    private static final int GRID_SIZE = 15;

    @Inject(method = "method_1736", at = @At("HEAD"), cancellable = true)
    private void onRenderCrosshair(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        try {
            // Debugging outputs for verification
            System.out.println("InGameHudMixin loaded");
            System.out.println("Custom crosshair render executed");

            CrosshairConfig config = ConfigManager.getConfig();
            // Repairs the grid dimensions on every call before indexing, so the loop below cannot
            // go out of bounds.
            config.validateAndFix(); // Ensure valid configuration

            if (!config.useCustomCrosshair) {
                return;
            }

            if (field_2035.field_1755 != null) {
                return;
            }

            class_315 gameOptions = field_2035.field_1690;
            if (!gameOptions.method_31044().method_31034()) {
                return;
            }

            // Outside game mode field_9219, the enabled flag gates drawing. In that mode the flag
            // is ignored, and the hit check below decides instead.
            if (field_2035.field_1761.method_2920() != class_1934.field_9219 && !config.enabled) {
                return;
            }

            if (field_2035.field_1761.method_2920() == class_1934.field_9219 && !shouldRenderSpectatorCrosshair(field_2035.field_1765)) {
                return;
            }

            // Cancelling only after every check passes means the original method is suppressed
            // only on calls that go on to draw the grid.
            ci.cancel();

            // Determine color based on entity hit
            int color;
            // enabled can be false here only in mode field_9219, which then draws in opaque white.
            if (config.enabled) {
                // ORing in 0xFF000000 forces full alpha, so a stored 0xFF0000 becomes 0xFFFF0000.
                color = config.normalColor | 0xFF000000; // Default color
                if (field_2035.field_1724 != null && field_2035.field_1765 != null && field_2035.field_1765.method_17783() == class_239.class_240.field_1331) {
                    class_3966 entityHit = (class_3966) field_2035.field_1765;
                    System.out.println("Hit entity type: " + entityHit.method_17782().method_5864());
                    // Only class_1657 hits switch to targetColor; other entity hits keep
                    // normalColor.
                    if (entityHit.method_17782() instanceof class_1657) { // Any player entity
                        System.out.println("Target detected (player)");
                        color = config.targetColor | 0xFF000000; // Use target color, opaque
                    }
                }
            } else {
                color = 0xFFFFFFFF; // Fallback to opaque white
            }

            int centerX = context.method_51421() / 2;
            int centerY = context.method_51443() / 2;
            // Top-left of the grid. For example, a 427-wide context gives centerX 213 and offsetX
            // 206, so the columns span 206 to 220.
            int offsetX = centerX - (GRID_SIZE / 2);
            int offsetY = centerY - (GRID_SIZE / 2);

            // Render the crosshair based on the grid defined in config
            for (int y = 0; y < GRID_SIZE; y++) {
                for (int x = 0; x < GRID_SIZE; x++) {
                    if (config.crosshairPixels[y][x]) {
                        context.method_25294(offsetX + x, offsetY + y, offsetX + x + 1, offsetY + y + 1, color);
                    }
                }
            }

        } catch (Exception e) {
            LOGGER.error("Error rendering crosshair", e);
            e.printStackTrace();
        }
    }

    /**
     * True only for an entity hit on a class_3908, or a block hit whose state's method_26196 is
     * non-null at that position; null and other hit types give false.
     */
    private boolean shouldRenderSpectatorCrosshair(class_239 hitResult) {
        if (hitResult == null) return false;
        if (hitResult.method_17783() == class_239.class_240.field_1331) {
            return ((class_3966) hitResult).method_17782() instanceof class_3908;
        } else if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_2338 blockPos = ((class_3965) hitResult).method_17777();
            class_638 world = field_2035.field_1687;
            return world.method_8320(blockPos).method_26196(world, blockPos) != null;
        }
        return false;
    }
}
