/*
 * Stand-in for LitePal's LitePalApplication, which no registry here serves: the Application base
 * the app extends. It keeps the application context for the DataSupport stand-in, as LitePal does.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    private static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    /**
     * Gives null before any instance or initialize, where LitePal throws instead.
     */
    public static Context getContext() {
        return sContext;
    }

    /** For an app whose Application class is not a LitePalApplication. */
    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}
