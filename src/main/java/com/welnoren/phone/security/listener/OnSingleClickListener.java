/*
 * Click listener that forwards a click to onSingleClick only when more than 400 ms of uptime have
 * passed since the previous click.
 */
package com.welnoren.phone.security.listener;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    public long mLastClickTime;

    @Override
    public void onClick(View view) {
        long mCurrentClickTime = SystemClock.uptimeMillis();
        long mElapsedTime = mCurrentClickTime - mLastClickTime;
        // The time is stored before the check, so ignored clicks also restart the window: taps at
        // 1000, 1300 and 1800 ms fire, skip, then fire.
        mLastClickTime = mCurrentClickTime;
        // Ignore clicks that follow the previous one within 400 ms
        if (mElapsedTime <= 400) {
            return;
        }
        onSingleClick(view);
    }

    public abstract void onSingleClick(View v);
}
