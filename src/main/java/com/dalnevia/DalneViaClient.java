/*
 * Adds a grey exact-count line to item tooltips on the client and gives the draw-count mixin the
 * compact-display setting. Both read the shared config through DalneViaMod.getConfig on each call,
 * so changes to that object apply without registering the callback again.
 */
package com.dalnevia;

import com.dalnevia.helper.CountFormatHelper;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class DalneViaClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ItemTooltipCallback.EVENT.register((stack, tooltipContext, tooltipType, lines) -> {
			if (!shouldShowExactTooltipCount(stack)) {
				return;
			}

			lines.add(class_2561.method_43470("Count: " + CountFormatHelper.formatExact(stack.method_7947())).method_27692(class_124.field_1080));
		});
	}

	public static boolean shouldCompactDisplay() {
		return DalneViaMod.getConfig().enableCompactCountDisplay;
	}

	private static boolean shouldShowExactTooltipCount(class_1799 stack) {
		if (stack.method_7960()) {
			return false;
		}

		if (!DalneViaMod.getConfig().showExactCountInTooltip) {
			return false;
		}

		// The limit comes from the item's method_7882 rather than from the stack, so on a 64-limit
		// item a count of 64 adds nothing and 65 adds "Count: 65".
		return stack.method_7947() > stack.method_7909().method_7882();
	}
}
