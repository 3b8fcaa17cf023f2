// Stand-in for Cloth Config's entry: the value shown and changed on the screen, handed on only by save().
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.minecraft.class_2561;

public class AbstractConfigListEntry<T> {
    private final class_2561 name;
    private final UnaryOperator<T> onPress;
    private final Consumer<T> saveConsumer;
    private T value;

    /**
     * Cloth Config's class of this name is abstract and takes no value or press action, while this
     * stub is concrete and holds both itself.
     */
    public AbstractConfigListEntry(class_2561 name, T value, UnaryOperator<T> onPress, Consumer<T> saveConsumer) {
        this.name = name;
        this.value = value;
        this.onPress = onPress;
        this.saveConsumer = saveConsumer;
    }

    class_2561 label() {
        String shown = value instanceof Integer color ? String.format("#%06X", color) : String.valueOf(value);
        return class_2561.method_43470(name.getString() + ": " + shown);
    }

    void press() {
        value = onPress.apply(value);
    }

    void save() {
        saveConsumer.accept(value);
    }
}
