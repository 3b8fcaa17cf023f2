// Part of the Fabric Loader stand-in: the start. It runs the mods' entrypoints as Fabric does (every main, then
// every client, and hands each modmenu one to the Mod Menu stand-in), makes the stand-in client, and writes a HUD
// frame (hud.png), a pause menu frame (pause.png) and the frame that a click on each of the pause menu's
// "TargetCrosshair" and "Mods" buttons opens (editor-via-<label>.png) in the game directory, the working directory.
package net.fabricmc.loader.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.ModMenu;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_11909;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_433;

public final class GameStart {
    public static void main(String[] args) throws Exception {
        runEntrypoints();
        class_310 client = new class_310(854, 480);
        client.renderFrame().writePng(Path.of("hud.png"));
        class_433 pauseMenu = new class_433();
        client.method_1507(pauseMenu);
        client.renderFrame().writePng(Path.of("pause.png"));
        for (String label : new String[]{"TargetCrosshair", "Mods"}) {
            client.method_1507(pauseMenu);
            for (class_4185 button : pauseMenu.method_25396()) {
                if (button.method_25369().getString().equals(label)) {
                    pauseMenu.method_25402(new class_11909(button.method_46426() + 1, button.method_46427() + 1, 0), false);
                    client.renderFrame().writePng(Path.of("editor-via-" + label + ".png"));
                    break;
                }
            }
        }
        System.out.println("Wrote the frames in " + Path.of("").toAbsolutePath());
    }

    public static void runEntrypoints() throws ReflectiveOperationException {
        for (String kind : new String[]{"main", "client", "modmenu"}) {
            for (JsonObject mod : Mods.all()) {
                JsonArray entrypoints = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
                for (JsonElement entrypoint : entrypoints == null ? new JsonArray() : entrypoints) {
                    Object instance = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
                    switch (kind) {
                        case "main" -> ((ModInitializer) instance).onInitialize();
                        case "client" -> ((ClientModInitializer) instance).onInitializeClient();
                        default -> ModMenu.register((ModMenuApi) instance);
                    }
                }
            }
        }
    }
}
