// Stand-in for the ad-quality SDK bridge type ActivityCallbacks2, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

public class ActivityCallbacks2 extends ActivityCallbacks {
    public void onActivityCreated(Activity p0, Bundle p1) {
    }
    public void onActivityDestroyed(Activity p0) {
    }
    public void onActivityLoaded(Activity p0) {
    }
    public void onActivityPaused(Activity p0) {
    }
    public void onActivityResumed(Activity p0) {
    }
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
    }
    public void onActivityStarted(Activity p0) {
    }
    public void onActivityStopped(Activity p0) {
    }
    public void onActivityUnloaded(Activity p0) {
    }
    public void onPause(Activity p0) {
    }
    public void onResume(Activity p0) {
    }
}
