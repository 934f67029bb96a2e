/*
 * Contract for attaching SDK callback wrappers to views and MediaPlayer instances, creating a view
 * for an activity, wrapping an element in a ClientHolder and building a URL from request params.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface AdViewBridge {

    void bindViewListener(View view, ClickListenerWrapper.ClickCallback wrapperCallback);
    <T> ClientHolder<T> createWrapper(Object element, RequestConfig requester);
    void bindViewEvents(View view, OnTouchWrapper.TouchCallback wrapperCallback);
    View createView(Activity activity);
    /**
     * Parameter types decide the listener: this takes a seek-complete callback, the next a
     * completion callback, and bindPlayerErrorListener a prepared callback.
     */
    void bindPlayerCompletion(MediaPlayer player, OnSeekCompleteWrapper.SeekCompleteCallback wrapperCallback);
    void bindPlayerListener(MediaPlayer player, CompletionListenerWrapper.CompletionCallback wrapperCallback);
    void bindPlayerErrorListener(MediaPlayer player, OnPreparedWrapper.PreparedCallback wrapperCallback);
    String buildUrl(Request.Params page, ResponseCallback openWebPage);
    void bindPlayerBuffering(MediaPlayer player, InfoListenerWrapper.InfoCallback wrapperCallback);
}
