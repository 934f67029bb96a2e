/*
 * Gives one object through which callers reach the SDK's services: JSON copying and merging,
 * string and version helpers, reflective field and method lookup, view and media-player listener
 * hooks, per-frame callbacks, logging and reporter requests. The constructor must finish first. It
 * starts a dedicated HandlerThread, builds a Handler on that thread's looper, creates a Bridge
 * around that handler and registers the Bridge with ErrorLog. It then keeps the Reporter and
 * creates the FinderLocks and ViewFinder that later calls use. Most methods only pass their
 * arguments to a static helper or to one of these objects. Nearly every method also advances the
 * static counter and cursor, and the parity of the new value chooses the branch that runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * {@link RequestService} implementation backed by a dedicated handler thread and the
 * reflection, view and JSON helpers of this package.
 */
public final class SdkBridge implements RequestService {

    /**
     * Shared by every instance and method. It starts at 1 and is rewritten as (cursor plus a
     * constant) modulo 128, so after the first write it always lies between 0 and 127. Its parity
     * then picks the branch in the next method that reads it.
     */
    public static int counter = 1;

    /**
     * Counterpart of counter. It starts at 0, is rewritten as (counter plus a constant) modulo
     * 128, and stays in the range 0 to 127 for the same reason.
     */
    public static int cursor;

    /**
     * Character lookup table that the constructor indexes with an offset plus each encoded byte to
     * build the handler thread's name.
     */
    public static char[] charTable = {};

    /**
     * Handler bound to the bridge's own background thread.
     */
    public Handler handler;

    /**
     * Created in the constructor from the context, the handler and the event recorder, registered
     * as ErrorLog's listener, and handed out by getSettings.
     */
    public Bridge bridge;

    /**
     * Supplied by the caller. sendRequest and resolveName go straight to it.
     */
    public Reporter reporter;

    /**
     * Supplies the FieldFinder used by the field lookups and the helper used by createWrapper and
     * filterNames.
     */
    public FinderLocks finderLocks;

    /**
     * Used only by findMethodByClass and findMethodsByClass. The Object-based method lookups also
     * end up here through those two methods.
     */
    public ViewFinder viewFinder;

    /**
     * Fields are assigned in dependency order: the thread and handler first, then the Bridge that
     * needs the handler, then the ErrorLog registration that needs the Bridge. Any throwable,
     * including the checked exception that getBytes can throw, is rethrown unchanged through
     * sneakyThrow.
     */
    public SdkBridge(Context context, Reporter reporter, EventRecorder eventRecorder) {
        try {
            // The table offset comes from the platform's minimum fling velocity shifted right by
            // 16 bits, subtracted from 127.
            int offset = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            byte[] encoded = "".getBytes("ISO-8859-1");
            String decodedName;
            // Decodes the handler thread name from the character table.
            synchronized (DecodeState.lock) {
                char[] table = charTable;
                char[] decoded = new char[DecodeState.length = encoded.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    // Bytes are read from last to first. Each one, added to the offset, selects a
                    // table entry, and 245 is subtracted from that entry to give the output
                    // character.
                    decoded[DecodeState.index] = (char) (table[offset + encoded[DecodeState.length - 1 - DecodeState.index]] - 245);
                    ++DecodeState.index;
                }
                decodedName = new String(decoded);
            }

            String threadName = decodedName.intern();
            HandlerThread thread = new HandlerThread(threadName);
            // The thread has to be started before getLooper is called, because
            // HandlerThread.getLooper returns null for a thread that is not alive and otherwise
            // waits until the looper is ready.
            thread.start();
            Looper looper = thread.getLooper();
            this.handler = new Handler(looper);
            this.bridge = new Bridge(context, this.handler, eventRecorder);
            ErrorLog.setListener(this.bridge);
            this.reporter = reporter;
            this.finderLocks = new FinderLocks();
            this.viewFinder = new ViewFinder();
        } catch (Throwable throwable) {
            // The throw keyword makes the compiler treat this path as ending the constructor, even
            // though sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @Deprecated
    public final Activity getActivity() {
        // The activity is read from the ActivityMonitorRegistry singleton. Example from the
        // initial state: cursor 0 gives step 45, so counter becomes 45. That value is odd and
        // selects the lookup branch. Next is 45 + 91 = 136, so cursor becomes 8, and because 136
        // is even the activity is returned.
        int step = cursor + 45;
        counter = step % 128;
        if ((step % 2 == 0 ? 29 : 37) == 37) {
            Activity activity = ActivityMonitorRegistry.getInstance().getCurrentActivity();
            int next = counter + 91;
            cursor = next % 128;
            if ((next % 2 != 0 ? 50 : 10) != 50) {
                return activity;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        ActivityMonitorRegistry.getInstance().getCurrentActivity();
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final FunctionSignature.SignatureBuilder getSessionState() {
        // A fresh, empty SignatureBuilder is made on every call, so callers never share one. It is
        // returned when cursor + 83 is odd.
        FunctionSignature.SignatureBuilder builder = new FunctionSignature.SignatureBuilder();
        int step = cursor + 83;
        counter = step % 128;
        if ((step % 2 == 0 ? 0 : 82) == 82) {
            return builder;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final JSONObject mergeJson(JSONObject object) {
        int step = counter + 11;
        cursor = step % 128;
        // The parity decides the stripping flag. An odd step passes true to copyJsonStripped and
        // an even step passes false. Example: counter 45 gives step 56, which is even, so false is
        // used. Next is 56 + 13 = 69, which is odd, so the copy is returned.
        JSONObject result = (step % 2 != 0 ? 0 : 1) != 0 ? JsonUtils.copyJsonStripped(object, false) : JsonUtils.copyJsonStripped(object, true);
        int next = cursor + 13;
        counter = next % 128;
        if ((next % 2 == 0 ? 71 : 35) == 35) {
            return result;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final void dispatchEvent(FrameCallback callback) {
        // This registers the callback with the FrameTicker singleton. handleEvent removes it
        // through the same singleton, so the two calls have to be paired to stop the callbacks.
        int step = counter + 29;
        cursor = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            FrameTicker.getInstance().addCallback(callback);
        } else {
            FrameTicker.getInstance().addCallback(callback);
            try {
                int unused = 86 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = counter + 83;
        cursor = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 1) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final Bridge getSettings() {
        // Counter is read once into current and reused. The second update is therefore counter +
        // 81, not step + 81. Example: counter 1 gives step 78, which is even and enters the
        // branch. Current becomes 82, cursor becomes 82, and because 82 is even the bridge is
        // returned.
        int current = counter;
        int step = current + 77;
        cursor = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            Bridge result = bridge;
            current += 81;
            cursor = current % 128;
            if ((current % 2 != 0 ? 92 : 52) == 52) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final JSONObject copyJson(JSONObject object, boolean flag) {
        // Unlike mergeJson, this passes the caller's flag to copyJsonStripped unchanged instead of
        // deriving it from parity.
        int step = cursor + 99;
        counter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return JsonUtils.copyJsonStripped(object, flag);
        }
        JsonUtils.copyJsonStripped(object, flag);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final void handleEvent(FrameCallback callback) {
        // This removes the callback that dispatchEvent registered with the FrameTicker singleton.
        int step = counter + 91;
        cursor = step % 128;
        if ((step % 2 != 0 ? 30 : 11) != 30) {
            FrameTicker.getInstance().removeCallback(callback);
            return;
        }
        FrameTicker.getInstance().removeCallback(callback);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final String readStringField(Class owner, String name) {
        int step = cursor + 19;
        counter = step % 128;
        int parity = step % 2;
        finderLocks.getFieldFinder();
        // The value comes from the static FieldFinder.findStringField, given the owner class and
        // the field name. No instance is involved, so only class-level fields can supply it.
        String value = FieldFinder.findStringField(owner, name);
        int next = counter + 95;
        cursor = next % 128;
        if ((next % 2 != 0 ? 27 : 25) != 27) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final WebView findWebView(Activity activity, int viewId, String name) {
        Class type = WebView.class;
        ArrayList list = new ArrayList<>();
        // This collects every WebView under the activity that matches viewId and name into list,
        // passing true and false as the two flags and null for both filters.
        ViewUtils.collectViewsFromActivity(activity, type, viewId, name, true, false, null, null, list);
        View view;
        // An empty list yields null. Otherwise the step parity picks the entry: an odd step, as
        // with cursor 0 (0 + 117 = 117), takes index 0.
        if ((list.size() > 0 ? 0 : 1) != 1) {
            int step = cursor + 117;
            counter = step % 128;
            view = (View) ((step % 2 == 0 ? 10 : 60) != 60 ? list.get(1) : list.get(0));
        } else {
            view = null;
        }
        WebView webView = (WebView) view;
        int next = cursor + 111;
        counter = next % 128;
        if (next % 2 == 0) {
            try {
                int unused = 49 / 0;
                return webView;
            } catch (Throwable error) {
                throw error;
            }
        }
        return webView;
    }

    /**
     * Shared by findFieldOfType and findFieldByClass. The step parity chooses the flag and the
     * last argument. An odd step, as with cursor 0 (0 + 25 = 25), passes true and 0; an even step
     * passes false and 1. The fourth argument is always 0.
     */
    public final <T> Field findField(Class owner, Class<T> fieldType) {
        int step = cursor + 25;
        counter = step % 128;
        FieldFinder finder;
        boolean flag;
        int mode;
        if ((step % 2 == 0 ? 37 : 92) != 37) {
            finder = finderLocks.getFieldFinder();
            flag = true;
            mode = 0;
        } else {
            finder = finderLocks.getFieldFinder();
            flag = false;
            mode = 1;
        }
        return finder.findFieldOfType(owner, fieldType, flag, 0, mode);
    }

    @Override
    public final String decodeValue(String value) {
        int step = counter + 99;
        cursor = step % 128;
        int parity = step % 2;
        // The suffix to remove is the key from the SdkConfig singleton's settings, read fresh on
        // each call. Changing that key changes what later calls strip.
        String result = DeviceInfo.removeSuffix(value, SdkConfig.getInstance().getSettings().getKey());
        int next = cursor + 57;
        counter = next % 128;
        if ((next % 2 == 0 ? 95 : 25) == 25) {
            return result;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final void mergeJsonInto(JSONObject object, JSONObject other) {
        int step = cursor + 3;
        counter = step % 128;
        // This parity check has an empty body. The merge below always passes false, whatever the
        // parity.
        if (step % 2 == 0) {}
        JsonUtils.mergeInto(object, other, false);
    }

    @Override
    public final <T> Field findFieldOfType(Object instance, Class<T> fieldType) {
        int step = counter + 63;
        cursor = step % 128;
        int parity = step % 2;
        // The lookup uses the instance's runtime class, so a null instance throws
        // NullPointerException from getClass before any search happens.
        Field field = findField(instance.getClass(), fieldType);
        int next = counter + 27;
        cursor = next % 128;
        int nextParity = next % 2;
        return field;
    }

    @Override
    public final String combineStrings(String first, String second) {
        int step = counter + 29;
        cursor = step % 128;
        if ((step % 2 != 0 ? 94 : 14) != 94) {
            // On an odd step the result is taken straight from DeviceInfo.combineStrings.
            return DeviceInfo.combineStrings(first, second);
        }
        DeviceInfo.combineStrings(first, second);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final <T> Field findFieldByClass(Class owner, Class<T> fieldType) {
        int step = cursor + 109;
        counter = step % 128;
        int parity = step % 2;
        // This goes through the same parity-driven findField as findFieldOfType, but starts from a
        // class the caller supplies instead of an object's class.
        Field field = findField(owner, fieldType);
        int next = counter + 39;
        cursor = next % 128;
        if ((next % 2 != 0 ? 86 : 29) != 29) {
            try {
                int unused = 24 / 0;
                return field;
            } catch (Throwable error) {
                throw error;
            }
        }
        return field;
    }

    @Override
    public final void mergeJsonInto(JSONObject object, JSONObject other, boolean flag) {
        int step = counter + 117;
        cursor = step % 128;
        int parity = step % 2;
        // Unlike the two-argument overload, the caller's flag reaches JsonUtils.mergeInto
        // unchanged.
        JsonUtils.mergeInto(object, other, flag);
        int next = counter + 105;
        cursor = next % 128;
        if ((next % 2 != 0 ? 11 : 24) == 24) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final <T> Field findFieldByType(Class owner, Class<T> fieldType) {
        int step = cursor + 65;
        counter = step % 128;
        FieldFinder finder;
        int mode;
        // Only the fourth argument varies with parity: 25 for an odd step, 85 for an even one.
        // Example: cursor 0 gives step 65, which is odd, so 25 is used. The flag is always true
        // and the last argument always 0.
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            finder = finderLocks.getFieldFinder();
            mode = 25;
        } else {
            finder = finderLocks.getFieldFinder();
            mode = 85;
        }
        return finder.findFieldOfType(owner, fieldType, true, mode, 0);
    }

    @Override
    public final <T> ClientHolder<T> createWrapper(Object target, RequestConfig config) {
        int step = cursor + 53;
        counter = step % 128;
        int parity = step % 2;
        // The helper from finderLocks builds the holder for the target and config.
        ClientHolder holder = finderLocks.getHelper().createWrapper(target, config);
        // Cursor has not changed since the first update, so counter is set to the same value
        // again.
        int next = cursor + 53;
        counter = next % 128;
        int nextParity = next % 2;
        return holder;
    }

    @Override
    public final long getTimestamp() {
        int step = counter + 65;
        cursor = step % 128;
        if ((step % 2 != 0 ? 52 : 74) != 52) {
            // The time comes from DeviceInfo.getCalendarTimeMillis.
            return DeviceInfo.getCalendarTimeMillis();
        }
        DeviceInfo.getCalendarTimeMillis();
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final String readValue(Object instance, String name) {
        int step = cursor + 19;
        counter = step % 128;
        int marker = step % 2 == 0 ? 34 : 2;
        finderLocks.getFieldFinder();
        // Unlike readStringField, this reads through an object, so the lookup can see the
        // instance's field values.
        String value = FieldFinder.findStringValue(instance, name);
        if (marker == 34) {
            try {
                int unused = 69 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return value;
    }

    @Override
    public final synchronized JSONObject buildJsonPayload() {
        int step = cursor + 35;
        counter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            SessionSnapshot snapshot = SessionStore.getInstance().getSnapshot();
            return JsonUtils.buildPayload(snapshot.getIdentity(), snapshot.getDevice(), snapshot.getApplication(), snapshot.getExtras());
        }
        SessionSnapshot snapshot = SessionStore.getInstance().getSnapshot();
        JsonUtils.buildPayload(snapshot.getIdentity(), snapshot.getDevice(), snapshot.getApplication(), snapshot.getExtras());
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final View.OnClickListener createClickListener(View view) {
        int step = cursor + 85;
        counter = step % 128;
        int parity = step % 2;
        // No listener is created here. The method returns whatever listener ViewScanner reads from
        // the view, which may be the one attachClickCallback installed.
        View.OnClickListener listener = ViewScanner.getClickListener(view);
        int next = counter + 27;
        cursor = next % 128;
        int nextParity = next % 2;
        return listener;
    }

    @Override
    public final List<String> splitValues(String value, String separator) {
        int step = cursor + 115;
        counter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            // On an odd step, this returns the list DeviceInfo.splitValues builds from the value
            // and separator.
            List<String> list = DeviceInfo.splitValues(value, separator);
            int next = cursor + 91;
            counter = next % 128;
            int nextParity = next % 2;
            return list;
        }
        DeviceInfo.splitValues(value, separator);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final Field findNamedField(Class owner, String name) {
        int step = cursor + 99;
        counter = step % 128;
        if ((step % 2 == 0 ? 0 : 67) != 0) {
            // The lookup goes through the FieldFinder's findFieldByTypeName with the owner class
            // and the given name.
            Field field = finderLocks.getFieldFinder().findFieldByTypeName(owner, name);
            int next = cursor + 99;
            counter = next % 128;
            if ((next % 2 == 0 ? 59 : 6) == 6) {
                return field;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        finderLocks.getFieldFinder().findFieldByTypeName(owner, name);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final String joinArray(String value, JSONArray array) {
        int step = counter + 43;
        cursor = step % 128;
        int parity = step % 2;
        // The joined string comes entirely from DeviceInfo.joinArray.
        String result = DeviceInfo.joinArray(value, array);
        int next = cursor + 35;
        counter = next % 128;
        int nextParity = next % 2;
        return result;
    }

    @Override
    public final void logWarning(String tag, String message, String details, Throwable throwable) {
        int step = counter + 37;
        cursor = step % 128;
        // Both branches are the same: the warning goes to logErrorDetailed with no extra JSON and
        // a false flag, so it reaches ErrorLog.logJson.
        if ((step % 2 != 0 ? 74 : 32) != 74) {
            logErrorDetailed(tag, message, details, throwable, null, false);
        } else {
            logErrorDetailed(tag, message, details, throwable, null, false);
        }
    }

    @Override
    public final <T> Field findFieldByFilter(Class owner, ClassFilterConfig filter) {
        int step = counter + 15;
        cursor = step % 128;
        Field field;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            // This returns the first field of owner that the FieldFinder matches against the
            // filter. invokeWithArgs depends on this result to read a value.
            field = finderLocks.getFieldFinder().findFirstField(owner, filter);
        } else {
            field = finderLocks.getFieldFinder().findFirstField(owner, filter);
            try {
                int unused = 12 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return field;
    }

    @Override
    public final Method findMethodByClass(Class owner, FunctionSignature signature) {
        int step = cursor + 115;
        counter = step % 128;
        int parity = step % 2;
        // Method lookup goes to the ViewFinder, not the FieldFinder. findMethod reaches this point
        // with an object's runtime class.
        Method method = viewFinder.findMethod(owner, signature);
        int next = counter + 45;
        cursor = next % 128;
        int nextParity = next % 2;
        return method;
    }

    @Override
    public final String resolveName(String first, String second, ResponseCallback callback) {
        int step = counter + 103;
        cursor = step % 128;
        int parity = step % 2;
        // The Reporter does the resolving. The callback is passed through, so any later
        // notification depends on the Reporter.
        String result = reporter.resolveName(first, second, callback);
        int next = counter + 121;
        cursor = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            return result;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final ClassFilterConfig.FilterBuilder getFilterBuilder() {
        finderLocks.getFieldFinder();
        // A new, empty builder is returned on every call.
        ClassFilterConfig.FilterBuilder builder = new ClassFilterConfig.FilterBuilder();
        int step = cursor + 3;
        counter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int unused = 52 / 0;
                return builder;
            } catch (Throwable error) {
                throw error;
            }
        }
        return builder;
    }

    @Override
    public final void bindPlayerErrorListener(MediaPlayer player, PreparedListenerWrapper.Callback callback) {
        int step = cursor + 23;
        counter = step % 128;
        int parity = step % 2;
        // The player is hooked through ViewScanner.bindPreparedListener, with a
        // PreparedListenerWrapper callback.
        ViewScanner.bindPreparedListener(player, callback);
        int next = counter + 73;
        cursor = next % 128;
        if ((next % 2 != 0 ? 68 : 76) == 76) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final boolean isValidJson(JSONObject object) {
        int step = cursor + 93;
        counter = step % 128;
        int parity = step % 2;
        // The answer comes from DeviceInfo.hasAnyValue applied to the object.
        boolean valid = DeviceInfo.hasAnyValue(object);
        int next = cursor + 59;
        counter = next % 128;
        int nextParity = next % 2;
        return valid;
    }

    @Override
    public final View createView(Activity activity) {
        int step = cursor + 1;
        counter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            // No view is created. The method returns the activity's existing content root, found
            // by the platform id android.R.id.content.
            return activity.findViewById(android.R.id.content);
        }
        activity.findViewById(android.R.id.content);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final List<Method> findMethodsByClass(Class owner, FunctionSignature signature) {
        int step = counter + 17;
        cursor = step % 128;
        int parity = step % 2;
        // This returns every method the ViewFinder matches against the signature, where
        // findMethodByClass returns a single one.
        List<Method> list = viewFinder.findMethods(owner, signature);
        int next = cursor + 9;
        counter = next % 128;
        int nextParity = next % 2;
        return list;
    }

    @Override
    public final int compareValues(String first, String second) {
        int step = counter + 67;
        cursor = step % 128;
        if ((step % 2 != 0 ? 42 : 56) == 56) {
            // The ordering comes from DeviceInfo.compareVersions, so the two strings are compared
            // as versions.
            int result = DeviceInfo.compareVersions(first, second);
            int next = cursor + 13;
            counter = next % 128;
            int nextParity = next % 2;
            return result;
        }
        DeviceInfo.compareVersions(first, second);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final boolean isViewVisible(View view) {
        int step = counter + 79;
        cursor = step % 128;
        if ((step % 2 != 0 ? 65 : 70) == 70) {
            // The visibility decision is left entirely to the FieldFinder's isViewVisible.
            return this.finderLocks.getFieldFinder().isViewVisible(view);
        }
        this.finderLocks.getFieldFinder().isViewVisible(view);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final List<Field> findFields(Class owner, ClassFilterConfig filter) {
        int step = cursor + 105;
        counter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            // This returns all fields of owner that match the filter, where findFieldByFilter
            // returns only the first.
            return finderLocks.getFieldFinder().listFields(owner, filter);
        }
        finderLocks.getFieldFinder().listFields(owner, filter);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final void bindPlayerCompletion(MediaPlayer player, SeekListenerWrapper.Callback callback) {
        int step = cursor + 7;
        counter = step % 128;
        int parity = step % 2;
        // The player is hooked through ViewScanner.bindSeekListener with a SeekListenerWrapper
        // callback. Nothing is returned to confirm the binding.
        ViewScanner.bindSeekListener(player, callback);
        int next = cursor + 77;
        counter = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final MediaPlayer getMediaPlayer(VideoView view) {
        int step = cursor + 71;
        counter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            // The player is read from the VideoView by ViewScanner.getPlayer.
            return ViewScanner.getPlayer(view);
        }
        ViewScanner.getPlayer(view);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final <T> T invokeWithArgs(Class owner, Object instance, ClassFilterConfig filter, T fallback) throws Exception {
        int step = counter + 15;
        cursor = step % 128;
        int parity = step % 2;
        // Nothing is invoked here. The method reads a field's value by reflection. If the filter
        // matches no field, the fallback is returned. Otherwise Field.get reads the value from
        // instance, and its checked exceptions pass through the throws clause. The unchecked cast
        // to T means a type mismatch only surfaces where the caller uses the result.
        Field field = findFieldByFilter(owner, filter);
        if ((field != null ? 46 : 13) != 13) {
            int next = cursor + 121;
            counter = next % 128;
            int nextParity = next % 2;
            return (T) field.get(instance);
        }
        return fallback;
    }

    @Override
    public final View.OnTouchListener createTouchListener(View view) {
        int step = cursor + 105;
        counter = step % 128;
        int parity = step % 2;
        // The method returns the touch listener that ViewScanner reads from the view. No new
        // listener is made.
        View.OnTouchListener listener = ViewScanner.getTouchListener(view);
        int next = counter + 97;
        cursor = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            return listener;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final JSONObject wrapJson(JSONObject object) {
        int step = cursor + 97;
        counter = step % 128;
        int parity = step % 2;
        // The returned object is built by DeviceInfo.createExtendedFingerprint from the given
        // JSON.
        JSONObject result = DeviceInfo.createExtendedFingerprint(object);
        int next = counter + 3;
        cursor = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            return result;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final void logErrorDetailed(String tag, String message, String details, Throwable throwable, JSONObject extra, boolean flag) {
        int step = counter + 61;
        cursor = step % 128;
        int parity = step % 2;
        // This is the single point where both logging methods reach ErrorLog. logWarning calls it
        // with null extra data and a false flag.
        ErrorLog.logJson(tag, message, details, throwable, extra, flag);
        int next = counter + 109;
        cursor = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final String findJsonValue(JSONObject object, JSONArray keys) {
        int step = cursor + 11;
        counter = step % 128;
        int parity = step % 2;
        // The lookup uses the whole keys array, and the result is whatever JsonUtils.findValue
        // finds in object.
        String value = JsonUtils.findValue(object, keys);
        int next = cursor + 93;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final Handler getHandler() {
        int step = counter + 99;
        // The chained assignment stores the same value in cursor and in current. Example: counter
        // 1 gives step 100, so cursor is 100. Next is 169, which sets counter to 41, and because
        // 169 is odd the handler is returned.
        int current = cursor = step % 128;
        int parity = step % 2;
        Handler result = handler;
        int next = current + 69;
        counter = next % 128;
        if ((next % 2 == 0 ? 38 : 6) != 38) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final String selectFromArray(String value, JSONArray array) {
        int step = cursor + 119;
        counter = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 0) {
            // When cursor + 119 is odd, the chosen string comes from DeviceInfo.selectFromArray.
            String result = DeviceInfo.selectFromArray(value, array);
            int next = cursor + 49;
            counter = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                return result;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        DeviceInfo.selectFromArray(value, array);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final boolean containsValue(String value, JSONArray array) {
        int step = counter + 107;
        cursor = step % 128;
        if ((step % 2 != 0 ? 85 : 45) == 45) {
            // The membership test is done by JsonUtils.containsValue.
            return JsonUtils.containsValue(value, array);
        }
        JsonUtils.containsValue(value, array);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final void bindPlayerBuffering(MediaPlayer player, InfoListenerWrapper.Callback callback) {
        int step = counter + 119;
        cursor = step % 128;
        int marker = step % 2 != 0 ? 70 : 20;
        // The player is hooked through ViewScanner.bindInfoListener with an InfoListenerWrapper
        // callback.
        ViewScanner.bindInfoListener(player, callback);
        if (marker == 70) {
            try {
                int unused = 43 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = counter + 35;
        cursor = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final List<String> filterNames(Object instance, List<String> names, int limit) {
        int step = counter + 117;
        cursor = step % 128;
        List<String> result;
        if ((step % 2 != 0 ? 23 : 25) != 23) {
            // The finderLocks helper does the filtering, receiving the instance, the names and the
            // limit unchanged.
            result = finderLocks.getHelper().filterNames(instance, names, limit);
        } else {
            result = finderLocks.getHelper().filterNames(instance, names, limit);
            try {
                int unused = 68 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return result;
    }

    @Override
    public final String formatJsonValue(Object instance, JSONArray names) {
        finderLocks.getFieldFinder();
        // A null names array skips the loop and yields null. An empty array does the same, after
        // the loop runs zero times.
        if (names != null) {
            int step = cursor + 119;
            counter = step % 128;
            int parity = step % 2;
            int index = 0;
            // Returns the first of the named values that resolves to a non-null string.
            while (index < names.length()) {
                int loopStep = cursor + 91;
                counter = loopStep % 128;
                int loopParity = loopStep % 2;
                // optString reads each entry as text, so non-string entries in names are coerced
                // before they are used as field names.
                String value = FieldFinder.findStringValue(instance, names.optString(index));
                if ((value != null ? 0 : 1) == 0) {
                    int found = cursor + 9;
                    counter = found % 128;
                    int foundParity = found % 2;
                    return value;
                }
                index++;
                int after = cursor + 69;
                counter = after % 128;
                int afterParity = after % 2;
            }
        }
        return null;
    }

    @Override
    public final String sendRequest(Request.Type type, ResponseCallback callback) {
        int step = cursor + 13;
        counter = step % 128;
        if ((step % 2 == 0 ? 33 : 16) == 16) {
            // The Reporter sends the request and supplies the returned string.
            return reporter.send(type, callback);
        }
        reporter.send(type, callback);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final List<String> splitPairs(String value, String separator) {
        int step = cursor + 33;
        counter = step % 128;
        if ((step % 2 == 0 ? 35 : 68) == 68) {
            // DeviceInfo.splitKeepDelimiter does the splitting.
            List<String> list = DeviceInfo.splitKeepDelimiter(value, separator);
            int next = cursor + 13;
            counter = next % 128;
            int nextParity = next % 2;
            return list;
        }
        DeviceInfo.splitKeepDelimiter(value, separator);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final List<String> parseStringList(String value, JSONArray array) {
        int step = counter + 13;
        cursor = step % 128;
        int parity = step % 2;
        // The list comes from DeviceInfo.getStringList, given the value and the array.
        List<String> list = DeviceInfo.getStringList(value, array);
        int next = cursor + 119;
        counter = next % 128;
        if ((next % 2 == 0 ? 25 : 20) != 20) {
            try {
                int unused = 37 / 0;
                return list;
            } catch (Throwable error) {
                throw error;
            }
        }
        return list;
    }

    @Override
    public final List<Method> findMethods(Object instance, FunctionSignature signature) {
        int step = counter + 77;
        cursor = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        // This resolves through the object's runtime class, so a null instance throws
        // NullPointerException before the lookup.
        List<Method> list = findMethodsByClass(instance.getClass(), signature);
        if (marker != 1) {
            try {
                int unused = 16 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = counter + 125;
        cursor = next % 128;
        int nextParity = next % 2;
        return list;
    }

    @Override
    public final void bindPlayerStateListener(MediaPlayer player, StateListenerWrapper.Callback callback) {
        int step = counter + 109;
        cursor = step % 128;
        int parity = step % 2;
        // The player is hooked through ViewScanner.bindStateListener with a StateListenerWrapper
        // callback.
        ViewScanner.bindStateListener(player, callback);
        int next = cursor + 53;
        counter = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void attachClickCallback(View view, ClickListenerWrapper.Callback callback) {
        int step = cursor + 41;
        counter = step % 128;
        int parity = step % 2;
        finderLocks.getFieldFinder();
        // The current listener, which may be null, becomes the wrapper's inner listener alongside
        // the callback. The instanceof test keeps repeated calls from nesting one wrapper inside
        // another. A null listener fails that test, so a view without a listener still gets
        // wrapped.
        View.OnClickListener listener = ViewScanner.getClickListener(view);
        // Wraps the current click listener unless it is already wrapped.
        if (!(listener instanceof ClickListenerWrapper)) {
            view.setOnClickListener(new ClickListenerWrapper(listener, callback));
            int next = counter + 65;
            cursor = next % 128;
            int nextParity = next % 2;
        }
    }

    @Override
    public final Method findMethod(Object instance, FunctionSignature signature) {
        int step = counter + 97;
        cursor = step % 128;
        int marker = step % 2 != 0 ? 40 : 16;
        // This delegates to findMethodByClass using the object's runtime class, so the search
        // starts from the concrete subclass rather than any declared type.
        Method method = findMethodByClass(instance.getClass(), signature);
        if (marker == 40) {
            try {
                int unused = 29 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int next = cursor + 89;
        counter = next % 128;
        int nextParity = next % 2;
        return method;
    }

    @Override
    public final Field[] getAllFields(Object instance, boolean flag) {
        int step = cursor + 25;
        counter = step % 128;
        int parity = step % 2;
        finderLocks.getFieldFinder();
        // The fields are collected from the instance's runtime class, passing the caller's flag,
        // -1 and a null filter.
        Field[] fields = FieldFinder.collectFields(instance.getClass(), flag, -1, null);
        int next = cursor + 51;
        counter = next % 128;
        int nextParity = next % 2;
        return fields;
    }

    @Override
    public final void bindViewEvents(View view, TouchListenerWrapper.Callback callback) {
        int step = cursor + 103;
        counter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            finderLocks.getFieldFinder();
            // ViewScanner.attachTouchCallback installs the touch hook on the view. Parity only
            // changes the bookkeeping afterwards.
            ViewScanner.attachTouchCallback(view, callback);
            int next = cursor + 27;
            counter = next % 128;
            if ((next % 2 == 0 ? 92 : 99) != 99) {
                try {
                    int unused = 93 / 0;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return;
        }
        finderLocks.getFieldFinder();
        ViewScanner.attachTouchCallback(view, callback);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final <E extends View> E findViewOfType(View view, Class<E> type, boolean flag) {
        ArrayList list = new ArrayList<>();
        // This collects views of the requested type under the given view into list, with a fixed
        // true flag, the caller's flag and no filters.
        ViewUtils.collectViews(view, type, true, flag, null, null, list);
        if ((!list.isEmpty() ? 0 : 1) != 0) {
            int step = counter + 59;
            cursor = step % 128;
            if (step % 2 != 0) {
                try {
                    int unused = 18 / 0;
                    return null;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return null;
        }
        // With a non-empty list, parity picks the entry: an odd step, as with cursor 0 (0 + 77 =
        // 77), returns index 0.
        int step = cursor + 77;
        counter = step % 128;
        return (E) ((step % 2 == 0 ? 62 : 70) != 62 ? list.get(0) : list.get(1));
    }

    /**
     * The type parameter T is inferred as RuntimeException at the call site, so a checked
     * throwable passes through without being declared. The method never returns normally. Its
     * RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
