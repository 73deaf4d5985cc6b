/*
 * Replaces each ASCII digit with the Persian digit of the same value, found by adding the digit's
 * offset to the Persian zero, so '7' becomes zero plus 7. Every other character passes through
 * unchanged, and a null text throws.
 */
package com.mitenix.utils;

/**
 * Puts Persian digits in place of Latin ones for display.
 */
public class TextFormatter {

    public static String format(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9')
                chars[i] = (char) ('\u06F0' + (chars[i] - '0'));
        }
        return new String(chars);
    }
}
