package com.dm.kkdm.utils;

/**
 * 将long类型的数字格式化为字符串，并保留一位小数
 */
public final class NumberFormatUtils {

    private NumberFormatUtils() {
    }

    // 定义单位常量，便于理解和维护
    private static final long WAN = 10000; // 1万，即1×10⁴
    private static final long YI = 100000000; // 1亿，即1×10⁸
    private static final long WAN_YI = 1000000000000L; // 1万亿，即1×10¹²

    /**
     * 将long类型的数字格式化为字符串，并保留一位小数
     * <p>
     * 如果数字小于1万，则直接返回该数字
     * 如果数字大于等于1万且小于1亿，则保留一位小数并加上“万”的单位。但如果该数按“万”这个单位乘10后取整大于等于十万，则将该数字按“亿”的单位来表示，并保留一位小数。
     * 如果数字大于等于1亿且小于1万亿，则同样以“亿”为单位进行格式化，但如果该数按“亿”这个单位乘10后取整大于等于十万，则将该数字按“万亿”的单位来表示，并保留一位小数。
     * 如果数字大于等于1万亿，则一律以“万亿”为单位进行格式化，并保留一位小数。
     * <p>
     * 例如：
     * - formatNumber(999) => "999"
     * - formatNumber(10000) => "1.0万"
     * - formatNumber(999000) => "99.9万"
     * - formatNumber(1000000) => "100.0万"
     * - formatNumber(1500000) => "150.0万"
     * - formatNumber(99900000) => "999.0万"
     * - formatNumber(100000000) => "1.0亿"
     * - formatNumber(150000000) => "1.5亿"
     * - formatNumber(9990000000L) => "99.9亿"
     * - formatNumber(10000000000L) => "100.0亿"
     * - formatNumber(15000000000L) => "150.0亿"
     * - formatNumber(999900000000L) => "9999.0亿"
     * - formatNumber(1000000000000L) => "1.0万亿"
     * - formatNumber(1500000000000L) => "1.5万亿"
     *
     * @param num 需要格式化的long类型数字，可以是正数或负数
     * @return 格式化后的字符串
     */
    public static String formatNumber(long num) {
        // Math.abs(Long.MIN_VALUE) stays negative, so that single input falls into the first
        // branch and prints as the raw negative value with an added "-".
        long absoluteValue = Math.abs(num);
        String sign = "";

        if (num < 0) {
            sign = "-";
        }

        if (absoluteValue < WAN) {
            return sign + absoluteValue;

        } else if (absoluteValue < YI) {
            // A value that rounds to 10000.0万 would otherwise be printed that way, so it moves to
            // 亿. With the YI bound this only triggers at 99995000 or more, which prints "1.0亿".
            if (Math.round((absoluteValue * 10 / (double) WAN)) >= 100000) {
                return sign + formatOneDecimal((double) absoluteValue / YI) + "亿";
            } else {
                return sign + formatOneDecimal((double) absoluteValue / WAN) + "万";
            }
        } else if (absoluteValue < WAN_YI) {
            // Same rollover one unit up. For example 999995000000 prints "1.0万亿" instead of
            // "10000.0亿".
            if (Math.round((absoluteValue * 10 / (double) YI)) >= 100000) {
                return sign + formatOneDecimal((double) absoluteValue / WAN_YI) + "万亿";
            } else {
                return sign + formatOneDecimal((double) absoluteValue / YI) + "亿";
            }

        } else {
            return sign + formatOneDecimal(absoluteValue / (double) WAN_YI) + "万亿";
        }


    }

    /**
     * 对double类型的数据保留一位小数
     *
     * @param number double类型的数据
     * @return 字符串格式的结果
     */
    private static String formatOneDecimal(double number) {
        // Rounds to one decimal place, so 99950 gives "10.0万". The locale default decides the
        // decimal separator.
        return String.format("%.1f", number);
    }
}
