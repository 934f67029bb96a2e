// Stand-in for the ad-quality SDK bridge type TaskCallback2, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;
import org.json.JSONObject;

public interface TaskCallback2 {
    default void dispatchDismissed(JSONObject p0, WebView p1, View p2) {
    }
    default void dispatchError(JSONObject p0, WebView p1, View p2) {
    }
    default void dispatchImpression(JSONObject p0, WebView p1, Object p2, View p3) {
    }
    default void dispatchRender(JSONObject p0, WebView p1, Object p2, View p3) {
    }
    default void dispatchState(JSONObject p0, WebView p1, Object p2, View p3) {
    }
    default void dispatchVisibility(JSONObject p0, WebView p1, View p2) {
    }
    default void onCancel(JSONObject p0, Object p1, Object p2) {
    }
    default void onClick(JSONObject p0, Object p1, Object p2) {
    }
    default void onClicked(JSONObject p0, Object p1, Object p2) {
    }
    default void onDismiss(JSONObject p0, Object p1, Object p2) {
    }
    default void onError(JSONObject p0, Object p1, Object p2) {
    }
    default void onErrorData(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void onHidden(JSONObject p0, Object p1, Object p2) {
    }
    default void onHiddenWithExtra(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void onImpression(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void onLoad(JSONObject p0, Object p1, Object p2) {
    }
    default void onLoaded(JSONObject p0, Object p1, Object p2) {
    }
    default void onLoadedWithExtra(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void onProgress(JSONObject p0, Object p1, Object p2) {
    }
    default void onRemoved(JSONObject p0, Object p1, Object p2) {
    }
    default void onRender(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void onShown(JSONObject p0, Object p1, Object p2) {
    }
    default void onShownWithExtra(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void onStart(JSONObject p0, Object p1, Object p2) {
    }
    default void onStartData(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void onState(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void onSuccess(JSONObject p0, Object p1, Object p2) {
    }
    default void onSuccessData(JSONObject p0, Object p1, Object p2, Object p3) {
    }
    default void onVisibility(JSONObject p0, Object p1, Object p2) {
    }
}
