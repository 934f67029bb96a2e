/*
 * Shrinker leftover, not part of AndroidX Core (no such class is in the AAR): an R8 outline of the
 * app's error logging that landed under this name. m(tag, message, name) checks the message is not
 * null (as Kotlin's parameter check, naming the parameter) and logs it as an error under the tag.
 */
package androidx.core.app;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class JobIntentService$CommandProcessor$$ExternalSyntheticOutline0 {
    private JobIntentService$CommandProcessor$$ExternalSyntheticOutline0() {
    }

    public static void m(String tag, String message, String parameterName) {
        Intrinsics.checkNotNullParameter(message, parameterName);
        Log.e(tag, message);
    }
}
