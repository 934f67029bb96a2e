/*
 * Wraps a media completion callback so that each completion is forwarded through the context's
 * post method, where the posted task calls the wrapped callback with the same hook and player.
 * setCompletionListener installs it when the script asks for non-sync delivery.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class CompletionListener implements CompletionHook.CompletionCallback {
    public BridgeContext host;
    public final CompletionHook.CompletionCallback callback;

    public CompletionListener(BridgeContext context, CompletionHook.CompletionCallback callback) {
        host = context;
        this.callback = callback;
    }

    @Override
    public final void onCompletionCallback(CompletionHook hook, MediaPlayer player) {
        this.host.post(new PostedTask() {
            @Override
            public final void run() {
                callback.onCompletionCallback(hook, player);
            }
        });
    }
}
