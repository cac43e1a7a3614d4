/*
 * Holds the settings read from JSON, with defaults used when the file or a key is absent. sanitize
 * fixes nulls and ranges after loading, and the effective getters clamp again on every call
 * because the fields stay public and writable.
 */
package com.dalnevia.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3532;

public class DalneViaConfig {
	public int defaultMaxStackSize = 999;

	// Upper bound for any stack count; clamped to at most 100000.
	public int absoluteHardCap = 100000;
	public boolean enableCompactCountDisplay = true;
	public boolean showExactCountInTooltip = true;
	public boolean allowItemsWithComponents = false;
	public boolean allowDamageableItems = false;

	// Blacklist mode is the default.
	public List<String> blacklist = new ArrayList<>();

	// Only used when mode is "whitelist".
	public List<String> whitelist = new ArrayList<>();
	public String mode = "blacklist";

	public void sanitize() {
		if (blacklist == null) {
			blacklist = new ArrayList<>();
		}

		if (whitelist == null) {
			whitelist = new ArrayList<>();
		}

		if (mode == null || mode.isBlank()) {
			mode = "blacklist";
		}

		// The cap is clamped first so the default can be bounded by it: a cap of 0 becomes 1, and
		// a default of 5000 under a cap of 1000 becomes 1000.
		absoluteHardCap = class_3532.method_15340(absoluteHardCap, 1, 100_000);
		defaultMaxStackSize = class_3532.method_15340(defaultMaxStackSize, 1, absoluteHardCap);
	}

	public int getEffectiveHardCap() {
		return class_3532.method_15340(absoluteHardCap, 1, 100_000);
	}

	public int getEffectiveDefaultMaxStackSize() {
		return class_3532.method_15340(defaultMaxStackSize, 1, getEffectiveHardCap());
	}

	public boolean isWhitelistMode() {
		// The match ignores case, and any other value, including a misspelling, behaves as
		// blacklist mode because callers test only for whitelist.
		return "whitelist".equalsIgnoreCase(mode);
	}
}
