// Stand-in for Cloth Config's entry builder: a toggle flips on a press; a colour field, which takes typing in
// Cloth Config, keeps its value here.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.FieldBuilder;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public FieldBuilder<Boolean> startBooleanToggle(class_2561 name, boolean value) {
        return new FieldBuilder<>(name, value, toggled -> !toggled);
    }

    public FieldBuilder<Integer> startColorField(class_2561 name, int value) {
        return new FieldBuilder<>(name, value, color -> color);
    }
}
