/*
 * Computes the limits that ItemStackMixin enforces, combining the item's own limit,
 * ItemSafetyHelper's verdict and the config caps.
 */
package com.dalnevia.helper;

import com.dalnevia.DalneViaMod;
import com.dalnevia.config.DalneViaConfig;

import net.minecraft.class_1799;
import net.minecraft.class_3532;

public final class StackLimitHelper {
	private StackLimitHelper() {
	}

	public static int getMaxStackSize(class_1799 stack) {
		int vanillaMax = stack.method_7909().method_7882();

		DalneViaConfig config = DalneViaMod.getConfig();
		if (!ItemSafetyHelper.canUseExpandedStack(stack, config)) {
			return vanillaMax;
		}

		// Never lowers a limit: with an item limit of 64 and a default of 999 the result is 999,
		// while a default of 16 still returns 64.
		return Math.max(vanillaMax, config.getEffectiveDefaultMaxStackSize());
	}

	public static int getInventoryHardCap() {
		return DalneViaMod.getConfig().getEffectiveHardCap();
	}

	public static int clampCount(int count) {
		// Counts below zero become 0, and counts above the hard cap become the cap.
		return class_3532.method_15340(count, 0, getInventoryHardCap());
	}
}
