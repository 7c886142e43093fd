/*
 * Converts an amount counted in hundredths (cents) into units with exactly two decimals. It
 * returns the result as a plain string, a BigDecimal or a double, and all three use the same
 * BigDecimal division.
 */
package com.dm.kkdm.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 将int/long类型表示的以分为单位的金额数值转换为保留两位小数的字符串
 */
public class IntegerDivisionUtils {


    private IntegerDivisionUtils() {
    }
    // 定义除数和保留小数位数
    private static final int DIVISOR = 100;
    private static final int SCALE = 2;


    /**
     * A long divided by 100 always fits in two decimals, so HALF_UP never actually rounds. For
     * example, 12345 gives "123.45", -5 gives "-0.05" and 100 gives "1.00", and toPlainString
     * avoids exponent notation.
     */
    public static String divideBy100ToTwoDecimalString(long numerator) {
        // 将分子和分母都转换为BigDecimal对象
        BigDecimal db1 = BigDecimal.valueOf(numerator);
        BigDecimal db2 = BigDecimal.valueOf(DIVISOR);
        // 进行除法运算，指定保留两位小数和舍入模式
        BigDecimal result = db1.divide(db2, SCALE, RoundingMode.HALF_UP);
        // 将BigDecimal结果转换为字符串并返回
        return result.toPlainString();
    }


    public static BigDecimal divideBy100ToTwoDecimalBigDecimal(long numerator) {
        // 将分子和分母都转换为BigDecimal对象
        BigDecimal db1 = BigDecimal.valueOf(numerator);
        BigDecimal db2 = BigDecimal.valueOf(DIVISOR);
        // 进行除法运算，指定保留两位小数和舍入模式
        BigDecimal result = db1.divide(db2, SCALE, RoundingMode.HALF_UP);
        return result;
    }



    /**
     * The double form loses the fixed scale and may not hold the exact decimal: 1000 gives 10.0,
     * and 10 gives the nearest double to 0.10.
     */
    public static double divideBy100ToTwoDecimalDouble(long numerator) {
        // 将分子和分母都转换为BigDecimal对象
        BigDecimal db1 = BigDecimal.valueOf(numerator);
        BigDecimal db2 = BigDecimal.valueOf(DIVISOR);
        // 进行除法运算，指定保留两位小数和舍入模式
        BigDecimal result = db1.divide(db2, SCALE, RoundingMode.HALF_UP);
        return result.doubleValue();
    }
}
