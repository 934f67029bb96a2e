/*
 * Forwards web view ad events to two WebViewCallbacks in a fixed order. The delegate gets each
 * event at once on the calling thread. A task carrying the same arguments is then posted through
 * tracker, and that task replays the event on listener. The untyped on* entry points cast their
 * arguments and route to the matching typed dispatch method.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class DelegatingWebViewListener extends WebViewCallbacks {
    /**
     * Runs the posted tasks, so listener may get an event later than delegate did, and possibly on
     * another thread.
     */
    public Logger2 tracker;

    /**
     * Gets every event synchronously, before anything is posted for listener.
     */
    public WebViewCallbacks delegate;

    /**
     * Gets each event second, as the callback of a posted task, with the same arguments the
     * delegate got.
     */
    public WebViewCallbacks listener;

    public DelegatingWebViewListener(Logger2 tracker, WebViewCallbacks delegate, WebViewCallbacks listener) {
        this.tracker = tracker;
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public final void onLoad(JSONObject json, Object view, Object container) {
        // View and container are cast here; arguments of any other type throw ClassCastException
        // before either callback sees the event.
        dispatchLoaded(json, (WebView) view, (View) container);
    }

    @Override
    public final void onError(JSONObject json, Object view, Object container) {
        dispatchError(json, (WebView) view, (View) container);
    }

    @Override
    public final void onClick(JSONObject json, Object view, Object container) {
        dispatchClicked(json, (WebView) view, (View) container);
    }

    @Override
    public final void onDismiss(JSONObject json, Object view, Object container) {
        dispatchDismissed(json, (WebView) view, (View) container);
    }

    @Override
    public final void onImpression(JSONObject json, Object view, Object extra, Object container) {
        // The extra argument is passed through without a cast, unlike view and container.
        dispatchImpression(json, (WebView) view, extra, (View) container);
    }

    @Override
    public final void dispatchImpression(JSONObject json, WebView view, Object extra, View container) {
        // The delegate is called before the post, so if it throws, no task is posted for listener.
        this.delegate.dispatchImpression(json, view, extra, container);
        this.tracker.post(new PostImpressionTask(this.listener, json, view, extra, container));
    }

    @Override
    public final void onRender(JSONObject json, Object view, Object extra, Object container) {
        dispatchRender(json, (WebView) view, extra, (View) container);
    }

    @Override
    public final void dispatchVisibility(JSONObject json, WebView view, View container) {
        this.delegate.dispatchVisibility(json, view, container);
        this.tracker.post(new PostVisibilityTask(this.listener, json, view, container));
    }

    @Override
    public final void dispatchClicked(JSONObject json, WebView view, View container) {
        this.delegate.dispatchClicked(json, view, container);
        this.tracker.post(new PostClickTask(this.listener, json, view, container));
    }

    @Override
    public final void dispatchLoaded(JSONObject json, WebView view, View container) {
        this.delegate.dispatchLoaded(json, view, container);
        this.tracker.post(new PostLoadTask(this.listener, json, view, container));
    }

    @Override
    public final void dispatchError(JSONObject json, WebView view, View container) {
        this.delegate.dispatchError(json, view, container);
        this.tracker.post(new PostErrorTask(this.listener, json, view, container));
    }

    @Override
    public final void dispatchDismissed(JSONObject json, WebView view, View container) {
        this.delegate.dispatchDismissed(json, view, container);
        this.tracker.post(new PostDismissTask(this.listener, json, view, container));
    }

    @Override
    public final void dispatchRender(JSONObject json, WebView view, Object extra, View container) {
        this.delegate.dispatchRender(json, view, extra, container);
        this.tracker.post(new PostRenderTask(this.listener, json, view, extra, container));
    }

    @Override
    public final void dispatchState(JSONObject json, WebView view, Object extra, View container) {
        this.delegate.dispatchState(json, view, extra, container);
        this.tracker.post(new PostStateTask(this.listener, json, view, extra, container));
    }
}
