// Stand-in for the Minecraft client: gives a stack for each ITEM_ID COUNT pair and prints it.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_7923;

public final class Main {
	public static void main(String[] args) {
		for (int i = 0; i + 1 < args.length; i += 2) {
			class_2960 id = class_2960.method_12829(args[i]);
			class_1799 stack = new class_1799(id == null ? null : class_7923.field_41178.method_10223(id));
			if (stack.method_7909() == null) {
				System.out.println("Unknown item: " + args[i]);
				continue;
			}
			stack.setCount(Integer.parseInt(args[i + 1]));
			List<class_2561> tooltip = new ArrayList<>();
			ItemTooltipCallback.EVENT.invoker().getTooltip(stack, null, null, tooltip);
			System.out.println(id + ": count " + stack.method_7947() + ", max " + stack.getMaxCount() + ", label " + class_332.method_57708(stack) + ", tooltip " + tooltip);
		}
	}
}
