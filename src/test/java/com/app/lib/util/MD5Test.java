package com.app.lib.util;

import norrotec.com.imachinetool.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * MD5 turns the SMS code (login) and the 6-digit pay password into what the server compares:
 * 32 lower-case hex digits of the UTF-8 bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class MD5Test {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void hexDigestOfUtf8() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5.md5("123456"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.md5(""));
        // leading zero bytes are kept as "00"
        assertEquals("0000000018e6137ac2caab16074784a6", MD5.md5("jk8ssl"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", MD5.md5("中文"));
    }
}
