// Stand-in for Minecraft's pause menu (class_433), holding only the "Mods" button that Mod Menu adds when it
// knows a config screen.
package net.minecraft;

import com.terraformersmc.modmenu.ModMenu;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;

public class class_433 extends class_437 {
    public class_433() {
        super(class_2561.method_43470("Game Menu"));
    }

    @Override
    protected void method_25426() {
        ConfigScreenFactory<?> factory = ModMenu.configScreenFactory;
        if (factory != null) {
            method_37063(class_4185.method_46430(class_2561.method_43470("Mods"), button -> field_22787.method_1507(factory.create(this)))
                    .method_46434(field_22789 / 2 + 4, field_22790 / 4 + 80, 98, 20).method_46431());
        }
    }
}
