package com.welnoren.phone.security.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import java.lang.reflect.Method;

/**
 * Reads MIUI's "autostart" permission for this app. MIUI keeps it as the vendor app-op 10008,
 * which only its AppOpsManager answers; elsewhere the state is NO_INFO.
 */
public class Autostart {
    /** Int states, compared directly with getAutoStartState(). */
    public static final class State {
        public static final int DISABLED = 0;
        public static final int ENABLED = 1;
        public static final int NO_INFO = 2;
    }

    private static final int OP_AUTO_START = 10008;

    private final Context context;

    public Autostart(Context context) {
        this.context = context;
    }

    public int getAutoStartState() {
        if (context == null) {
            return State.NO_INFO;
        }
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // The int-op overload of checkOpNoThrow is not in the public SDK, so it is looked up
            // by reflection; a missing method, a blocked call or a null service all end in the
            // catch and give NO_INFO.
            Method checkOp = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object mode = checkOp.invoke(appOps, OP_AUTO_START, Process.myUid(), context.getPackageName());
            if (mode instanceof Integer) {
                int value = (Integer) mode;
                if (value == AppOpsManager.MODE_ALLOWED) {
                    return State.ENABLED;
                }
                // Any other mode, such as MODE_DEFAULT or MODE_ERRORED, falls through to NO_INFO.
                if (value == AppOpsManager.MODE_IGNORED) {
                    return State.DISABLED;
                }
            }
        } catch (Exception ignored) {
        }
        return State.NO_INFO;
    }
}
