/*
 * Checks that DalneViaConfigManager.load turns a missing, empty or malformed config file into
 * defaults and clamps out-of-range values. Each time it also rewrites the file with all nine keys.
 */
package com.dalnevia.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

class DalneViaConfigManagerTest {
	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("stack-unlimited.json");

	/**
	 * After load, the file must parse as a JSON object with exactly nine keys, so load rewrites
	 * even a missing or broken file with every setting.
	 */
	private static DalneViaConfig loadWrittenBackWhole() throws IOException {
		DalneViaConfig config = DalneViaConfigManager.load();
		assertEquals(9, JsonParser.parseString(Files.readString(FILE)).getAsJsonObject().size());
		return config;
	}

	@Test
	void missingEmptyOrBrokenFileGivesDefaults() throws IOException {
		Files.deleteIfExists(FILE);
		assertEquals(999, loadWrittenBackWhole().defaultMaxStackSize);
		Files.writeString(FILE, "");
		assertEquals(100000, loadWrittenBackWhole().absoluteHardCap);
		// Truncated JSON is dropped whole. Its cap of 5 is not kept, since that cap would have
		// lowered the default below 999.
		Files.writeString(FILE, "{\"absoluteHardCap\": 5,");
		assertEquals(999, loadWrittenBackWhole().defaultMaxStackSize);
	}

	@Test
	void valuesOutOfRangeAreClamped() throws IOException {
		// Each field falls back on its own: a cap of 500000 drops to 100000, a default of 0 rises
		// to 1, a null blacklist becomes empty and a blank mode becomes blacklist.
		Files.writeString(FILE, "{\"absoluteHardCap\": 500000, \"defaultMaxStackSize\": 0, \"blacklist\": null, \"mode\": \" \"}");
		DalneViaConfig config = loadWrittenBackWhole();
		assertEquals(100000, config.absoluteHardCap);
		assertEquals(1, config.defaultMaxStackSize);
		assertEquals(List.of(), config.blacklist);
		assertEquals("blacklist", config.mode);

		// The default follows the cap: with a cap of 500, the default of 999 is lowered to 500.
		Files.writeString(FILE, "{\"absoluteHardCap\": 500}");
		assertEquals(500, loadWrittenBackWhole().defaultMaxStackSize);
	}
}
