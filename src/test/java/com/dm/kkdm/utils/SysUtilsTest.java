package com.dm.kkdm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SysUtils.token, the check every presenter routes a decrypted reply by, and the counts' format. */
@RunWith(RobolectricTestRunner.class)
public class SysUtilsTest {

    @Test
    public void tokenAcceptsOnlyCodeOne() {
        // Only code 1 counts as accepted; the other fields are those of a full success reply.
        assertTrue(SysUtils.token("{\"code\":1,\"msg\":\"success\",\"t\":1700000000000,\"recordCount\":0,\"data\":null}"));
        // A refused (expired or unknown) token: the reply the error path shows the msg of.
        assertFalse(SysUtils.token("{\"code\":401,\"msg\":\"请先登录\",\"t\":1700000000000,\"recordCount\":0}"));
        assertFalse(SysUtils.token("{\"code\":2,\"msg\":\"验证码错误\"}"));
        // An empty reply must give false rather than throw.
        assertFalse(SysUtils.token(""));
    }

    /** Counts from ten thousand show in 万 (w) and from a hundred million in 亿. */
    @Test
    public void formatBigNumPicksTheUnitByTheSizeOfTheCount() {
        assertEquals("9999", SysUtils.formatBigNum("9999"));
        // 150000 / 10000 = 15.0, kept to one decimal, while 9999 just below stays as it is.
        assertEquals("15.0w", SysUtils.formatBigNum("150000"));
        assertEquals("1.5亿", SysUtils.formatBigNum("150000000"));
    }
}
