/*
 * Builds a Cloth Config settings screen bound to a CrosshairConfig and hands it to the client. The
 * screen's one category holds an enabled toggle and two color fields, each seeded from the
 * config's current value. Edits reach the config fields only through the entries' save consumers,
 * and the supplied runnable is registered as the screen's saving step.
 */
package com.elrevex.targetcrosshair.client.screen;

import com.elrevex.targetcrosshair.client.config.CrosshairConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
class ConfigScreenHandler {
    /**
     * The parent is stored as the builder's parent screen, and the config object is mutated in
     * place by the save consumers rather than copied.
     */
    static void open(class_310 client, class_437 parent, CrosshairConfig config, Runnable saveRunnable) {
        ConfigBuilder builder = ConfigBuilder.create().setParentScreen(parent).setTitle(class_2561.method_43471("title.targetcrosshair.config"));
        ConfigCategory category = builder.getOrCreateCategory(class_2561.method_43471("category.targetcrosshair.general"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // Each entry shows the live config value; its default (true, 0xFFFFFF, 0xFF0000) is what a
        // reset restores, and its lambda writes the chosen value back on save.
        category.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.targetcrosshair.enabled"), config.enabled).setDefaultValue(true).setSaveConsumer(newValue -> config.enabled = newValue).build());
        category.addEntry(entryBuilder.startColorField(class_2561.method_43471("option.targetcrosshair.normalColor"), config.normalColor).setDefaultValue(0xFFFFFF).setSaveConsumer(newValue -> config.normalColor = newValue).build());
        category.addEntry(entryBuilder.startColorField(class_2561.method_43471("option.targetcrosshair.targetColor"), config.targetColor).setDefaultValue(0xFF0000).setSaveConsumer(newValue -> config.targetColor = newValue).build());

        // The caller's runnable is registered here, so persisting the changes is left to whatever
        // it does.
        builder.setSavingRunnable(saveRunnable);

        // With a null client nothing is built or shown, and the call has no effect.
        if (client != null) {
            client.method_1507(builder.build());
        }
    }
}
