// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
	private final class_1792 item;
	private int count = 1;
	private int damage;
	private final class_9326 components = new class_9326();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public int method_7947() {
		return count;
	}

	public class_1792 method_7909() {
		return item;
	}

	public boolean method_7963() {
		return item.maxDamage > 0;
	}

	public boolean method_7986() {
		return method_7963() && damage > 0;
	}

	public class_9326 method_57380() {
		return components;
	}

	public void set(String component, Object value) {
		components.changes.put(component, value);
	}

	/**
	 * Reads only the item's limit, whereas Minecraft's stack reads its max stack size component.
	 */
	public int getMaxCount() {
		return item.method_7882();
	}

	public void setCount(int count) {
		this.count = count;
	}
}
