/*
 * Wraps a prepared callback: each notifyPrepared is posted through the context as a task that
 * calls the wrapped callback with the same hook and player. setPreparedListener installs it when
 * the sync flag is not true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class VideoErrorListener implements PreparedHook.PreparedCallback {
    public BridgeContext host;
    public final PreparedHook.PreparedCallback callback;

    public VideoErrorListener(BridgeContext context, PreparedHook.PreparedCallback callback) {
        host = context;
        this.callback = callback;
    }

    @Override
    public final void notifyPrepared(PreparedHook hook, MediaPlayer player) {
        host.post(new PostedTask() {
            @Override
            public final void run() {
                callback.notifyPrepared(hook, player);
            }
        });
    }
}
