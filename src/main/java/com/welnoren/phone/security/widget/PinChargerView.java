/*
 * Inflates the pin-charger animation layout, shows HTML text from the caller in its content
 * TextView, and fades the battery image in. The fade lasts timeDelay milliseconds and reports its
 * end through ChargeAnimatorListener to an AnimListenerHome. timeDelay defaults to 2500 and is
 * read each time the animation starts.
 */
package com.welnoren.phone.security.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnoren.phone.security.listener.animation.AnimListenerHome;
import com.ralrobex.phone.safe.security.R;

public final class PinChargerView extends RelativeLayout {
    /**
     * Duration in milliseconds of the battery fade, 2500 unless setTimeDelay changes it.
     */
    public long timeDelay = 2500L;
    public PinChargerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_animation_pin_recharger, this);
    }

    public final long getTimeDelay() {
        return this.timeDelay;
    }

    public final void setContent(String content) {
        // A null or empty string leaves the current text unchanged.
        if (!TextUtils.isEmpty(content)) {
            // From API 24 on, the overload that takes flags is used; older versions use the
            // single-argument parse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                TextView textView = (TextView)this.findViewById(R.id.animPinCharge_tv_content);
                // If the layout has no content TextView, the text is skipped silently.
                if (textView != null) {
                    textView.setText(Html.fromHtml(content, 63));
                }
            } else {
                TextView textView = (TextView)this.findViewById(R.id.animPinCharge_tv_content);
                if (textView != null) {
                    textView.setText(Html.fromHtml(content));
                }
            }
        }
    }

    /**
     * Pulses the battery image for timeDelay ms; the listener's onStop runs when it ends.
     */
    public final void playAnimationBatteryCharge(AnimListenerHome listener) {
        // Alpha goes from 0.3 to 1, so the image starts dim and ends fully opaque.
        ObjectAnimator animator = ObjectAnimator.ofFloat(findViewById(R.id.animPinCharge_imvBattery), "alpha", 0.3f, 1f);
        animator.setDuration(timeDelay);
        // When the animator ends, ChargeAnimatorListener calls listener.onStop. A cancel also
        // leads there.
        animator.addListener(new ChargeAnimatorListener(listener));
        animator.start();
    }

    /**
     * A new value applies from the next playAnimationBatteryCharge call; an animation already
     * running keeps the duration it started with.
     */
    public final void setTimeDelay(long timeDelay) {
        this.timeDelay = timeDelay;
    }
}
