/*
 * Inflates the scan-wifi animation layout into itself when constructed. It also holds an
 * ObjectAnimator that other code reads and replaces through the getter and setter; nothing here
 * creates or starts it.
 */
package com.welnoren.phone.security.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ralrobex.phone.safe.security.R;

public final class CleanScanWifiView extends RelativeLayout {
    public ObjectAnimator mFanAnimator;

    public CleanScanWifiView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Passing this as root adds the layout's children directly under this view, so
        // findViewById on it reaches them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_animation_scanwifi, this);
    }

    public final ObjectAnimator getMFanAnimator() {
        return this.mFanAnimator;
    }

    public final void setMFanAnimator(ObjectAnimator objectAnimator) {
        this.mFanAnimator = objectAnimator;
    }
}
