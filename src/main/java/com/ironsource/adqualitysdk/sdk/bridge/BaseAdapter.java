/*
 * Holds what each ad adapter shares: the application context, a ViewBridge, a list of Logger2
 * trackers and a string value. Subclasses supply the identifying getters, initialize and invoke.
 * loadValue fills value in up to three steps, and the last step refreshes the trackers. close
 * stops and releases every tracker, then clears the list on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class BaseAdapter implements ResponseReader {
    /**
     * Holds the latest non-empty string given to setValue and stays null until one arrives.
     */
    public String value;

    public List<Logger2> trackers;
    public Context context;
    public ViewBridge viewBridge;

    public BaseAdapter(Context context, ViewBridge viewBridge) {
        // The parameter is replaced before it is stored, so the field holds the application
        // context rather than the Context that was passed in.
        context = context.getApplicationContext();
        this.context = context;
        this.viewBridge = viewBridge;
        this.trackers = new ArrayList<>();
        new JSONObject();
    }

    public final synchronized List<Logger2> getTrackers() {
        // Each call returns a new list, so callers can iterate it while trackers are added; a null
        // field yields an empty list.
        if (this.trackers != null) {
            return new ArrayList<>(this.trackers);
        }
        return new ArrayList<>();
    }

    public final ViewBridge getViewBridge() {
        return this.viewBridge;
    }

    public final void addTracker(Logger2 tracker) {
        this.trackers.add(tracker);
    }

    @Override
    public final void close() {
        // Each tracker is stopped and then released on the calling thread.
        for (Logger2 tracker : this.trackers) {
            tracker.stop();
            tracker.release();
        }
        // Only the clearing is posted to the main thread, so the list still holds the released
        // trackers until that task runs.
        ThreadUtils.runOnMainThread(new Task3() {
            @Override
            public final void run() {
                BaseAdapter.this.trackers.clear();
            }
        });
    }

    public String getDisplayName() {
        return getName();
    }

    public final Context getContext() {
        return this.context;
    }

    public final void loadValue(String initialValue, String key, String fallback) {
        // Writes happen in order: the initial value, then what resolveName returns right away,
        // then the value delivered later to the callback, which also refreshes every tracker.
        // Because setValue ignores null and empty input, an empty immediate result leaves the
        // initial value in place.
        setValue(initialValue);
        setValue(this.viewBridge.resolveName(key, fallback, new ResponseCallback() {
            @Override
            public final void onResponse(String resolvedValue) {
                setValue(resolvedValue);
                for (Logger2 logger2 : BaseAdapter.this.trackers) {
                    logger2.refresh();
                }
            }
        }));
    }

    public final void updateValue(String newValue) {
        setValue(newValue);
    }

    public final synchronized void setValue(String newValue) {
        // Null or empty input is ignored, so value only moves from one non-empty string to
        // another; the method shares the instance lock with getTrackers.
        if (!TextUtils.isEmpty(newValue)) {
            this.value = newValue;
        }
    }

    @Override
    public abstract String getAdapterName();

    @Override
    public abstract String getAdapterVersion();

    @Override
    public abstract String getInstanceId();

    @Override
    public abstract String getName();

    @Override
    public abstract String getNetworkName();

    @Override
    public abstract String getPlacementId();

    @Override
    public abstract void initialize();

    @Override
    public abstract String getSdkVersion();

    @Override
    public abstract void invoke(String method, List<Object> args);
}
