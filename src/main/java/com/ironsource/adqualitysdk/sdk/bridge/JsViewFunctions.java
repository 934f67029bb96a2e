/*
 * View helpers for scripts. Each function unpacks typed arguments by position and forwards them to
 * the service, which searches a view tree, tests attachment, returns an activity's root view or
 * builds a WebView. Nothing is cached between calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

public final class JsViewFunctions extends FunctionBase {

    public static <E extends View> E findViewByClass(BridgeContext bridgeContext, List<Object> args) {
        View view = FunctionBase.getArg(args, 0, View.class);
        Class type = FunctionBase.getArg(args, 1, Class.class);
        // The third argument chooses whether the service searches beyond the given view. The
        // result is cast unchecked to the caller's type, so a mismatch only surfaces where the
        // caller uses it.
        Boolean recursive = FunctionBase.getArg(args, 2, Boolean.class);
        return (E) bridgeContext.getService().findView(view, type, recursive.booleanValue());
    }

    public static boolean isViewAttached(BridgeContext bridgeContext, List<Object> args) {
        View view = FunctionBase.getArg(args, 0, View.class);
        return bridgeContext.getService().isAttached(view);
    }

    public static View getActivityRootView(BridgeContext bridgeContext, List<Object> args) {
        Activity activity = FunctionBase.getArg(args, 0, Activity.class);
        return bridgeContext.getService().getRootView(activity);
    }

    public static WebView createWebView(BridgeContext bridgeContext, List<Object> args) {
        Activity activity = FunctionBase.getArg(args, 0, Activity.class);
        // The argument order is activity, integer id, then name.
        int id = FunctionBase.getArg(args, 1, Integer.class).intValue();
        String name = FunctionBase.getArg(args, 2, String.class);
        return bridgeContext.getService().buildWebView(activity, id, name);
    }
}
