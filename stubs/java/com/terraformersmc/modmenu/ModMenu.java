// Stand-in for Mod Menu itself, shortened to one mod: it keeps the config screen factory that the start hands it
// from the modmenu entrypoint, and the pause menu's "Mods" button opens that screen.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class ModMenu {
    public static ConfigScreenFactory<?> configScreenFactory;

    public static void register(ModMenuApi api) {
        configScreenFactory = api.getModConfigScreenFactory();
    }
}
