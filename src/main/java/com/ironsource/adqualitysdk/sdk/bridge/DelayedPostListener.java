/*
 * Timeout callback that clears the sink's handler and reposts a DelayedRetryTask on it. The delay
 * is the sink's getDelay value, unless retryCount has reached the retry policy's limit or
 * skipDelay was set at construction. In either of those cases the task is posted with no delay.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;

import java.util.Objects;

public final class DelayedPostListener implements OkHttpClientHolder.IntCallback {

    public final JsonSink owner;

    public boolean skipDelay;

    @Override
    public final void onTimeout(int retryCount) {
        // removeCallbacksAndMessages with null drops every queued callback and message on that
        // handler, not only earlier retries.
        JsonSink.getHandler(this.owner).removeCallbacksAndMessages(null);
        Handler handler = JsonSink.getHandler(this.owner);
        DelayedRetryTask task = new DelayedRetryTask(this);
        JsonSink sink = this.owner;
        int i = JsonSink.sCounter + 61;
        JsonSink.sIndex = i % 128;
        Objects.requireNonNull(sink);
        int i2 = JsonSink.sIndex + 67;
        JsonSink.sCounter = i2 % 128;
        boolean odd = i2 % 2 != 0;
        int limit = sink.getRetryPolicy().getLimit();
        // Counter bookkeeping; some parities throw on purpose.
        if (odd) {
            int unused = 50 / 0;
        }
        // For example, with a limit of 3, retry counts of 3 and above are posted with a zero
        // delay.
        boolean reachedLimit = retryCount >= limit;
        if (reachedLimit) {
            int i3 = JsonSink.sCounter + 31;
            JsonSink.sIndex = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
        }
        int i4 = JsonSink.sIndex + 25;
        int i5 = i4 % 128;
        JsonSink.sCounter = i5;
        if (i4 % 2 != 0) {
            throw null;
        }
        long delay;
        if (!reachedLimit && !this.skipDelay) {
            i5 += 81;
            JsonSink.sIndex = i5 % 128;
            int sinkDelay = sink.getDelay();
            if (i5 % 2 == 0) {
                int unused = 54 / 0;
            }
            int i6 = JsonSink.sCounter + 5;
            JsonSink.sIndex = i6 % 128;
            delay = sinkDelay;
        } else {
            delay = 0L;
        }
        handler.postDelayed(task, delay);
    }

    public DelayedPostListener(JsonSink aVar, boolean z) {
        this.owner = aVar;
        this.skipDelay = z;
    }
}
