/*
 * Produces 16-character strings of decimal digits from SecureRandom, drawing each digit on its own
 * and uniformly. The main method prints one code.
 */
package com.dm.kkdm.utils;

import java.security.SecureRandom;

public class RandomCodeGenerator {

    // 定义生成验证码的字符集
    private static final String CHARACTERS = "0123456789";
    private static final int CODE_LENGTH = 16;

    // 使用SecureRandom来生成更加安全的随机数
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 随机生成一个由数字组成的长度为16的验证码
     *
     * @return 生成的验证码
     */
    public static String generateRandomCode() {
        StringBuilder code = new StringBuilder(CODE_LENGTH);

        // 随机选择字符来构建验证码
        for (int i = 0; i < CODE_LENGTH; i++) {
            // nextInt(10) is uniform over 0-9, so a code can start with zeros, which parsing it as
            // a number would drop.
            int index = RANDOM.nextInt(CHARACTERS.length());
            code.append(CHARACTERS.charAt(index));
        }

        return code.toString();
    }

    public static void main(String[] args) {
        // 生成并打印一个随机验证码
        String randomCode = generateRandomCode();
        System.out.println("随机生成的16位码: " + randomCode);
    }
}
