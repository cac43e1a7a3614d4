/*
 * Loads the config once at mod start and logs its effective limits; getConfig hands every caller
 * that same shared instance.
 */
package com.dalnevia;

import com.dalnevia.config.DalneViaConfig;
import com.dalnevia.config.DalneViaConfigManager;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DalneViaMod implements ModInitializer {
	public static final String MOD_ID = "dalnevia";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	private static DalneViaConfig config;

	@Override
	public void onInitialize() {
		config = DalneViaConfigManager.load();
		LOGGER.info("Loaded Stack Unlimited config: defaultMax={}, hardCap={}", config.getEffectiveDefaultMaxStackSize(), config.getEffectiveHardCap());
	}

	public static DalneViaConfig getConfig() {
		// Loads on demand if something asks before onInitialize has run; each load also rewrites
		// the config file.
		if (config == null) {
			config = DalneViaConfigManager.load();
		}
		return config;
	}
}
