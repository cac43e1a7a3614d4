// Stand-in for Minecraft's ComponentChanges.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_9326 {
	final Map<String, Object> changes = new HashMap<>();

	public boolean method_57848() {
		return changes.isEmpty();
	}
}
