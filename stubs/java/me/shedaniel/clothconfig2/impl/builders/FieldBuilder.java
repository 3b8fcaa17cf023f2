// Stand-in for Cloth Config's field builders (toggle and colour field alike).
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import net.minecraft.class_2561;

public class FieldBuilder<T> {
    private final class_2561 name;
    private final T value;
    private final UnaryOperator<T> onPress;
    private Consumer<T> saveConsumer = value -> {
    };

    public FieldBuilder(class_2561 name, T value, UnaryOperator<T> onPress) {
        this.name = name;
        this.value = value;
        this.onPress = onPress;
    }

    /**
     * The stand-in has no reset button, so the default is not kept.
     */
    public FieldBuilder<T> setDefaultValue(T defaultValue) {
        return this;
    }

    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public AbstractConfigListEntry<T> build() {
        return new AbstractConfigListEntry<>(name, value, onPress, saveConsumer);
    }
}
