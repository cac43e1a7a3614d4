/*
 * Exercises the mod end to end. Each test writes a JSON config into stack-unlimited.json under the
 * loader's config directory, then reruns the mod's initializer so it reads that file. It then
 * builds stacks by registry id and checks their max count, clamped count, slot label and tooltip
 * lines. The helpers give and max share one path, registry lookup then a new stack, so every check
 * sees items as the item registry holds them. The config file outlives each test, so every test
 * calls configure before its first check.
 */
package com.dalnevia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

// Runs in the game stand-in, with the mixins applied by the loader stand-in.
class StackUnlimitedTest {
	/**
	 * Writing comes before onInitialize because the test expects the values it just wrote to
	 * apply. Calling this again partway through a test is how that test switches settings.
	 */
	private static void configure(String json) throws IOException {
		Files.writeString(FabricLoader.getInstance().getConfigDir().resolve("stack-unlimited.json"), json);
		new DalneViaMod().onInitialize();
	}

	private static class_1799 give(String id, int count) {
		// An id without a namespace parses under minecraft, so "stone" finds minecraft:stone. An
		// unknown id gives a stack with a null item, and getMaxCount on that stack would throw a
		// NullPointerException.
		class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_12829(id)));
		stack.setCount(count);
		return stack;
	}

	private static int max(String id) {
		return give(id, 1).getMaxCount();
	}

	@Test
	void maxStackSizeExpandsSafeItemsOnly() throws IOException {
		// With an empty object every setting is default: stone rises from 64 to 999, while the
		// enchanted book, the damageable sword and the shulker box stay at 1. A stone carrying a
		// custom name component keeps 64.
		configure("{}");
		assertEquals(999, max("stone"));
		assertEquals(1, max("enchanted_book"));
		assertEquals(1, max("diamond_sword"));
		assertEquals(1, max("shulker_box"));
		class_1799 named = give("stone", 1);
		named.set("minecraft:custom_name", "Named");
		assertEquals(64, named.getMaxCount());

		// With both opt-ins on, shears (238 durability) reach 999 and the named stone built
		// earlier reaches 999. The sword still stays at 1, so allowing damageable items does not
		// lift every damageable item.
		configure("{\"allowDamageableItems\": true, \"allowItemsWithComponents\": true}");
		assertEquals(1, max("diamond_sword"));
		assertEquals(999, max("shears"));
		assertEquals(999, named.getMaxCount());
	}

	@Test
	void blacklistAndWhitelistChooseItems() throws IOException {
		// "Not An Id" fails identifier parsing because of its capitals and spaces. The test
		// expects it to be skipped without blocking the valid entry: stone stays at 64 while other
		// items still expand.
		configure("{\"blacklist\": [\"stone\", \"Not An Id\"]}");
		assertEquals(64, max("stone"));
		assertEquals(999, max("ender_pearl"));

		// In whitelist mode only listed items expand, yet being listed is not enough for the
		// shulker box, which stays at 1.
		configure("{\"mode\": \"whitelist\", \"whitelist\": [\"ender_pearl\", \"shulker_box\"]}");
		assertEquals(64, max("stone"));
		assertEquals(999, max("ender_pearl"));
		assertEquals(1, max("shulker_box"));
	}

	@Test
	void setCountIsClampedToTheHardCap() throws IOException {
		// The stub's setCount stores whatever it gets, so these results come from the mod: 9000 is
		// cut to the 5000 cap, -3 is raised to 0, and 4321 passes unchanged.
		configure("{\"absoluteHardCap\": 5000}");
		assertEquals(5000, give("stone", 9000).method_7947());
		assertEquals(0, give("stone", -3).method_7947());
		assertEquals(4321, give("stone", 4321).method_7947());
	}

	@Test
	void slotLabelIsCompactAbove999() throws IOException {
		configure("{}");
		// The stub label is the bare count, so "1.5K" comes from the mod. The label for 12345 is
		// "12K", shorter than the "12.3K" that CountFormatHelper.formatCompact gives.
		assertEquals("1.5K", label(1500));
		assertEquals("12K", label(12345));
		assertEquals("999", label(999));
		// Once compact display is off, the stub's plain digits come through.
		configure("{\"enableCompactCountDisplay\": false}");
		assertEquals("1500", label(1500));
	}

	private static String label(int count) {
		return class_332.method_57708(give("stone", count));
	}

	@Test
	void tooltipShowsTheExactCountPastTheVanillaLimit() throws IOException {
		configure("{}");
		// Tooltip lines print as their literal text, so the expected line carries digit grouping.
		// A count of 64 adds no line, and neither does 1500 once showExactCountInTooltip is false.
		assertEquals("[Count: 1,500]", tooltip(1500));
		assertEquals("[]", tooltip(64));
		configure("{\"showExactCountInTooltip\": false}");
		assertEquals("[]", tooltip(1500));
	}

	private static String tooltip(int count) {
		List<class_2561> lines = new ArrayList<>();
		// The stub invoker passes both null context arguments through to every registered
		// listener, in registration order.
		ItemTooltipCallback.EVENT.invoker().getTooltip(give("stone", count), null, null, lines);
		return lines.toString();
	}
}
