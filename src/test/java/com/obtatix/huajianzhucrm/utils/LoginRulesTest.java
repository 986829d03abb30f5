/*
 * Checks NetWorkUtils and PhoneNumberUtil on 11-digit numbers, refusing a second digit of 2, 10 or
 * 12 digits and null, and the password length on both sides of 6 and 16.
 */
package com.obtatix.huajianzhucrm.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The login form's checks: the account is a mainland mobile number, the password 6 to 16 characters. */
public class LoginRulesTest {

    @Test
    public void accountMustBeAMobileNumber() {
        assertTrue(NetWorkUtils.isQualifiedName("13800138000"));
        assertTrue(PhoneNumberUtil.isMobile("19912345678"));
        assertFalse(NetWorkUtils.isQualifiedName("12800138000"));
        assertFalse(NetWorkUtils.isQualifiedName("1380013800"));
        assertFalse(PhoneNumberUtil.isMobile("138001380001"));
        assertFalse(PhoneNumberUtil.isMobile(null));
    }

    @Test
    public void passwordIsSixToSixteenCharactersWithoutSpaces() {
        assertTrue(NetWorkUtils.isQualifiedPsd("abc123"));
        assertTrue(NetWorkUtils.isQualifiedPsd("abcdefgh12345678"));
        // Lengths 5 and 17 fail while 6 and 16 pass, so both ends are inclusive.
        assertFalse(NetWorkUtils.isQualifiedPsd("abc12"));
        assertFalse(NetWorkUtils.isQualifiedPsd("abcdefgh123456789"));
        assertFalse(NetWorkUtils.isQualifiedPsd("abc 123"));
    }
}
