// Stand-in for the ad-quality SDK bridge type Task3, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import java.util.List;
import org.json.JSONObject;

public class Task3 extends JSONObject implements Runnable {
    public Object call(List<Object> p0) {
        return null;
    }
    public void execute() throws Exception {
    }
    public int intValue() {
        return 0;
    }
    public void onActivityLoaded(Activity p0) {
    }
    public void onActivityUnloaded(Activity p0) {
    }
    public void perform() {
    }
    public void run() {
    }
}
