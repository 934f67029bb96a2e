/*
 * Returns true when do-not-disturb is off or the current time lies outside the stored quiet
 * window, with times held as hour times 100 plus minute.
 */
package com.welnoren.phone.security.utils;

import java.util.Calendar;

public final class SystemUtil {

    public static final boolean checkDNDDoing() {
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(11) * 100;
        int minute = hour + instance.get(12);
        int dNDStart = PreferenceUtils.Companion.getInstance(null).getDNDStart();
        int dNDEnd = PreferenceUtils.Companion.getInstance(null).getDNDEnd();
        // A window crossing midnight, such as 2200 to 0700, becomes 2200 to 3100. The time 06:30
        // then becomes 3030, which lies inside, so the result is false while DND is on.
        if (dNDEnd < dNDStart) {
            dNDEnd += 2400;
        }
        if (minute < dNDStart) {
            minute += 2400;
        }
        return minute < dNDStart || minute >= dNDEnd || !PreferenceUtils.Companion.getInstance(null).isDND();
    }
}
