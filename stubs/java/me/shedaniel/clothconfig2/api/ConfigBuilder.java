// Stand-in for Cloth Config's screen builder: build() gives a screen with a button for each entry, where a press
// flips a toggle; Save hands each entry's value to its save consumer, runs the saving runnable and returns to the
// parent, and leaving without Save changes nothing.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigBuilder {
    private class_437 parent;
    private class_2561 title = class_2561.method_43470("Config");
    private Runnable savingRunnable = () -> {
    };
    private final List<ConfigCategory> categories = new ArrayList<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        for (ConfigCategory category : categories) {
            if (category.name.getString().equals(name.getString())) {
                return category;
            }
        }
        ConfigCategory category = new ConfigCategory(name);
        categories.add(category);
        return category;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public class_437 build() {
        return new class_437(title) {
            @Override
            protected void method_25426() {
                int y = 40;
                for (ConfigCategory category : categories) {
                    for (AbstractConfigListEntry<?> entry : category.entries) {
                        method_37063(class_4185.method_46430(entry.label(), button -> {
                            entry.press();
                            button.method_25355(entry.label());
                        }).method_46434(field_22789 / 2 - 100, y, 200, 20).method_46431());
                        y += 24;
                    }
                }
                method_37063(class_4185.method_46430(class_2561.method_43470("Save"), button -> {
                    for (ConfigCategory category : categories) {
                        category.entries.forEach(AbstractConfigListEntry::save);
                    }
                    savingRunnable.run();
                    field_22787.method_1507(parent);
                }).method_46434(field_22789 / 2 - 100, field_22790 - 30, 200, 20).method_46431());
            }

            @Override
            public void method_25419() {
                // Closing goes straight back to the parent and drops any pressed values, whereas
                // Cloth Config's own screen can first ask for confirmation when there are unsaved
                // edits.
                field_22787.method_1507(parent);
            }
        };
    }
}
