/*
 * Checks that TextFormatter.format replaces each Latin digit with a Persian one, keeps every other
 * character, and returns empty input unchanged.
 */
package com.mitenix.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextFormatterTest {
    @Test
    public void putsPersianDigitsInPlaceOfLatinOnes() {
        assertEquals("\u06f0\u06f2\u06f1-\u06f9\u06f8 \u0628", TextFormatter.format("021-98 \u0628"));
        assertEquals("", TextFormatter.format(""));
    }
}
