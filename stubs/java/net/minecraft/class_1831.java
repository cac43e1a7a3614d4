// Stand-in for Minecraft's ToolItem.
package net.minecraft;

public class class_1831 extends class_1792 {
	public class_1831(int maxDamage) {
		super(1, maxDamage);
	}
}
