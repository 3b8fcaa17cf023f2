// Stand-in for Minecraft's text (class_2561): a literal, or a translation key looked up in each mod's
// assets/<mod id>/lang/en_us.json; a key with no English text shows as itself.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.standin.Mods;

public final class class_2561 {
    private static final Map<String, String> ENGLISH = loadEnglish();

    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal);
    }

    public static class_2561 method_43471(String key) {
        // The key is resolved once, here, from the mods' English files alone; Minecraft's
        // translatable text keeps the key and looks it up in the chosen language when read.
        return new class_2561(ENGLISH.getOrDefault(key, key));
    }

    public String getString() {
        return string;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> loadEnglish() {
        Map<String, String> english = new HashMap<>();
        for (JsonObject mod : Mods.all()) {
            String file = "assets/" + mod.get("id").getAsString() + "/lang/en_us.json";
            try (InputStream in = ClassLoader.getSystemResourceAsStream(file)) {
                if (in != null) {
                    english.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return english;
    }
}
