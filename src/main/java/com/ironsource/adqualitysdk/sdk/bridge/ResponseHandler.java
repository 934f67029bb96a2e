/*
 * Handles the outcome of a Session request and keeps the request cycle going. A 2xx result is
 * parsed to JSON, logged and sent in serialised form through session.listener, then stamped with
 * time values and handed to session.handleResponse. The session then finishes the request, and a
 * RetryTask is scheduled after getNextRequestDelay. Other statuses and failures go to onError,
 * which schedules a RetryTask after getRetryDelay unless the status is 403. The cycle continues
 * only while session.handler is non-null. JSON keys, log tags and messages are all built at
 * runtime by decodeChars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class ResponseHandler implements ResultListener {

    public final Session session;

    public final Context context;

    public final TrackingState state;

    public ResponseHandler(Session session, Context context, TrackingState trackingState) {
        this.session = session;
        this.context = context;
        this.state = trackingState;
    }

    // Shifts each character, rotates the result left by "shift" places and optionally reverses it.
    public static String decodeChars(boolean reverse, int shift, int length, String input, int start) {
        char[] inputChars = input.toCharArray();
        // The working index, the current char and the shift are static fields of CharState, so the
        // whole routine holds that lock to keep concurrent calls from overwriting them.
        synchronized (CharState.lock) {
            char[] decoded = new char[length];
            CharState.index = 0;
            // Only the first length chars of input are read, so input must be at least length
            // chars long.
            while (CharState.index < length) {
                CharState.current = inputChars[CharState.index];
                // The arithmetic is done in 16-bit chars; for example, a char of value 200 with
                // start 10 becomes 210 and then 49 after the subtraction.
                decoded[CharState.index] = (char) (CharState.current + start);
                decoded[CharState.index] -= 161;
                CharState.index++;
            }
            // A shift of zero or below skips the rotation, and a shift larger than length makes
            // arraycopy throw. For example, "abcde" with shift 2: the first copy puts "ab" at
            // positions 3–4, the second puts "cde" at 0–2, which gives "cdeab".
            if (shift > 0) {
                CharState.shift = shift;
                char[] tmp = new char[length];
                System.arraycopy(decoded, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, decoded, length - CharState.shift, CharState.shift);
                System.arraycopy(tmp, CharState.shift, decoded, 0, length - CharState.shift);
            }
            // Reversal is applied after the rotation, so "cdeab" reversed gives "baedc".
            if (reverse) {
                char[] reversedDecoded = new char[length];
                CharState.index = 0;
                while (CharState.index < length) {
                    reversedDecoded[CharState.index] = decoded[length - CharState.index - 1];
                    CharState.index++;
                }
                return new String(reversedDecoded);
            }
            return new String(decoded);
        }
    }

    @Override
    public final void onSuccess(CacheEntry cacheEntry) {
        try {
            int statusCode = cacheEntry.getInfo().getCode();
            String message = cacheEntry.getInfo().getMessage();
            // Only codes 200 through 299 inclusive go down this path; for example, 204 is
            // processed here, while 300 is passed to onError.
            if (statusCode >= 200 && statusCode <= 299) {
                JSONObject response = cacheEntry.toJsonObject();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // optBoolean reads a missing key as false, so the reconnect happens only when the
                // response holds a true value under the key built here.
                if (response.optBoolean(decodeChars(false,
                        zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1,
                        2 - TextUtils.lastIndexOf("", '0', 0), "",
                        (ViewConfiguration.getTapTimeout() >> 16) + 268).intern())) {
                    ConnectionManager.getInstance().reconnect();
                }
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                String tag = decodeChars(false, 6 - MotionEvent.axisFromString(""), TextUtils.getTrimmedLength("") + 12, "",
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 261).intern();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Logger3.logDebugObjectQuiet(tag, decodeChars(true, 9 - TextUtils.indexOf("", "", 0), (KeyEvent.getMaxKeyCode() >> 16) + 29, "",
                        259 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), response);
                // The object returned by copyJson loses one key and is then serialised and sent
                // through session.listener.
                JSONObject responseCopy = JsonUtils2.copyJson(response);
                responseCopy.remove(decodeChars(true, Drawable.resolveOpacity(0, 0) + 2, View.resolveSizeAndState(0, 0, 0) + 3, "",
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 276).intern());
                this.session.listener.send(decodeChars(false, Color.blue(0) + 2, 13 - Drawable.resolveOpacity(0, 0), "",
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 260).intern(), responseCopy.toString(), null);
                long uptimeMillis = SystemClock.uptimeMillis();
                // These two time values are added after the listener send, so the string already
                // sent does not contain them.
                response.put(decodeChars(true, TextUtils.getTrimmedLength("") + 2, 3 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "",
                        275 - TextUtils.indexOf("", '0')).intern(), UrlUtils.getCalendarTimeMillis());
                long laterUptimeMillis = SystemClock.uptimeMillis();
                response.put(decodeChars(true, Color.blue(0) + 1, (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1) + 1, "",
                        (KeyEvent.getMaxKeyCode() >> 16) + 277).intern(), UrlUtils.getElapsedRealtime());
                long timestamp = cacheEntry.getTimestamp();
                // The entry's timestamp is written into the response before handleResponse
                // receives it.
                Session.putTimestamp(response, timestamp);
                this.session.handleResponse(response);
            } else {
                // onError schedules its own retry; the return skips finishRequest and the
                // next-request scheduling below, so only one follow-up is queued.
                onError(cacheEntry, message);
                return;
            }
        } catch (Exception e) {
            // Any exception from parsing, the JSON puts or handleResponse is logged here and then
            // falls through, so the request is still finished and the next one scheduled.
            String tag = decodeChars(false, (ViewConfiguration.getLongPressTimeout() >> 16) + 7,
                    12 - TextUtils.getCapsMode("", 0, 0), "",
                    262 - Drawable.resolveOpacity(0, 0)).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            LogReporter.logChecked(tag, decodeChars(true, 5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    View.MeasureSpec.getSize(0) + 32, "",
                    258 - View.combineMeasuredStates(0, 0)).intern(), e, false, true);
        }
        // Reached after a 2xx success or a caught exception; the request is finished before the
        // next one is scheduled.
        this.session.finishRequest();
        scheduleRetry(this.session.getNextRequestDelay());
    }

    public final void scheduleRetry(int delay) {
        // The handler check runs under the session's lock, and when the handler is null nothing is
        // scheduled, which ends the request cycle.
        synchronized (this.session) {
            Handler handler = this.session.handler;
            if (handler != null) {
                ThreadUtils.postDelayedToBackground(new RetryTask(this), delay);
            }
        }
    }

    @Override
    public final void onError(CacheEntry cacheEntry, String message) {
        int statusCode;
        // A null entry is reported with status -1, which is not 403 and so still leads to a retry.
        if (cacheEntry != null) {
            statusCode = cacheEntry.getInfo().getCode();
        } else {
            statusCode = -1;
        }
        // The logged message is a fixed prefix followed by the status code, so a null entry ends
        // the message with "-1".
        String concat = decodeChars(false, (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, 33 - ImageFormat.getBitsPerPixel(0), "",
                255 - TextUtils.getOffsetAfter("", 0)).intern().concat(String.valueOf(statusCode));
        float length = PointF.length(0.0F, 0.0F);
        Logger3.logDebugQuiet2(decodeChars(false, 7 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 12 - Gravity.getAbsoluteGravity(0, 0), "",
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 262).intern(), concat);
        // A 403 schedules nothing from here, so the cycle stops; every other status is retried
        // after getRetryDelay.
        if (statusCode != 403) {
            scheduleRetry(this.session.getRetryDelay());
        }
    }
}
