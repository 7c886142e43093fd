package com.dm.kkdm.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

/** The count formatting that the creator dashboard and the lists show (万, 亿, 万亿). */
public class NumberFormatUtilsTest {

    @BeforeClass
    public static void decimalPoint() {
        // With a locale whose decimal separator is a comma, 1.0万 would print as 1,0万.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void unitsAndRollover() {
        assertEquals("9999", NumberFormatUtils.formatNumber(9999));
        assertEquals("1.0万", NumberFormatUtils.formatNumber(10000));
        // 999000 / 10000 = 99.9.
        assertEquals("99.9万", NumberFormatUtils.formatNumber(999000));
        // a value that would print as 10000.0万 moves up to 亿, and 10000.0亿 to 万亿
        assertEquals("9999.9万", NumberFormatUtils.formatNumber(99999499));
        assertEquals("1.0亿", NumberFormatUtils.formatNumber(99999500));
        assertEquals("1.5亿", NumberFormatUtils.formatNumber(150000000));
        // 999999500000 / 10^8 = 9999.995, which rounds to 10000.0亿, so it becomes 1.0万亿.
        assertEquals("1.0万亿", NumberFormatUtils.formatNumber(999999500000L));
        assertEquals("1.5万亿", NumberFormatUtils.formatNumber(1500000000000L));
    }

    @Test
    public void negativeKeepsItsSign() {
        assertEquals("-42", NumberFormatUtils.formatNumber(-42));
        // The unit is chosen by size, and the sign stays in front.
        assertEquals("-1.5万", NumberFormatUtils.formatNumber(-15000));
    }
}
