/*
 * Holds one client-wide crosshair config in a static field and stores it as pretty-printed JSON
 * named targetcrosshair.json in the loader's config directory. load reads the file and falls back
 * to defaults when the file is absent, empty or unreadable, and it writes the defaults out only
 * when no file exists. save validates the grid and then writes it. getConfig loads lazily on first
 * use, and every caller receives the same instance, so edits reach disk only when save runs.
 */
package com.elrevex.targetcrosshair.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ConfigManager {
    private static final Logger LOGGER = LoggerFactory.getLogger("TargetCrosshairConfig");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static CrosshairConfig config;

    public static void load() {
        LOGGER.info("Loading config from disk");
        File configFile = getConfigFile();
        if (configFile.exists()) {
            try (FileReader reader = new FileReader(configFile)) {
                config = GSON.fromJson(reader, CrosshairConfig.class);
                // Gson yields null for an empty file, so that case gets defaults rather than
                // leaving config null.
                if (config == null) {
                    config = new CrosshairConfig();
                } else {
                    config.validateAndFix();
                }
                LOGGER.info("Config loaded successfully. useCustomCrosshair={}", config.useCustomCrosshair);
            } catch (IOException | JsonParseException e) {
                // A malformed file is not overwritten here; the defaults live only in memory until
                // the next save.
                LOGGER.error("Failed to load config, using defaults.", e);
                config = new CrosshairConfig();
            }
        } else {
            config = new CrosshairConfig();
            save();
        }
    }

    public static void save() {
        LOGGER.info("Saving config to disk");
        if (config != null) {
            config.validateAndFix();
        }
        File configFile = getConfigFile();
        try {
            // Creates the config directory if it is missing; if that fails, opening the writer
            // throws an IOException, which is logged below.
            configFile.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(configFile)) {
                GSON.toJson(config, writer);
                LOGGER.info("Config saved successfully. useCustomCrosshair={}", config.useCustomCrosshair);
            }
        } catch (IOException e) {
            LOGGER.error("Failed to save config.", e);
        }
    }

    public static CrosshairConfig getConfig() {
        if (config == null) {
            load();
        }
        return config;
    }

    private static File getConfigFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("targetcrosshair.json").toFile();
    }
}
