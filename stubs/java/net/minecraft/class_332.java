// Stand-in for Minecraft's DrawContext: the slot count label.
package net.minecraft;

public class class_332 {
	public static String method_57708(class_1799 stack) {
		return Integer.toString(stack.method_7947());
	}
}
