/*
 * Supplies Mod Menu with this mod's configuration screen: each call of the returned factory builds
 * a new CrosshairEditorScreen that edits ConfigManager.getConfig() in place and returns to the
 * screen it was opened from.
 */
package com.elrevex.targetcrosshair.client.modmenu;

import com.elrevex.targetcrosshair.client.config.ConfigManager;
import com.elrevex.targetcrosshair.client.screen.CrosshairEditorScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new CrosshairEditorScreen(parent, ConfigManager.getConfig());
    }
}
