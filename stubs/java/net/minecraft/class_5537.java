// Stand-in for Minecraft's BundleItem.
package net.minecraft;

public class class_5537 extends class_1792 {
}
