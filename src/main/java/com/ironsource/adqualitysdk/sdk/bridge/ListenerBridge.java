/*
 * Exposes listener and callback factories to script code: each entry point takes a context and a
 * positional argument list, reads its inputs by index and returns an object the script can install
 * or pass on. The create methods wrap a script function and its extra arguments into a listener.
 * The set methods install a callback on a view or media player through the context's bridge,
 * either directly in sync mode or inside a wrapper that posts each call through the context.
 * Argument lists handed to script functions are assembled by buildArgs, with the fixed leading
 * values first and the script's extras after them. When reading the inputs fails, the create
 * methods log the failure under the context's tag and return null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.MediaPlayer;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ListenerBridge extends FunctionBase {
    // Rolling counters updated on every call; their parity selects the branches below.
    public static int stepIndex;
    /**
     * Each update takes a non-negative sum modulo 128, so both counters stay between 0 and 127;
     * they are static and shared by all callers without locking.
     */
    public static int recordIndex = 1;
    /**
     * Lookup table read by decodeIndexed, indexed by an input byte plus an offset.
     */
    public static char[] textData = {};

    /**
     * Returns the touch listener that the context's bridge reports for the View at argument 0.
     */
    public static View.OnTouchListener getTouchListener(BridgeContext context, List<Object> list) {
        int i = recordIndex + 15;
        stepIndex = i % 128;
        int i1 = i % 2;
        View view = getArg(list, 0, View.class);
        View.OnTouchListener listener = context.getBridge().getTouchListener(view);
        int i2 = recordIndex + 21;
        stepIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 79 / 0;
                return listener;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return listener;
    }

    /**
     * Produces the same list as concatArgs: a new list with values first and the contents of list
     * after them.
     */
    public static List buildArgs(List list, Object[] values) {
        int i = stepIndex + 79;
        recordIndex = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            List<Object> result = concatArgs(list, values);
            int i1 = stepIndex + 3;
            recordIndex = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
        concatArgs(list, values);
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Returns the click listener that the bridge holds for the View at argument 0.
     */
    public static View.OnClickListener getClickListener(BridgeContext context, List<Object> list) {
        int i = recordIndex + 17;
        stepIndex = i % 128;
        int i1 = i % 2;
        View view = getArg(list, 0, View.class);
        View.OnClickListener listener = context.getBridge().getClickListener(view);
        int i2 = recordIndex + 119;
        stepIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return listener;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Hands the DeferredTask at argument 0 to the bridge's scheduleTask and returns null to the
     * script; cancelTask takes the same kind of argument.
     */
    public static Object scheduleTask(BridgeContext context, List<Object> list) {
        int i = stepIndex + 105;
        recordIndex = i % 128;
        int i1 = i % 2;
        DeferredTask task = getArg(list, 0, DeferredTask.class);
        context.getBridge().scheduleTask(task);
        int i2 = recordIndex + 43;
        stepIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 65 : 50) != 65) {
            return null;
        }
        try {
            int i3 = 3 / 0;
            return null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Arguments: 0 the script function, 1 the extra-argument list read by getList, 2 a sync flag
     * that is false when absent. Returns a GestureBridge, or null after logging if reading them
     * throws.
     */
    public final Object createGestureListener(BridgeContext context, List<Object> list, BridgeCallback callback) {
        int i = 0;
        GestureBridge listener;
        try {
            ScriptFunction function = getFunction(context, list, 0);
            List<Object> args = getList(list, 1);
            boolean sync = getBooleanArg(list, 2);
            listener = new GestureBridge(this, args, sync, function, callback, context);
        } catch (Exception e1) {
            AppLogger.logError(context.getTag(),
                    decodeBlocks("",
                    33 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), e1);
            return null;
        }
        int i1 = stepIndex + 37;
        recordIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : i) == 0) {
            return listener;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Arguments: 0 the interface Class, 1 the target object, 2 an optional sync flag, 3 an
     * optional name. With two items the proxy uses sync false and the class's simple name; with
     * four it uses both given values.
     */
    public final Object createProxy(BridgeContext context, List<Object> list) {
        int i = recordIndex + 63;
        stepIndex = i % 128;
        int i1 = i % 2;
        boolean sync = false;
        Class type = getArg(list, 0, Class.class);
        Object target = getArg(list, 1, Object.class);
        if (list.size() > 2) {
            sync = getArg(list, 2, Boolean.class).booleanValue();
        }
        String simpleName;
        // The name falls back to type.getSimpleName() when fewer than four arguments are given.
        if ((list.size() > 3 ? 56 : 23) != 56) {
            simpleName = type.getSimpleName();
        } else {
            int i2 = recordIndex + 97;
            stepIndex = i2 % 128;
            int i3 = i2 % 2;
            simpleName = getArg(list, 3, String.class);
            int i4 = stepIndex + 51;
            recordIndex = i4 % 128;
            int i5 = i4 % 2;
        }
        // ProxyHandler receives this bridge, the name, the mode and the context, and
        // ScriptUtils.createProxy builds the proxy object from the type, the target and that
        // handler.
        return ScriptUtils.createProxy(type, target, new ProxyHandler(this, simpleName, sync, context));
    }

    /**
     * Arguments: 0 the MediaPlayer, 1 a seek-complete callback, 2 an optional sync flag. In sync
     * mode the callback is installed as given; otherwise it is wrapped in VideoCompletionListener,
     * which posts each notification through the context.
     */
    public final Object setSeekCompleteListener(BridgeContext context, List<Object> list) {
        int i = recordIndex + 29;
        stepIndex = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        MediaPlayer player = getArg(list, 0, MediaPlayer.class);
        SeekCompleteHook.SeekCompleteCallback callback = getArg(list, 1, SeekCompleteHook.SeekCompleteCallback.class);
        if ((getBooleanArg(list, 2) ? 1 : 0) != 1) {
            context.getBridge().setSeekCompleteListener(player, new VideoCompletionListener(context, callback));
            int i3 = recordIndex + 57;
            stepIndex = i3 % 128;
            int i4 = i3 % 2;
        } else {
            context.getBridge().setSeekCompleteListener(player, callback);
        }
        int i3 = stepIndex + 9;
        recordIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) == 1) {
            return null;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e2) {
            throw e2;
        }
    }

    /**
     * Arguments: 0 the attach function, 1 the detach function, 2 extra arguments, 3 a sync flag
     * that is false when absent. Returns the AttachStateListener, or null after logging when
     * reading fails.
     */
    public final Object createAttachStateListener(BridgeContext context, List<Object> list, BridgeCallback callback) {
        AttachStateListener listener;
        try {
            ScriptFunction attachFunction = getFunction(context, list, 0);
            ScriptFunction detachFunction = getFunction(context, list, 1);
            List<Object> args = getList(list, 2);
            boolean sync = getBooleanArg(list, 3);
            listener = new AttachStateListener(this, attachFunction, detachFunction, args, sync, callback, context);
        } catch (Exception e1) {
            AppLogger.logError(context.getTag(),
                    decodeBlocks("",
                    MotionEvent.axisFromString("") + 43).intern(), e1);
            return null;
        }
        int i = recordIndex + 73;
        stepIndex = i % 128;
        int i1 = i % 2;
        return listener;
    }

    /**
     * Arguments: 0 the function, 1 extra arguments, 2 a sync flag that is false when absent. The
     * result is a LayoutChangeListener, a View.OnLayoutChangeListener, or null after logging.
     */
    public final Object createLayoutChangeListener(BridgeContext context, List<Object> list, BridgeCallback callback) {
        LayoutChangeListener listener;
        try {
            ScriptFunction function = getFunction(context, list, 0);
            List<Object> args = getList(list, 1);
            boolean sync = getBooleanArg(list, 2);
            listener = new LayoutChangeListener(this, args, sync, function, callback, context);
        } catch (Exception e1) {
            AppLogger.logError(context.getTag(),
                    decodeIndexed(null, 127 - KeyEvent.getDeadChar(0, 0), null,
                    "")
                    .intern(), e1);
            return null;
        }
        int i = recordIndex + 121;
        stepIndex = i % 128;
        if ((i % 2 != 0 ? 98 : 17) != 17) {
            try {
                int i1 = 54 / 0;
                return listener;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return listener;
    }

    /**
     * Builds a completion callback that runs the function inline with [callback, hook, player,
     * ...args] on each call. There is no sync flag here; deferral is added separately when
     * setCompletionListener wraps the callback.
     */
    public final Object createCompletionCallback(BridgeContext context, List<Object> list, BridgeCallback callback) {
        CompletionHook.CompletionCallback completionCallback;
        try {
            ScriptFunction function = getFunction(context, list, 0);
            List args = getList(list, 1);
            completionCallback = new CompletionHook.CompletionCallback() {
                @Override
                public final void onCompletionCallback(CompletionHook hook, MediaPlayer player) {
                    // this is the anonymous callback itself, so the script function receives its
                    // own callback object as the first argument.
                    function.execute(callback, context, ListenerBridge.buildArgs(args, new Object[]{this, hook, player}));
                }
            };
        } catch (Exception e1) {
            AppLogger.logError(context.getTag(),
                    decodeBlocks("",
                    46 - View.resolveSizeAndState(0, 0, 0)).intern(), e1);
            return null;
        }
        int i = stepIndex + 59;
        recordIndex = i % 128;
        int i1 = i % 2;
        return completionCallback;
    }

    /**
     * Same pattern for clicks: the returned callback runs the function inline with [callback,
     * hook, view, ...args] each time a click is reported.
     */
    public final Object createClickCallback(BridgeContext context, List<Object> list, BridgeCallback callback) {
        ClickHook.ClickCallback clickCallback;
        try {
            ScriptFunction function = getFunction(context, list, 0);
            List args = getList(list, 1);
            clickCallback = new ClickHook.ClickCallback() {
                @Override
                public final void onViewClicked(ClickHook hook, View view) {
                    function.execute(callback, context, ListenerBridge.buildArgs(args, new Object[]{this, hook, view}));
                }
            };
        } catch (Exception e1) {
            AppLogger.logError(context.getTag(),
                    decodeIndexed(null, 127 - View.resolveSize(0, 0), null,
                    "")
                    .intern(), e1);
            return null;
        }
        int i = recordIndex + 115;
        stepIndex = i % 128;
        if ((i % 2 != 0 ? 81 : 67) != 81) {
            return clickCallback;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Arguments: 0 the name of a script function looked up through the context, 1 an optional list
     * of extra arguments. Returns a PendingCallback, or null when the lookup yields null.
     */
    public final DeferredTask createDeferredTask(BridgeContext context, List<Object> list, BridgeCallback callback) {
        int i = 0;
        ScriptFunction function = context.lookupFunction(getArg(list, 0, String.class));
        // A fresh list is used because PendingCallback inserts and removes its own first element
        // on each run; the caller's list is copied in and is not modified.
        ArrayList args = new ArrayList<>();
        if ((list.size() > 1 ? 37 : 93) != 93) {
            args.addAll(getArg(list, 1, List.class));
            int i1 = stepIndex + 7;
            recordIndex = i1 % 128;
            int i2 = i1 % 2;
        }
        if (function != null) {
            return new PendingCallback(args, function, callback, context);
        }
        int i1 = recordIndex + 43;
        stepIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : i) != 1) {
            return null;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Passes the DeferredTask at argument 0 to the bridge's cancelTask and returns null.
     */
    public static Object cancelTask(BridgeContext context, List<Object> list) {
        int i = recordIndex + 83;
        stepIndex = i % 128;
        int i1 = i % 2;
        DeferredTask task = getArg(list, 0, DeferredTask.class);
        context.getBridge().cancelTask(task);
        int i2 = stepIndex + 69;
        recordIndex = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * The returned seek-complete callback runs the function inline with [callback, hook, player,
     * ...args].
     */
    public final Object createSeekCompleteCallback(BridgeContext context, List<Object> list, BridgeCallback callback) {
        SeekCompleteHook.SeekCompleteCallback seekCompleteCallback;
        try {
            ScriptFunction function = getFunction(context, list, 0);
            List args = getList(list, 1);
            seekCompleteCallback = new SeekCompleteHook.SeekCompleteCallback() {
                @Override
                public final void notifySeekComplete(SeekCompleteHook hook, MediaPlayer player) {
                    function.execute(callback, context, ListenerBridge.buildArgs(args, new Object[]{this, hook, player}));
                }
            };
        } catch (Exception e1) {
            AppLogger.logError(context.getTag(),
                    decodeBlocks("",
                    AndroidCharacter.getMirror('0')).intern(), e1);
            return null;
        }
        int i = recordIndex + 49;
        stepIndex = i % 128;
        int i1 = i % 2;
        return seekCompleteCallback;
    }

    /**
     * The returned prepared callback runs the function inline with [callback, hook, player,
     * ...args].
     */
    public final Object createPreparedCallback(BridgeContext context, List<Object> list, BridgeCallback callback) {
        PreparedHook.PreparedCallback preparedCallback;
        try {
            ScriptFunction function = getFunction(context, list, 0);
            List args = getList(list, 1);
            preparedCallback = new PreparedHook.PreparedCallback() {
                @Override
                public final void notifyPrepared(PreparedHook hook, MediaPlayer player) {
                    function.execute(callback, context, ListenerBridge.buildArgs(args, new Object[]{this, hook, player}));
                }
            };
        } catch (Exception e1) {
            AppLogger.logError(context.getTag(),
                    decodeIndexed(null, 126 - ImageFormat.getBitsPerPixel(0), null,
                    "")
                    .intern(), e1);
            return null;
        }
        int i = recordIndex + 1;
        stepIndex = i % 128;
        if ((i % 2 != 0 ? 59 : 6) != 6) {
            try {
                int i1 = 81 / 0;
                return preparedCallback;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return preparedCallback;
    }

    /**
     * The returned touch callback runs the function inline with [callback, hook, view, event,
     * ...args], and the function's result read as a boolean becomes the dispatchTouch return
     * value.
     */
    public final Object createTouchCallback(BridgeContext context, List<Object> list, BridgeCallback callback) {
        TouchHook.TouchCallback touchCallback;
        try {
            ScriptFunction function = getFunction(context, list, 0);
            List args = getList(list, 1);
            touchCallback = new TouchHook.TouchCallback() {
                @Override
                public final boolean dispatchTouch(TouchHook hook, View view, MotionEvent event) {
                    return function.execute(callback, context, ListenerBridge.buildArgs(args, new Object[]{this, hook, view, event})).asBoolean();
                }
            };
        } catch (Exception e1) {
            AppLogger.logError(context.getTag(),
                    decodeBlocks("",
                    33 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), e1);
            return null;
        }
        int i = stepIndex + 109;
        recordIndex = i % 128;
        if ((i % 2 == 0 ? 12 : 5) != 12) {
            return touchCallback;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Arguments: 0 the MediaPlayer, 1 a completion callback, 2 an optional sync flag. A false or
     * missing flag wraps the callback in CompletionListener so each completion is posted; true
     * installs it unchanged.
     */
    public final Object setCompletionListener(BridgeContext context, List<Object> list) {
        MediaPlayer player = getArg(list, 0, MediaPlayer.class);
        CompletionHook.CompletionCallback callback = getArg(list, 1, CompletionHook.CompletionCallback.class);
        if ((getBooleanArg(list, 2) ? 19 : 66) != 19) {
            context.getBridge().setCompletionListener(player, new CompletionListener(context, callback));
            int i = stepIndex + 21;
            recordIndex = i % 128;
            int i1 = i % 2;
        } else {
            context.getBridge().setCompletionListener(player, callback);
        }
        int i = recordIndex + 19;
        stepIndex = i % 128;
        if (i % 2 == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e2) {
            throw e2;
        }
    }

    /**
     * The returned info callback boxes what and extra at positions 3 and 4 of the argument list,
     * after the callback, hook and player, and returns the function's result as a boolean.
     */
    public final Object createInfoCallback(BridgeContext context, List<Object> list, BridgeCallback callback) {
        InfoHook.InfoCallback infoCallback;
        try {
            ScriptFunction function = getFunction(context, list, 0);
            List args = getList(list, 1);
            infoCallback = new InfoHook.InfoCallback() {
                @Override
                public final boolean onInfoCallback(InfoHook hook, MediaPlayer player, int what, int extra) {
                    return function.execute(callback, context,
                            ListenerBridge.buildArgs(args, new Object[]{this, hook, player, Integer.valueOf(what), Integer.valueOf(extra)}))
                            .asBoolean();
                }
            };
        } catch (Exception e1) {
            AppLogger.logError(context.getTag(),
                    decodeIndexed(null, -16777089 - Color.rgb(0, 0, 0), null,
                    "")
                    .intern(), e1);
            return null;
        }
        int i = stepIndex + 47;
        recordIndex = i % 128;
        if ((i % 2 == 0 ? 44 : 24) != 44) {
            return infoCallback;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Installs a touch callback on a view. With the sync flag at index 2 true it goes in
     * unchanged; otherwise it is wrapped in TouchEventListener, which posts a copy of each event
     * and returns false.
     */
    public final Object setTouchListener(BridgeContext context, List<Object> list) {
        int i = stepIndex + 107;
        recordIndex = i % 128;
        View view;
        TouchHook.TouchCallback callback;
        if (i % 2 == 0) {
            view = getArg(list, 1, View.class);
            callback = getArg(list, 1, TouchHook.TouchCallback.class);
            if (getBooleanArg(list, 2)) {
                context.getBridge().setTouchListener(view, callback);
                return null;
            }
        } else {
            view = getArg(list, 0, View.class);
            callback = getArg(list, 1, TouchHook.TouchCallback.class);
            if ((getBooleanArg(list, 2) ? 1 : 0) == 1) {
                context.getBridge().setTouchListener(view, callback);
                return null;
            }
        }
        context.getBridge().setTouchListener(view, new TouchEventListener(context, callback));
        int i1 = recordIndex + 53;
        stepIndex = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    /**
     * Installs a prepared callback on a MediaPlayer. Without a true sync flag it is wrapped in
     * VideoErrorListener, which posts each notifyPrepared call through the context.
     */
    public final Object setPreparedListener(BridgeContext context, List<Object> list) {
        int i = recordIndex + 5;
        stepIndex = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        MediaPlayer player;
        PreparedHook.PreparedCallback callback;
        if (i1 != 0) {
            player = getArg(list, 0, MediaPlayer.class);
            callback = getArg(list, 0, PreparedHook.PreparedCallback.class);
            if ((getBooleanArg(list, 2) ? 44 : 12) == 44) {
                context.getBridge().setPreparedListener(player, callback);
                int i3 = stepIndex + 23;
                recordIndex = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
        } else {
            player = getArg(list, 0, MediaPlayer.class);
            callback = getArg(list, 1, PreparedHook.PreparedCallback.class);
            if ((getBooleanArg(list, 2) ? 1 : i2) != 0) {
                context.getBridge().setPreparedListener(player, callback);
                int i3 = stepIndex + 23;
                recordIndex = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
        }
        context.getBridge().setPreparedListener(player, new VideoErrorListener(context, callback));
        int i3 = stepIndex + 23;
        recordIndex = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Installs an info callback on a MediaPlayer. Without a true sync flag it is wrapped in
     * MediaErrorListener, which posts each call and returns false at once.
     */
    public final Object setInfoListener(BridgeContext context, List<Object> list) {
        int i = stepIndex + 125;
        recordIndex = i % 128;
        MediaPlayer player;
        InfoHook.InfoCallback callback;
        if (i % 2 == 0) {
            player = getArg(list, 1, MediaPlayer.class);
            callback = getArg(list, 0, InfoHook.InfoCallback.class);
            if ((getBooleanArg(list, 5) ? 9 : 36) == 9) {
                context.getBridge().setInfoListener(player, callback);
                int i1 = stepIndex + 99;
                recordIndex = i1 % 128;
                int i2 = i1 % 2;
                return null;
            }
        } else {
            player = getArg(list, 0, MediaPlayer.class);
            callback = getArg(list, 1, InfoHook.InfoCallback.class);
            if ((getBooleanArg(list, 2) ? 86 : 46) != 46) {
                context.getBridge().setInfoListener(player, callback);
                int i1 = stepIndex + 99;
                recordIndex = i1 % 128;
                int i2 = i1 % 2;
                return null;
            }
        }
        context.getBridge().setInfoListener(player, new MediaErrorListener(context, callback));
        int i1 = stepIndex + 99;
        recordIndex = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    /**
     * Arguments: 0 the View, 1 a click callback, 2 an optional sync flag. Non-sync mode wraps the
     * callback in ClickEventListener so that clicks are posted through the context.
     */
    public final Object setClickListener(BridgeContext context, List<Object> list) {
        View view = getArg(list, 0, View.class);
        ClickHook.ClickCallback callback = getArg(list, 1, ClickHook.ClickCallback.class);
        boolean sync = getBooleanArg(list, 2);
        int i = 17;
        if (sync) {
            context.getBridge().setClickListener(view, callback);
        } else {
            context.getBridge().setClickListener(view, new ClickEventListener(context, callback));
            int i1 = stepIndex + 17;
            recordIndex = i1 % 128;
            int i2 = i1 % 2;
        }
        int i1 = recordIndex + 59;
        stepIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 24 : i) != 24) {
            return null;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Returns the WebChromeClient that WebViewLoader reports for the WebView at argument 0.
     */
    public static WebChromeClient getWebChromeClient(List<Object> list) {
        int i = recordIndex + 19;
        stepIndex = i % 128;
        if (i % 2 != 0) {}
        WebChromeClient client = WebViewLoader.getWebChromeClient(getArg(list, 0, WebView.class));
        int i1 = recordIndex + 27;
        stepIndex = i1 % 128;
        int i2 = i1 % 2;
        return client;
    }

    /**
     * Calls attachViewClient on the WebViewMonitor at argument 0 and returns null.
     */
    public static Object stopSession(List<Object> list) {
        int i = stepIndex + 81;
        recordIndex = i % 128;
        int i1 = i % 2;
        getArg(list, 0, WebViewMonitor.class).attachViewClient();
        int i2 = stepIndex + 43;
        recordIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 71 : 45) == 45) {
            return null;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Arguments: 0 the function, 1 extra arguments, 2 a sync flag that is false when absent.
     * Returns a ReceiverBridge, a BroadcastReceiver whose onReceive calls the function, or null
     * after logging when reading fails.
     */
    public final Object createReceiver(BridgeContext context, List<Object> list, BridgeCallback callback) {
        ReceiverBridge receiver;
        try {
            ScriptFunction function = getFunction(context, list, 0);
            List<Object> args = getList(list, 1);
            boolean sync = getBooleanArg(list, 2);
            receiver = new ReceiverBridge(this, sync, function, callback, context, args);
        } catch (Exception e1) {
            AppLogger.logError(context.getTag(),
                    decodeIndexed(null, 126 - TextUtils.lastIndexOf("", '0'), null,
                    "")
                    .intern(), e1);
            return null;
        }
        int i = recordIndex + 73;
        stepIndex = i % 128;
        int i1 = i % 2;
        return receiver;
    }

    /**
     * Returns whether ScriptUtils.isTrue accepts argument 0.
     */
    public static boolean checkCondition(List<Object> list) {
        int i = recordIndex + 29;
        stepIndex = i % 128;
        if (i % 2 != 0) {}
        return ScriptUtils.isTrue(getArg(list, 0, Object.class));
    }

    /**
     * Calls attachChromeClient on a WebViewMonitor read from the argument list and returns null.
     */
    public static Object closeHandle(List<Object> list) {
        int i = recordIndex + 49;
        stepIndex = i % 128;
        getArg(list, (i % 2 != 0 ? 12 : 26) != 12 ? 0 : 1, WebViewMonitor.class).attachChromeClient();
        return null;
    }

    /**
     * Returns the WebViewClient that WebViewLoader reports for the WebView at argument 0.
     */
    public static WebViewClient getWebViewClient(List<Object> list) {
        int i = recordIndex + 1;
        stepIndex = i % 128;
        if (i % 2 != 0) {}
        return WebViewLoader.getWebViewClient(getArg(list, 0, WebView.class));
    }

    /**
     * Builds a new ArrayList holding values in order, followed by each element of list; a null
     * list adds nothing. For values {listener, view} and list [a, b] the result is [listener,
     * view, a, b].
     */
    public static List<Object> concatArgs(List<Object> list, Object... values) {
        ArrayList result = new ArrayList<>(Arrays.asList(values));
        if ((list != null ? 22 : 57) == 22) {
            int i = stepIndex + 77;
            recordIndex = i % 128;
            int i1 = i % 2;
            // The script-supplied extras are appended after the fixed values, so the fixed values
            // keep positions 0, 1 and so on.
            result.addAll(list);
            int i2 = stepIndex + 17;
            recordIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        return result;
    }

    /**
     * Gets or creates the WebViewMonitor for the WebView at argument 0; the decoded name and the
     * boolean passed along depend on the branch taken.
     */
    public static WebViewMonitor createWebSession(List<Object> list) {
        int i = recordIndex + 23;
        stepIndex = i % 128;
        WebViewMonitor monitor = (i % 2 != 0 ? 83 : 98) != 83
                ? WebViewMonitor.getOrCreate(getArg(list, 0, WebView.class),
                decodeBlocks("",
                57 - AndroidCharacter.getMirror('0')).intern(), false)
                : WebViewMonitor.getOrCreate(getArg(list, 0, WebView.class),
                decodeBlocks("",
                89 - AndroidCharacter.getMirror('g')).intern(), true);
        int i1 = stepIndex + 121;
        recordIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 82 : 13) != 82) {
            return monitor;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Returns the value held by the ValueHolder at argument 0, or null when that argument is null.
     */
    public static Object unwrapValue(List<Object> list) {
        int i = 0;
        ValueHolder holder = getArg(list, 0, ValueHolder.class);
        if ((holder != null ? 70 : 19) != 19) {
            int i1 = recordIndex + 107;
            stepIndex = i1 % 128;
            Object value;
            if (i1 % 2 != 0) {
                value = holder.getValue();
                try {
                    int i2 = 8 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                value = holder.getValue();
            }
            int i2 = recordIndex + 61;
            stepIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : i) != 1) {
                return value;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return null;
    }

    /**
     * Reads an optional Boolean flag: true only when the list has an element at index and that
     * element is true. With two elements and index 2 the result is false, and nothing at that
     * position is read.
     */
    public static boolean getBooleanArg(List<Object> list, int index) {
        int size = list.size();
        int i1 = 1;
        if (size > index) {
            int i2 = recordIndex + 107;
            stepIndex = i2 % 128;
            int i3 = i2 % 2;
            if ((getArg(list, index, Boolean.class).booleanValue() ? 0 : 1) == 0) {
                int i4 = stepIndex + 87;
                recordIndex = i4 % 128;
                int i5 = i4 % 2;
                return true;
            }
        }
        int i2 = recordIndex + 5;
        stepIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : i1) != 0) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    // Maps each byte, read back to front, through the textData table.
    public static String decodeIndexed(int[] table, int offset, String text, String encoded) {
        try {
            byte[] bytes = encoded.getBytes("");
            String result;
            // ByteCodec.index and length are shared statics, so the lock keeps concurrent decodes
            // from moving each other's position.
            synchronized (ByteCodec.lock) {
                char[] data = textData;
                char[] chars = new char[ByteCodec.length = bytes.length];
                ByteCodec.index = 0;
                while (ByteCodec.index < ByteCodec.length) {
                    int i1 = ByteCodec.index;
                    int i2 = ByteCodec.length - 1;
                    int i3 = ByteCodec.index;
                    // Output i reads the byte mirrored from the end, length-1-i: for three bytes,
                    // output 0 uses byte 2 and output 2 uses byte 0. The byte plus offset indexes
                    // textData, and 201 is subtracted from the entry found there.
                    chars[i1] = (char) (data[bytes[i2 - i3] + offset] - 201);
                    ByteCodec.index = i3 + 1;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable from the decode leaves unchanged through rethrow, so checked
            // exceptions from getBytes need no throws clause.
            throw rethrow(thrown);
        }
    }

    // Decodes the text two chars at a time with 16 rounds of a TEA-like cipher.
    public static String decodeBlocks(String encoded, int length) {
        char[] input = encoded.toCharArray();
        // BlockDecodeState.index is shared static state, hence the lock around the whole decode.
        synchronized (BlockDecodeState.lock) {
            char[] output = new char[input.length];
            BlockDecodeState.index = 0;
            // Input is consumed two chars per step, so it needs an even length; only the first
            // length decoded chars are returned, so length must not exceed the input size.
            char[] pair = new char[2];
            while (true) {
                int i1 = BlockDecodeState.index;
                if (i1 >= input.length) {
                    return new String(output, 0, length);
                }
                pair[0] = input[i1];
                i1++;
                pair[1] = input[i1];
                // Each pair gets 16 rounds: sum starts at 58224 and drops by 40503 after each
                // round. Because pair holds chars, every subtraction wraps modulo 65536.
                int sum = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 29024 ^ (pair[0] >>> 5) + 14981;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 2053 ^ (pair[1] >>> 5) + 44626;
                    sum -= 40503;
                }
                int i3 = BlockDecodeState.index;
                output[i3] = pair[0];
                output[i3 + 1] = pair[1];
                BlockDecodeState.index = i3 + 2;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is even when it is
        // checked; the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
