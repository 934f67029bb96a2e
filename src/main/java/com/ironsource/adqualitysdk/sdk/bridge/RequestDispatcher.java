/*
 * Turns GET and POST calls into requests that are either dispatched at once or queued until
 * SdkConfig reports ready. Each dispatched request goes to the Listener client together with a
 * Sender callback that later decides whether to start the network task. The constructor registers
 * a ready listener that drains the pending queue; send and that listener both lock on the
 * dispatcher, so a task is queued and drained under one monitor. The static helpers give the other
 * classes access to the config and the queue, and a way back into dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RequestDispatcher {

    // Counters that drive the opaque branch checks below
    public static int flowSeed = 1;

    /**
     * Indexed from the caller's offset, so offset + length must stay within this array for every
     * decodeXor call.
     */
    public static char[] encodedChars;

    /**
     * Multiplied by each character's position in decodeXor; as a long, index * xorKey wraps on
     * overflow, and only the low 16 bits survive the final char cast.
     */
    public static long xorKey;

    /**
     * Decoded once at class load and later passed by SendTask.extractBody to UrlUtils.decryptAes.
     */
    public static String apiKey;

    public static int flowState;

    /**
     * Read under the dispatcher's monitor in dispatch and put at the front of every id it builds.
     */
    public String sessionId;

    public Listener client;

    public RequestSender config;

    /**
     * Requests that arrived before SdkConfig was ready; guarded by the dispatcher's own monitor
     * and emptied by the ready listener.
     */
    public List<Runnable> pendingTasks = new ArrayList<>();

    static {
        // Must come first, because decodeXor reads encodedChars and xorKey and both must be set
        // before apiKey is decoded.
        initEncodedChars();
        apiKey = decodeXor((char) (39748 - TextUtils.indexOf("", "", 0, 0)), 69 - MotionEvent.axisFromString(""),
                (byte) KeyEvent.getModifierMetaStateMask() + 43).intern();
        int step = flowSeed + 33;
        flowState = step % 128;
        if ((step % 2 != 0 ? 7 : 25) != 25) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The Listener is built from two decoded strings before config and sessionId are assigned; the
     * ready listener registered last captures this dispatcher so it can drain pendingTasks.
     */
    public RequestDispatcher(Context context, RequestSender config, String sessionId) {
        client = new Listener(context,
                decodeXor((char) (-1 - TextUtils.indexOf("", '0')), 24 - TextUtils.indexOf("", ""),
                        ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern(),
                decodeXor((char) (Color.alpha(0) + 16715), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 24).intern());
        this.config = config;
        this.sessionId = sessionId;
        final RequestDispatcher self = this;
        SdkConfig.getInstance().addReadyListener(new Action2() {
            @Override
            public final void execute() {
                ArrayList<Runnable> localTasks;
                // The queue is copied and cleared while the lock is held, and the copy runs
                // outside it. Tasks that call back into send or dispatch therefore do not run
                // under the monitor, and a task that queues again lands in the emptied list rather
                // than the one being iterated.
                synchronized (self) {
                    localTasks = new ArrayList<Runnable>(RequestDispatcher.getPendingTasks(self));
                    RequestDispatcher.getPendingTasks(self).clear();
                }
                for (Runnable task : localTasks) {
                    task.run();
                }
            }
        });
    }

    /**
     * Static accessor used by SendTask and RetryListener to reach getConnection() through the
     * config.
     */
    public static RequestSender getConfig(RequestDispatcher dispatcher) {
        int step = flowSeed + 23;
        flowState = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        RequestSender config = dispatcher.config;
        if (parity != 0) {
            try {
                int trap = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return config;
    }

    /**
     * Re-entry point for queued tasks and RetryListener; it goes straight to dispatch and skips
     * the empty-field and readiness checks that send performs.
     */
    public static void resend(RequestDispatcher dispatcher, Request request, ResponseCallback callback) {
        int step = flowState + 119;
        flowSeed = step % 128;
        int parity = step % 2 == 0 ? 87 : 9;
        dispatcher.dispatch(request, callback);
        if (parity == 9) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the live list, not a copy, so callers must hold the dispatcher's monitor while
     * touching it, as the ready listener does.
     */
    public static List getPendingTasks(RequestDispatcher dispatcher) {
        int step = flowState + 13;
        int seed = flowSeed = step % 128;
        int parity = step % 2;
        List<Runnable> tasks = dispatcher.pendingTasks;
        int nextStep = seed + 19;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return tasks;
    }

    /**
     * Wraps url and value in a GetRequest and returns whatever send returns, including null when
     * send rejects the request.
     */
    public final String get(String url, String value, ResponseCallback callback) {
        String result = send(new Request.GetRequest(url, value), callback);
        int step = flowSeed + 85;
        flowState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int trap = 49 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same path as get, with a PostRequest instead.
     */
    public final String post(String url, String value, ResponseCallback callback) {
        String result = send(new Request.PostRequest(url, value), callback);
        int step = flowSeed + 101;
        flowState = step % 128;
        if ((step % 2 != 0 ? 95 : 66) != 95) {
            return result;
        }
        try {
            int trap = 9 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an obfuscated string from {@link #encodedChars}.
     */
    public static String decodeXor(char key, int length, int offset) {
        // Each output char is encodedChars[offset + i] XOR (i * xorKey) XOR key; at i = 0 the
        // position term is zero, so the first char is just the table entry XOR key. The loop index
        // lives in the shared XorDecoderState, which is why the whole decode holds its lock.
        synchronized (XorDecoderState.lock) {
            char[] result = new char[length];
            XorDecoderState.index = 0;
            while (true) {
                int index = XorDecoderState.index;
                if (index >= length) {
                    return new String(result);
                }
                result[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
                index++;
                XorDecoderState.index = index;
            }
        }
    }

    /**
     * Returns null without queuing when the request's name or value is empty. Otherwise the
     * readiness check and the enqueue happen under one lock, so the ready listener cannot drain
     * between them. The result is client.encrypt of the URL read up front, returned whether the
     * request was sent now or queued.
     */
    public final String send(final Request request, final ResponseCallback callback) {
        if (TextUtils.isEmpty(request.getName()) || TextUtils.isEmpty(request.getValue())) {
            return null;
        }
        String encrypted = request.getUrl();
        final RequestDispatcher self = this;
        boolean isReady = true;
        synchronized (this) {
            if (!SdkConfig.getInstance().isReady()) {
                isReady = false;
                pendingTasks.add(new Task3() {
                    @Override
                    public final void perform() {
                        RequestDispatcher.resend(self, request, callback);
                    }
                });
            }
        }
        // Dispatch runs outside the lock, so the hand-off to the client does not hold the
        // dispatcher's monitor.
        if (isReady) {
            dispatch(request, callback);
        }
        String hash = client.encrypt(encrypted);
        return hash;
    }

    public final void dispatch(final Request request, ResponseCallback callback) {
        String path = request.getPath();
        String sessionId;
        // Only the sessionId read matters for the id; the counter updates beside it do not affect
        // it.
        synchronized (this) {
            int state = flowState;
            int step = state + 107;
            flowSeed = step % 128;
            int parity = step % 2;
            sessionId = this.sessionId;
            int nextStep = state + 117;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // For session "s1" and path "/p", the id is "s1", then the decoded string, then "/p".
        String id = new StringBuilder()
                .append(sessionId)
                .append(decodeXor((char) TextUtils.getCapsMode("", 0, 0), ExpandableListView.getPackedPositionType(0L) + 1,
                        41 - (android.os.Process.myPid() >> 22)).intern()).append(path).
                        toString();
        String url = request.getUrl();
        // The app key is read from SdkConfig at call time; Sender receives the id, the request,
        // the URL and the callback and decides later whether to start SendTask.
        client.fetch(url, SdkConfig.getInstance().getAppKey(), new Sender(this, id, request, url, callback));
        int step = flowState + 111;
        flowSeed = step % 128;
        int parity = step % 2;
    }

    /**
     * Called only from the static initializer, before apiKey is decoded.
     */
    public static void initEncodedChars() {
        encodedChars = new char[]{};
        xorKey = -8436212420192987281L;
    }
}
