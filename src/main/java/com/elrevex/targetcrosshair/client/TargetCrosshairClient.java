/*
 * Client entry point that prints a startup message and then loads the crosshair config from disk,
 * so the stored settings are in memory from client start.
 */
package com.elrevex.targetcrosshair.client;

import com.elrevex.targetcrosshair.client.config.ConfigManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TargetCrosshairClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        System.out.println("TargetCrosshairClient initialized");
        ConfigManager.load();
    }
}
