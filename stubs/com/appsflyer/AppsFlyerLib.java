/*
 * Stand-in for the AppsFlyer attribution SDK, which no registry here serves: init and start log a
 * line and upload nothing.
 */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        Log.i("AppsFlyer", "init (stand-in: nothing is sent)");
        return this;
    }

    public void start(Context context) {
        Log.i("AppsFlyer", "start (stand-in: nothing is sent)");
    }
}
