/*
 * Turns item counts into short strings with K, M or B suffixes, or into full numbers with US
 * grouping commas for the tooltip.
 */
package com.dalnevia.helper;

import java.text.NumberFormat;
import java.util.Locale;

public final class CountFormatHelper {
	private static final NumberFormat EXACT_FORMAT = NumberFormat.getIntegerInstance(Locale.US);

	private CountFormatHelper() {
	}

	public static String formatCompact(int count) {
		if (count < 1000) {
			return Integer.toString(count);
		}

		if (count < 1_000_000) {
			return formatWithSuffix(count, 1_000D, "K");
		}

		if (count < 1_000_000_000) {
			return formatWithSuffix(count, 1_000_000D, "M");
		}

		return formatWithSuffix(count, 1_000_000_000D, "B");
	}

	public static String formatCompactNoDecimal(int count) {
		if (count < 1000) {
			return Integer.toString(count);
		}

		if (count < 1_000_000) {
			// Rounds to whole units and drops decimals entirely, so 1234 gives 1K and 12345 gives
			// 12K.
			return Math.round(count / 1_000F) + "K";
		}

		if (count < 1_000_000_000) {
			return Math.round(count / 1_000_000F) + "M";
		}

		return Math.round(count / 1_000_000_000F) + "B";
	}

	public static String formatExact(int count) {
		return EXACT_FORMAT.format(count);
	}

	/**
	 * Whole values, and values of 100 or more, lose their decimals; values from 10 up keep one
	 * decimal and smaller values keep two. For example, 150000 gives 150K, 12345 gives 12.3K and
	 * 1500 gives 1.5K.
	 */
	private static String formatWithSuffix(int count, double divisor, String suffix) {
		double value = count / divisor;
		if (value >= 100 || Math.floor(value) == value) {
			return (int) value + suffix;
		}

		if (value >= 10) {
			return trimTrailingZero(String.format(Locale.US, "%.1f", value)) + suffix;
		}

		return trimTrailingZero(String.format(Locale.US, "%.2f", value)) + suffix;
	}

	private static String trimTrailingZero(String value) {
		// Removes zeros once, from the end only. The string "1.50" from a count of 1500 loses its
		// last 0 and becomes "1.5". The endings ".00" and ".0" drop the point as well.
		if (value.endsWith(".00")) {
			return value.substring(0, value.length() - 3);
		}

		if (value.endsWith(".0")) {
			return value.substring(0, value.length() - 2);
		}

		if (value.endsWith("0")) {
			return value.substring(0, value.length() - 1);
		}

		return value;
	}
}
