/*
 * Relays activity lifecycle events to a shared JsonSink: a pause flushes the sink, and a resume
 * runs its resumeCheck only while pendingResume is set and then clears that flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Objects;

public final class ActivityResumeListener extends ActivityCallbacks2 {

    public JsonSink owner;

    @Override
    public final void onActivityPaused(Activity activity) {
        this.owner.flush();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        JsonSink sink = this.owner;
        int i = JsonSink.sIndex + 5;
        JsonSink.sCounter = i % 128;
        Objects.requireNonNull(sink);
        int i3 = JsonSink.sIndex + 123;
        JsonSink.sCounter = i3 % 128;
        if (sink.pendingResume) {
            sink.resumeCheck();
            int i4 = JsonSink.sIndex + 123;
            JsonSink.sCounter = i4 % 128;
        }
        // The flag is cleared whether or not the check ran, so repeated resumes run the check at
        // most once for each time the flag is set.
        sink.pendingResume = false;
        int i6 = JsonSink.sIndex + 23;
        JsonSink.sCounter = i6 % 128;
        if (i6 % 2 != 0) {
            int unused = 87 / 0;
        }
    }

    public ActivityResumeListener(JsonSink aVar) {
        this.owner = aVar;
    }
}
