// Stand-in for the ad-quality SDK bridge type ExecuteTask, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;

public class ExecuteTask extends AsyncTask<Object,Object,Object> {
    public AppConfig appConfig;
    public ExecuteTask() {
    }
    public ExecuteTask(AppConfig p0) {
    }
    public Object doInBackground(Object[] p0) {
        return null;
    }
}
