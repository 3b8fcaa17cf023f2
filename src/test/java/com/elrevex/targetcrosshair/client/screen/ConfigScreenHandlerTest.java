/*
 * Checks that ConfigScreenHandler.open builds a screen over the given config whose Enabled toggle
 * reaches config.enabled and the save callback only through Save. Both Save and closing return to
 * the parent.
 */
package com.elrevex.targetcrosshair.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.elrevex.targetcrosshair.client.GameHelper;
import com.elrevex.targetcrosshair.client.config.CrosshairConfig;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_310;
import net.minecraft.class_433;

import org.junit.jupiter.api.Test;

class ConfigScreenHandlerTest {
    @Test
    void savedToggleSetsEnabledAndLeavingWithoutSaveKeepsIt() throws Exception {
        class_310 client = GameHelper.start();
        class_433 parent = new class_433();
        CrosshairConfig config = new CrosshairConfig();
        AtomicInteger saves = new AtomicInteger();

        // saves::incrementAndGet serves as the saving runnable, so the counter tells how many
        // times Save ran.
        ConfigScreenHandler.open(client, parent, config, saves::incrementAndGet);
        GameHelper.press(client.field_1755, "Enabled: true");
        GameHelper.press(client.field_1755, "Save");
        assertFalse(config.enabled);
        assertEquals(1, saves.get());
        assertSame(parent, client.field_1755);

        ConfigScreenHandler.open(client, parent, config, saves::incrementAndGet);
        GameHelper.press(client.field_1755, "Enabled: false");
        // Closing without Save after the second toggle must leave enabled false and the count at
        // 1.
        client.field_1755.method_25419();
        assertFalse(config.enabled);
        assertEquals(1, saves.get());
        assertSame(parent, client.field_1755);
    }
}
