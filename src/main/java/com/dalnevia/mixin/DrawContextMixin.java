/*
 * Replaces the slot count label on the client for stacks above 999 with a short form that fits in
 * four characters.
 */
package com.dalnevia.mixin;

import com.dalnevia.DalneViaClient;
import com.dalnevia.helper.CountFormatHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_332.class)
public abstract class DrawContextMixin {
	@Inject(method = "method_57708", at = @At("HEAD"), cancellable = true)
	private static void dalneVia$formatCount(class_1799 stack, CallbackInfoReturnable<String> cir) {
		// Counts up to 999 already fit, so the label is left unchanged for those.
		if (stack.method_7960() || stack.method_7947() <= 999) {
			return;
		}

		if (!DalneViaClient.shouldCompactDisplay()) {
			return;
		}

		String compact = CountFormatHelper.formatCompact(stack.method_7947());
		// The decimal form can exceed four characters, for example 1234 becomes "1.23K" and 12345
		// becomes "12.3K". Those labels fall back to the whole-unit form, "1K" and "12K".
		if (compact.length() > 4) {
			compact = CountFormatHelper.formatCompactNoDecimal(stack.method_7947());
		}

		cir.setReturnValue(compact);
	}
}
