// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
	private final int maxCount;
	final int maxDamage;

	public class_1792(int maxCount, int maxDamage) {
		this.maxCount = maxCount;
		this.maxDamage = maxDamage;
	}

	public class_1792() {
		this(64, 0);
	}

	public int method_7882() {
		return maxCount;
	}
}
