package com.welnoren.phone.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welnoren.phone.security.utils.Config;

import org.junit.Test;

/**
 * The reminder notifications, alarms and day screen send a function code ("data open function",
 * "alarm open funtion"); HomeFragment opens Config.getFunctionById(code), and 0 means no extra.
 */
public class AppConfigFunctionIdTest {
    @Test
    public void notificationCodesOpenTheirTools() {
        assertEquals(Config.FUNCTION.JUNK_FILES, Config.getFunctionById(1));
        assertEquals(Config.FUNCTION.CPU_COOLER, Config.getFunctionById(2));
        assertEquals(Config.FUNCTION.PHONE_BOOST, Config.getFunctionById(3));
        // Only these codes are pinned here; the values between them are not asserted.
        assertEquals(Config.FUNCTION.POWER_SAVING, Config.getFunctionById(5));
        assertEquals(Config.FUNCTION.LOWER_BATTERY, Config.getFunctionById(18));
        // 0 is the "no extra" code and must map to no function at all.
        assertNull(Config.getFunctionById(0));
    }
}
