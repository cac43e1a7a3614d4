/*
 * Pins CountFormatHelper's three count formats with sample values across the K, M and B units and
 * at Integer.MAX_VALUE.
 */
package com.dalnevia.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CountFormatHelperTest {
	@Test
	void compactKeepsUpToThreeDigitsOfEachUnit() {
		assertEquals("999", CountFormatHelper.formatCompact(999));
		assertEquals("1.5K", CountFormatHelper.formatCompact(1500));
		// At most three digits are kept and zero decimals are dropped. So 1001 gives 1K, 10040
		// gives 10K, 12345 gives 12.3K and 123456 gives 123K.
		assertEquals("1K", CountFormatHelper.formatCompact(1001));
		assertEquals("12.3K", CountFormatHelper.formatCompact(12345));
		assertEquals("10K", CountFormatHelper.formatCompact(10040));
		assertEquals("123K", CountFormatHelper.formatCompact(123456));
		assertEquals("2M", CountFormatHelper.formatCompact(2_000_000));
		assertEquals("2.1B", CountFormatHelper.formatCompact(2_100_000_000));
	}

	@Test
	void noDecimalAndExactForms() {
		// Without a decimal the value rounds up at the half: 1550 gives 2K and 1,500,000 gives 2M.
		assertEquals("2K", CountFormatHelper.formatCompactNoDecimal(1550));
		assertEquals("2M", CountFormatHelper.formatCompactNoDecimal(1_500_000));
		assertEquals("2B", CountFormatHelper.formatCompactNoDecimal(1_500_000_000));
		assertEquals("2,147,483,647", CountFormatHelper.formatExact(Integer.MAX_VALUE));
	}
}
