/*
 * Decides whether a stack may exceed its normal limit. The configured id list is checked first,
 * then a fixed set of default exclusions.
 */
package com.dalnevia.helper;

import com.dalnevia.config.DalneViaConfig;

import net.minecraft.class_1738;
import net.minecraft.class_1747;
import net.minecraft.class_1753;
import net.minecraft.class_1755;
import net.minecraft.class_1764;
import net.minecraft.class_1770;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1812;
import net.minecraft.class_1826;
import net.minecraft.class_1829;
import net.minecraft.class_1831;
import net.minecraft.class_1835;
import net.minecraft.class_2480;
import net.minecraft.class_2960;
import net.minecraft.class_5537;
import net.minecraft.class_7923;

public final class ItemSafetyHelper {
	private ItemSafetyHelper() {
	}

	/**
	 * Returns false when stack.method_7960() holds. In whitelist mode the item's registry id must
	 * be listed, and in any other mode a listed id blocks expansion. An empty whitelist therefore
	 * lets nothing expand. Stacks that pass the list check still go through isSafeByDefault.
	 */
	public static boolean canUseExpandedStack(class_1799 stack, DalneViaConfig config) {
		if (stack.method_7960()) {
			return false;
		}

		class_1792 item = stack.method_7909();
		String itemId = class_7923.field_41178.method_10221(item).toString();

		if (config.isWhitelistMode() && !containsId(config.whitelist, itemId)) {
			return false;
		}

		if (!config.isWhitelistMode() && containsId(config.blacklist, itemId)) {
			return false;
		}

		return isSafeByDefault(stack, config);
	}

	/**
	 * The checks run in order and the first match returns false. In the long type test, && binds
	 * tighter than ||, so blockItem is only bound and used inside its own clause.
	 */
	public static boolean isSafeByDefault(class_1799 stack, DalneViaConfig config) {
		class_1792 item = stack.method_7909();

		// Damageable stacks only expand when the config allows it.
		if (stack.method_7963() && !config.allowDamageableItems) {
			return false;
		}

		if (stack.method_7986()) {
			return false;
		}

		// Stacks with component changes only expand when the config allows it.
		if (!config.allowItemsWithComponents && !stack.method_57380().method_57848()) {
			return false;
		}

		// Excluded item types, shulker boxes and specific items keep their vanilla limit.
		if (item instanceof class_1831
				|| item instanceof class_1829
				|| item instanceof class_1738
				|| item instanceof class_1770
				|| item instanceof class_1835
				|| item instanceof class_1753
				|| item instanceof class_1764
				|| item instanceof class_5537
				|| item instanceof class_1812
				|| item instanceof class_1826
				|| item instanceof class_1755
				|| item instanceof class_1747 blockItem && blockItem.method_7711() instanceof class_2480
				|| item == class_1802.field_8598
				|| item == class_1802.field_8360
				|| item == class_1802.field_8674
				|| item == class_1802.field_8204
				|| item == class_1802.field_8895
				|| item == class_1802.field_8087) {
			return false;
		}

		return true;
	}

	/**
	 * Each entry is parsed and compared by its parsed string form. Entries whose parse result is
	 * null are skipped rather than failing the lookup.
	 */
	private static boolean containsId(Iterable<String> ids, String itemId) {
		for (String configuredId : ids) {
			class_2960 parsed = class_2960.method_12829(configuredId);
			if (parsed != null && parsed.toString().equals(itemId)) {
				return true;
			}
		}
		return false;
	}
}
