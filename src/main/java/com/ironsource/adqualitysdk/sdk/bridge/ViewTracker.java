/*
 * A singleton that tracks the views found by ViewScanner.scan and tells LayoutHook listeners which
 * views appeared or vanished since the previous frame. Its frame callback is registered with
 * FrameTicker when a listener is added and removed once the listener list becomes empty.
 * addListener also replays the current views to the new listener. Access to the listener list is
 * synchronized on the tracker, while visibleViews and previousViews are touched only by the frame
 * callback and posted tasks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewTracker {
    public static ViewTracker instance;
    /**
     * These are the views reported as present after the last frame pass.
     */
    public List<View> visibleViews = new ArrayList<>();
    public List<LayoutHook> listeners = new ArrayList<>();
    /**
     * A scratch list used during each pass, which is left empty when the pass ends.
     */
    public List<View> previousViews = new ArrayList<>();
    public DeferredTask2 frameCallback;

    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }

    private ViewTracker() {
        this.frameCallback = new DeferredTask2() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.DeferredTask2
            public final void onFrame() {
                List<View> scan = ViewScanner.scan();
                // Starts from every known view. Views found in this scan are removed below, which
                // leaves only the views that disappeared.
                previousViews.clear();
                previousViews.addAll(visibleViews);
                for (int i = 0; i < scan.size(); i++) {
                    View view = scan.get(i);
                    // If visibleViews is [A, B] and the scan finds [B, C], previousViews ends as
                    // [A], so C is reported as added and A as removed.
                    previousViews.remove(view);
                    // The contains check stops a view that is already tracked from being announced
                    // twice.
                    if (!visibleViews.contains(view)) {
                        visibleViews.add(view);
                        synchronized (ViewTracker.this) {
                            Iterator it = listeners.iterator();
                            while (it.hasNext()) {
                                ((LayoutHook) it.next()).onViewAdded(view);
                            }
                        }
                    }
                }
                for (int i2 = 0; i2 < previousViews.size(); i2++) {
                    View view2 = previousViews.get(i2);
                    // Removals are reported after additions, so within one frame listeners get
                    // every onViewAdded call before any onViewRemoved call.
                    visibleViews.remove(view2);
                    synchronized (ViewTracker.this) {
                        Iterator it2 = listeners.iterator();
                        while (it2.hasNext()) {
                            ((LayoutHook) it2.next()).onViewRemoved(view2);
                        }
                    }
                }
                previousViews.clear();
            }
        };
    }

    public final void addListener(final LayoutHook layoutHook) {
        synchronized (this) {
            listeners.add(layoutHook);
        }
        // Adding the same callback again has no effect, because pending is a HashSet and this is
        // always the same object.
        FrameTicker.getInstance().addCallback(this.frameCallback);
        // Replays the views already tracked, because otherwise the new listener would hear only
        // about views that appear later.
        MainThread.runOnMainThread(new Task2() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.Task2
            public final void execute() {
                Iterator it = ViewTracker.this.visibleViews.iterator();
                while (it.hasNext()) {
                    layoutHook.onViewAdded((View) it.next());
                }
            }
        });
    }

    public final void removeListener(LayoutHook layoutHook) {
        synchronized (this) {
            listeners.remove(layoutHook);
            // The frame callback is removed only when the last listener leaves, so the scans stop
            // only then.
            if (listeners.size() == 0) {
                FrameTicker.getInstance().removeCallback(this.frameCallback);
            }
        }
    }
}
