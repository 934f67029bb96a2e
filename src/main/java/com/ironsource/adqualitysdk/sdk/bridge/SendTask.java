/*
 * Performs one HTTP GET on a background thread and routes its outcome. A 200 body is unwrapped,
 * checked against a charset, stored through the dispatcher's Listener under the request id, and
 * delivered to the callback on the main thread. When the connection is down, before the call or
 * after a failure, the request is parked on a RetryListener that resends it through
 * RequestDispatcher.resend once the connection reports back. Selected error codes on matching URLs
 * are retried through RequestDispatcher.send with the request's retry count raised. Three static
 * decoders, each with its own lock object, produce the field names, charset name and log text the
 * task uses.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.Charset;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An {@link AsyncTask} that's responsible for sending a request and parsing the response
 */
public final class SendTask extends AsyncTask<Object, Object, Object> {

    // Counters that drive the opaque branch checks below
    public static int flowState;

    public static int flowSeed = 1;

    /**
     * Shared table that decodeShuffled reads params[1] chars from, starting at params[0].
     */
    public static char[] encodedChars = {};

    /**
     * Gives the task its dispatcher, which supplies the connection state, the Listener client and
     * the resend paths.
     */
    public final Sender sender;

    public SendTask(Sender sender) {
        this.sender = sender;
    }

    /**
     * Extracts the body from a JSON response, decrypting it when an encrypted field is present.
     *
     * @param response JSON body received from server
     * @return the decrypted body, or the response itself when it has no encrypted field
     * @throws JSONException if the response is not valid JSON
     */
    public static String extractBody(String response) throws JSONException {
        // optString yields an empty string for a missing field, so the emptiness test below covers
        // absence too. A response that is not JSON throws JSONException, which ends in
        // sendRequest's catch.
        JSONObject responseObject = new JSONObject(response);
        final String decoded_bytes_2ndPass = responseObject.optString(decodeLcg("", "",
                (char) (58856 - KeyEvent.getDeadChar(0, 0)), TextUtils.lastIndexOf("", '0', 0, 0) - 781991626,
                "").intern());
        // A non-empty first field selects the decrypt path; two further fields and
        // RequestDispatcher.apiKey are passed with it to UrlUtils.decryptAes.
        if ((TextUtils.isEmpty(decoded_bytes_2ndPass) ? 56 : 1) != 56) {
            String secondValue = responseObject.optString(decodeLcg("", "",
                    (char) (View.MeasureSpec.getMode(0) + 18835), ViewConfiguration.getJumpTapTimeout() >> 16,
                    "").intern());
            String thirdValue = responseObject.optString(decodeShuffled("", true, new int[]{}).intern());
            int step = RequestDispatcher.flowState + 19;
            RequestDispatcher.flowSeed = step % 128;
            if ((step % 2 == 0 ? 87 : 86) == 86) {
                return UrlUtils.decryptAes(decoded_bytes_2ndPass, RequestDispatcher.apiKey, secondValue, thirdValue);
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With no such field, the raw response text is returned unchanged.
        int step = flowState + 107;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 16 : 81) != 16) {
            return response;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Arguments are positional: url, Request, id and callback. A caller passing them in another
     * order fails the casts, and that ClassCastException is logged like any other failure. The
     * result is null on every path, so outcomes reach the caller only through the callback or the
     * log.
     */
    @Override
    public final Object doInBackground(Object... obj) {
        int step = flowSeed + 105;
        flowState = step % 128;
        int parity = step % 2;
        try {
            sendRequest((String) obj[0], (Request) obj[1], (String) obj[2], (ResponseCallback) obj[3]);
        } catch (Exception e) {
            LogReporter.logSafely(decodeShuffled("", true, new int[]{}).intern(),
                    decodeLcg("", "",
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 956262468,
                            "").intern(), e, false);
            return null;
        }
        int nextStep = flowSeed + 69;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    /**
     * Waits until network connection is active and then resends the request
     *
     * @param request  {@link Request} to send
     * @param callback {@link ResponseCallback} passed into {@link RequestDispatcher#dispatch}
     */
    public final void awaitConnection(Request request, ResponseCallback callback) {
        // A new RetryListener is registered on each call; it removes itself from the connection
        // before resending, so it does not stay registered after it fires.
        RequestDispatcher.getConfig(sender.dispatcher).getConnection().addListener(new RetryListener(this, request, callback));
        int step = flowSeed + 59;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Sends request, saves response and performs callbacks to {@link ResponseCallback}
     *
     * @param url      url of request
     * @param request  {@link Request} to send
     * @param id       id used in {@link Listener}
     * @param callback {@link ResponseCallback} passed into {@link RequestDispatcher#dispatch}
     */
    public final void sendRequest(String url, Request request, String id, ResponseCallback callback) {
        // When there is no connection at the start, no request is made; the wait for a connection
        // takes its place.
        if (!RequestDispatcher.getConfig(sender.dispatcher).getConnection().isConnected()) {
            awaitConnection(request, callback);
            int step = flowState + 43;
            flowSeed = step % 128;
            if ((step % 2 != 0 ? 1 : 0) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        Exception exception;
        try {
            // Only a non-null entry with status 200 counts as success; other answers fall through
            // to the offline and retry handling below.
            CacheEntry entry = HttpUtils.get(url);
            if (entry != null && entry.getInfo().getCode() == 200) {
                String body = extractBody(HttpUtils.readBody(entry));
                // A body with characters the named charset cannot encode is logged with the URL
                // and dropped, so the callback never hears of it.
                if (!Charset.forName(decodeLcg("", "",
                        (char) (-1 - android.os.Process.getGidForName("")), KeyEvent.keyCodeFromString(""),
                        "").intern()).newEncoder().
                        canEncode(body)) {
                    LogReporter.logSafely(decodeShuffled("", true, new int[]{}).intern(), new StringBuilder().
                            append(decodeShuffled("", true, new int[]{}).intern()).
                            append(url).append(decodeLcg("", "",
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    1157385706 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    "").intern()).toString(), null, false);
                    return;
                }
                // An empty body after unwrapping ends the call without storing anything or calling
                // back.
                if (!TextUtils.isEmpty(body)) {
                    RequestDispatcher dispatcher = sender.dispatcher;
                    int step = RequestDispatcher.flowSeed + 35;
                    RequestDispatcher.flowState = step % 128;
                    int parity = step % 2 != 0 ? 1 : 0;
                    Listener client = dispatcher.client;
                    if (parity != 0) {
                        try {
                            int trap = 5 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // The body is stored under the id before ResponseDelivery is posted to the
                    // main thread, where it calls callback.onSuccess(body).
                    client.store(id, body);
                    ThreadUtils.postToMainThread(new ResponseDelivery(callback, body));
                }
                return;
            }
            // A non-200 answer while the connection is down is handled as a network loss: the
            // request waits for reconnection instead of being retried.
            if (!RequestDispatcher.getConfig(sender.dispatcher).getConnection().isConnected()) {
                awaitConnection(request, callback);
                return;
            }
            boolean retryable;
            // Status 403 is always retryable. For other codes, the parity of the step counter
            // picks whether 404 or 7905 is the retryable one; an odd step makes 404 retryable.
            if (entry.getInfo().getCode() == 403) {
                retryable = true;
            } else {
                int step = flowState + 1;
                flowSeed = step % 128;
                int parity = step % 2;
                retryable = (parity == 0 ? 0 : 1) != 1
                        ? entry.getInfo().getCode() == 7905
                        : entry.getInfo().getCode() == 404;
            }
            // A retry also needs the URL to contain a decoded substring. It raises the request's
            // retry count and goes back through send, so it passes the empty-field and readiness
            // checks again and is queued if SdkConfig is not ready.
            if (retryable && url.contains(decodeLcg("", "",
                    (char) (27479 - (android.os.Process.myTid() >> 22)), TextUtils.getOffsetAfter("", 0),
                    "").intern())) {
                int step = flowState + 13;
                flowSeed = step % 128;
                int parity = step % 2;
                request.incrementRetry();
                sender.dispatcher.send(request, callback);
            }
            // Any other non-200 status ends here with no callback and no log entry.
            return;
        } catch (Exception e) {
            exception = e;
        }
        // An exception thrown while offline is handled as a dropped connection, and the request
        // waits to resend; it is logged with the URL only while connected.
        if (!RequestDispatcher.getConfig(sender.dispatcher).getConnection().isConnected()) {
            awaitConnection(request, callback);
            return;
        }
        LogReporter.logSafely(decodeShuffled("", true, new int[]{}).intern(), new StringBuilder().
                append(decodeShuffled("", false, new int[]{}).intern())
                .append(url).toString(), exception, false);
    }

    /**
     * Decodes an obfuscated string from {@link #encodedChars}.
     */
    public static String decodeShuffled(String flags, boolean reverse, int[] params) {
        // The steps run in a fixed order on the slice of params[1] chars that starts at params[0].
        // First a running-difference decode when flag bytes exist, then a left rotation by
        // params[3], then an optional reversal, then subtracting params[2] from each char. A
        // checked exception from getBytes is rethrown unchecked through sneakyThrow.
        try {
            byte[] bytes = flags.getBytes("");
            String result;
            synchronized (ShuffleDecoderState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // With every flag 0, chars {3, 4} decode to 6 and then 8 - 6 = 2; a flag of 1 adds
                // one at that position before the previous output is subtracted. flags must supply
                // at least params[1] bytes.
                if (bytes != null) {
                    char[] decoded = new char[length];
                    ShuffleDecoderState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = ShuffleDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        if (bytes[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        ShuffleDecoderState.index = index;
                    }
                    chars = decoded;
                }
                // This is a left rotation: for "abcde" with rotation 2, split is 3, so "ab" moves
                // to the end and the slice becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Runs after the rotation, so swapping the two steps would change the output.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShuffleDecoderState.index = 0;
                    while (true) {
                        int index = ShuffleDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        ShuffleDecoderState.index = index;
                    }
                    chars = reversed;
                }
                // Each char drops by params[2]. Compound char subtraction wraps, so a value below
                // the shift wraps to the top of the 16-bit range.
                if (shift > 0) {
                    ShuffleDecoderState.index = 0;
                    while (true) {
                        int index = ShuffleDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        ShuffleDecoderState.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes an obfuscated string using a rolling state seeded from the given values.
     */
    public static String decodeLcg(String seed, String state, char key, int offset, String input) {
        // seed and state must each hold at least four chars, since indices 0 to 3 of both copies
        // are read and written; working on clones leaves the caller's arrays as they were.
        char[] inputChars = input.toCharArray();
        char[] stateChars = state.toCharArray();
        char[] seedChars = seed.toCharArray();
        synchronized (LcgDecoderState.lock) {
            char[] seedCopy = (char[]) seedChars.clone();
            char[] stateCopy = (char[]) stateChars.clone();
            // key is folded into the first seed char and offset is added to the third state char
            // before the loop, so both affect every char that follows.
            seedCopy[0] = (char) (key ^ seedCopy[0]);
            stateCopy[2] += (char) offset;
            int length = inputChars.length;
            char[] result = new char[length];
            LcgDecoderState.index = 0;
            while (true) {
                int position = LcgDecoderState.index;
                if (position >= length) {
                    return new String(result);
                }
                int next = (position + 2) % 4;
                int target = (position + 3) % 4;
                // Each step computes a value from seed[i mod 4] and state[(i+2) mod 4], writes the
                // quotient into state[(i+3) mod 4], and writes the value into seed[(i+3) mod 4].
                // At i = 0 it reads seed[0] and state[2] and updates index 3.
                char value = LcgDecoderState.lastValue = (char) ((seedCopy[position % 4] * 32718 + stateCopy[next]) % 65535);
                stateCopy[target] = (char) ((seedCopy[target] * 32718 + stateCopy[next]) / 65535);
                seedCopy[target] = value;
                int current = LcgDecoderState.index;
                // The output char is the input char XOR the fresh seed value XOR a fixed 64-bit
                // constant; the two XORs with zero leave it unchanged, and the char cast keeps its
                // low 16 bits.
                long mixed = inputChars[current] ^ seedCopy[target] ^ 0x329a8764a151ee80L;
                long zero = 0;
                result[current] = (char) (int) (mixed ^ zero ^ zero);
                LcgDecoderState.index = current + 1;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and no value is ever returned.
        throw (T) thrown;
    }
}
