// Stand-in for Minecraft's Items: the few that are used.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8598 = register("enchanted_book", new class_1792(1, 0));
	public static final class_1792 field_8360 = register("written_book", new class_1792(16, 0));
	public static final class_1792 field_8674 = register("writable_book", new class_1792(1, 0));
	public static final class_1792 field_8204 = register("filled_map", new class_1792());
	public static final class_1792 field_8895 = register("map", new class_1792());
	public static final class_1792 field_8087 = register("tipped_arrow", new class_1792());

	static {
		register("stone", new class_1747(new class_2248(), 64));
		register("ender_pearl", new class_1792(16, 0));
		register("diamond_sword", new class_1829(1561));
		register("shulker_box", new class_1747(new class_2480(), 1));
		register("shears", new class_1792(1, 238));
	}

	// Loading this class registers its items.
	static void bootstrap() {
	}

	private static class_1792 register(String path, class_1792 item) {
		class_7923.field_41178.register(new class_2960("minecraft", path), item);
		return item;
	}
}
