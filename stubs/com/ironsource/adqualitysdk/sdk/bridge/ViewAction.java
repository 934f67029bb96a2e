// Stand-in for the ad-quality SDK bridge type ViewAction, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import java.util.List;

public class ViewAction {
    public Result execute(EventCallback p0, EventBridge p1, List<View> p2) {
        return null;
    }
    public static class Result {
        public boolean isHandled() {
            return false;
        }
    }
}
