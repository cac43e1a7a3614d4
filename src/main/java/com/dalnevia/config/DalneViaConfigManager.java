/*
 * Reads the config JSON from the loader's config directory, falls back to defaults, then sanitizes
 * the result and writes it back. Writing on every load creates the file on first run and stores
 * the clamped values.
 */
package com.dalnevia.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.dalnevia.DalneViaMod;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class DalneViaConfigManager {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final String FILE_NAME = "stack-unlimited.json";

	private DalneViaConfigManager() {
	}

	public static DalneViaConfig load() {
		Path configPath = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
		DalneViaConfig config = new DalneViaConfig();

		if (Files.exists(configPath)) {
			try (Reader reader = Files.newBufferedReader(configPath)) {
				DalneViaConfig parsed = GSON.fromJson(reader, DalneViaConfig.class);
				// Gson returns null for an empty file, so the defaults stay in that case.
				if (parsed != null) {
					config = parsed;
				}
			} catch (IOException | JsonParseException ex) {
				// A read or parse failure keeps the defaults, and the save below then replaces the
				// unreadable file with them.
				DalneViaMod.LOGGER.error("Failed reading config {}, using defaults.", configPath, ex);
			}
		}

		config.sanitize();
		save(configPath, config);
		return config;
	}

	private static void save(Path configPath, DalneViaConfig config) {
		try {
			// Creates the config directory if it is absent; a write failure is only logged, so
			// load still returns the config.
			Files.createDirectories(configPath.getParent());
			try (Writer writer = Files.newBufferedWriter(configPath)) {
				GSON.toJson(config, writer);
			}
		} catch (IOException ex) {
			DalneViaMod.LOGGER.error("Failed writing config {}", configPath, ex);
		}
	}
}
