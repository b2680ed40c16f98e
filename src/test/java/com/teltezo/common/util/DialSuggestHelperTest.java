/*
 * Checks that getDialDigits maps letters to phone keypad digits whatever their case, keeps digits,
 * symbols and spaces as they are, and turns null into an empty string.
 */
package com.teltezo.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DialSuggestHelperTest {

    @Test
    public void lettersBecomeTheirKeysAndOtherCharactersStay() {
        assertEquals("22233344455566677778889999", DialSuggestHelper.getDialDigits("abcdefghijklmnopqrstuvwxyz"));
        // Upper case maps like lower case: B to 2, o to 6, b to 2.
        assertEquals("262", DialSuggestHelper.getDialDigits("Bob"));
        assertEquals("0123456789*#", DialSuggestHelper.getDialDigits("0123456789*#"));
        assertEquals("5646 1-+", DialSuggestHelper.getDialDigits("John 1-+"));
        assertEquals("", DialSuggestHelper.getDialDigits(null));
    }
}
