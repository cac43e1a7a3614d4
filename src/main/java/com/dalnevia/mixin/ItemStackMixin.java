/*
 * Overrides the stack's limit query with StackLimitHelper's result and clamps every count written
 * through setCount into the hard-cap range.
 */
package com.dalnevia.mixin;

import com.dalnevia.helper.StackLimitHelper;

import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {
	@Inject(method = "getMaxCount", at = @At("HEAD"), cancellable = true)
	private void dalneVia$getMaxCount(CallbackInfoReturnable<Integer> cir) {
		class_1799 stack = (class_1799) (Object) this;
		// Runs at HEAD and always sets a return value, so the original getMaxCount body never
		// decides the limit.
		cir.setReturnValue(StackLimitHelper.getMaxStackSize(stack));
	}

	@Inject(method = "setCount", at = @At("HEAD"), cancellable = true)
	private void dalneVia$setCount(int count, CallbackInfo ci) {
		int clamped = StackLimitHelper.clampCount(count);
		// In-range counts fall through to the original setCount. Out-of-range values are written
		// straight to the field and the original is cancelled, so setCount(150000) under a cap of
		// 100000 stores 100000.
		if (clamped != count) {
			((ItemStackAccessor) this).dalneVia$setRawCount(clamped);
			ci.cancel();
		}
	}
}
