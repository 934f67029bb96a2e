/*
 * Wraps an info callback so each onInfoCallback is posted through the context with the same hook,
 * player, what and extra. The wrapper returns false at once, since the wrapped callback's result
 * only exists when the task runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class MediaErrorListener implements InfoHook.InfoCallback {
    public BridgeContext host;
    public final InfoHook.InfoCallback callback;

    public MediaErrorListener(BridgeContext context, InfoHook.InfoCallback callback) {
        host = context;
        this.callback = callback;
    }

    @Override
    public final boolean onInfoCallback(InfoHook hook, MediaPlayer player, int what, int extra) {
        this.host.post(new PostedTask() {
            @Override
            public final void run() {
                callback.onInfoCallback(hook, player, what, extra);
            }
        });
        return false;
    }
}
