/*
 * Wraps a seek-complete callback: each notifySeekComplete is handed to the context's post method
 * as a task that calls the wrapped callback with the same hook and player. setSeekCompleteListener
 * uses it when the sync flag is not true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class VideoCompletionListener implements SeekCompleteHook.SeekCompleteCallback {
    public BridgeContext host;
    public final SeekCompleteHook.SeekCompleteCallback callback;

    public VideoCompletionListener(BridgeContext context, SeekCompleteHook.SeekCompleteCallback callback) {
        host = context;
        this.callback = callback;
    }

    @Override
    public final void notifySeekComplete(SeekCompleteHook hook, MediaPlayer player) {
        this.host.post(new PostedTask() {
            @Override
            public final void run() {
                callback.notifySeekComplete(hook, player);
            }
        });
    }
}
