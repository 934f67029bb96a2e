/*
 * Deferred task that adds the overlay layout to a parent view group, filling it in both
 * dimensions, and then attaches the layout-change listener to that parent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class TouchOverlayAttach extends Task2 {

    public ViewGroup parent;
    public RelativeLayout layout;
    public View.OnLayoutChangeListener listener;

    public TouchOverlayAttach(ViewGroup parent, RelativeLayout layout, View.OnLayoutChangeListener listener){
        this.parent = parent;
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public void execute(){
        parent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Removing before adding keeps the listener registered at most once, even if this task
        // runs again for the same parent.
        parent.removeOnLayoutChangeListener(listener);
        parent.addOnLayoutChangeListener(listener);
    }
}
