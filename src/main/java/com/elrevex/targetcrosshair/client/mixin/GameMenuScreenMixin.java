/*
 * Mixin into class_433 that runs after method_25426 returns. It adds a 98x20 "TargetCrosshair"
 * button whose press opens CrosshairEditorScreen, passing this screen as parent and the shared
 * config from ConfigManager. It scans the screen's children for a class_4185 whose text is exactly
 * "Mods" and places the new button beside it. When nothing matches, it uses a fixed spot below the
 * screen centre.
 */
package com.elrevex.targetcrosshair.client.mixin;

import com.elrevex.targetcrosshair.client.config.ConfigManager;
import com.elrevex.targetcrosshair.client.screen.CrosshairEditorScreen;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {
    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("RETURN"))
    private void onInit(CallbackInfo ci) {
        // The press action calls field_22787, so no button is added while it is null.
        if (field_22787 == null) {
            return;
        }

        // Find the "Mods" button
        List<class_4185> buttons = method_25396().stream()
                .filter(element -> element instanceof class_4185)
                .map(element -> (class_4185) element)
                .collect(Collectors.toList());
        class_4185 modsButton = null;
        for (class_4185 button : buttons) {
            // An exact match on the displayed text, so a translated or different label finds
            // nothing and the fallback position is used.
            if (button.method_25369().getString().equals("Mods")) {
                modsButton = button;
                break;
            }
        }

        int buttonWidth = 98;
        int buttonHeight = 20;
        int buttonX;
        int buttonY;

        if (modsButton != null) {
            // Place to the left of the "Mods" button
            buttonX = modsButton.method_46426() - buttonWidth - 4;
            buttonY = modsButton.method_46427();
        } else {
            // Fallback: place at bottom center
            buttonX = field_22789 / 2 - buttonWidth / 2;
            buttonY = field_22790 / 2 + 80;
        }

        class_4185 targetButton = class_4185.method_46430(
                        class_2561.method_43470("TargetCrosshair"),
                        (button) -> field_22787.method_1507(
                                new CrosshairEditorScreen(this, ConfigManager.getConfig())))
                .method_46434(buttonX, buttonY, buttonWidth, buttonHeight)
                .method_46431();

        method_37063(targetButton);
    }
}
