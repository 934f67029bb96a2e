/*
 * Bridge functions that fetch a view for a VideoView, build a RequestBuilder2.Dispatcher, invoke
 * through the context with an optional target and filter, and create a service-backed ValueSource
 * whose matcher calls back into the script's request configuration. executeAndGet builds that
 * value through createTask and unwraps it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.VideoView;

import java.util.List;

public final class JsVideoFunctions extends FunctionBase {

    public static Object getVideoView(BridgeContext bridgeContext, List<Object> args) {
        return bridgeContext.getView((VideoView)FunctionBase.getArg(args, 0, VideoView.class));
    }

    /**
     * args[0] is the item list and args[1] is the count handed to the Dispatcher.
     */
    public static RequestBuilder2.Dispatcher createRequest(List<Object> args) {
        List items = FunctionBase.getArg(args, 0, List.class);
        int count = FunctionBase.getArg(args, 1, Integer.class).intValue();
        return new RequestBuilder2.Dispatcher(items, count);
    }

    /**
     * Accepted shapes are [Class, ClassFilterConfig, arg?] and [Class, target, ClassFilterConfig,
     * arg?]. With fewer than two arguments every parameter passed to invoke is null. With two
     * arguments where the second is not a filter, only targetClass is set.
     */
    public static Object invokeWithTarget(BridgeContext bridgeContext, List<Object> args) {
        int size = args.size();
        Class targetClass = null;
        Object target = null;
        ClassFilterConfig filter = null;
        Object argument = null;
        if (size > 1) {
            targetClass = FunctionBase.getArg(args, 0, Class.class);
            if (args.get(1) instanceof ClassFilterConfig) {
                filter = FunctionBase.getArg(args, 1, ClassFilterConfig.class);
                if (args.size() > 2) {
                    argument = FunctionBase.getArg(args, 2, Object.class);
                }
            } else if (args.size() > 2) {
                target = FunctionBase.getArg(args, 1, Object.class);
                filter = FunctionBase.getArg(args, 2, ClassFilterConfig.class);
                if (args.size() > 3) {
                    argument = FunctionBase.getArg(args, 3, Object.class);
                }
            }
        }

        return bridgeContext.invoke(targetClass, target, filter, argument);
    }

    public final Object executeAndGet(BridgeCallback callback, BridgeContext bridgeContext, List<Object> args) {
        ValueSource valueSource = this.createTask(callback, bridgeContext, args);
        // A null task (no builder given) becomes a null result instead of an exception.
        return valueSource != null ? valueSource.getValue() : null;
    }

    public final <T> ValueSource<T> createTask(final BridgeCallback callback, final BridgeContext bridgeContext, List<Object> args) {
        Object target = FunctionBase.getArg(args, 0, Object.class);
        final RequestBuilder2 builder = FunctionBase.getArg(args, 1, RequestBuilder2.class);
        // Arguments after index 1 are kept and handed to the matcher on every match check.
        final List<Object> remaining = FunctionBase.getArgsFrom(args, 2);
        if (builder != null) {
            // The matcher delegates each check to builder.getConfig().matches with the callback,
            // context and remaining arguments captured here. The match therefore runs whenever the
            // service evaluates a value, not now.
            RequestConfig config = builder.create(new ValueMatcher() {
                @Override
                public boolean matches(ValueSource value) {
                    return builder.getConfig().matches(value, callback, bridgeContext, remaining);
                }
            });
            return bridgeContext.getService().createValue(target, config);
        } else {
            // Without a RequestBuilder2 at index 1, no value is created.
            return null;
        }
    }
}
