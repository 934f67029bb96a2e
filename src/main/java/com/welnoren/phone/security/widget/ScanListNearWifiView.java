package com.welnoren.phone.security.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ralrobex.phone.safe.security.R;

/**
 * Inflates its own layout into itself; the fan animator is stored here for others to set and read.
 */
public final class ScanListNearWifiView extends RelativeLayout {
    public ObjectAnimator mFanAnimator;

    public ScanListNearWifiView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        //Attach the view to parent layout that already setup
        LayoutInflater.from(getContext()).inflate(R.layout.layout_animation_scan_list_wifi, this);
    }

    public final ObjectAnimator getMFanAnimator() {
        return this.mFanAnimator;
    }

    public final void setMFanAnimator(ObjectAnimator mFanAnimator) {
        this.mFanAnimator = mFanAnimator;
    }
}
