/*
 * Gives ItemStackMixin direct write access to the stack's count field, which skips setCount's own
 * logic.
 */
package com.dalnevia.mixin;

import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1799.class)
public interface ItemStackAccessor {
	@Accessor("count")
	void dalneVia$setRawCount(int count);
}
