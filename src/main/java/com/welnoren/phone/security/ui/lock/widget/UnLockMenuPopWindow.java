package com.welnoren.phone.security.ui.lock.widget;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup window built from an activity; its click handler takes no action.
 */
public class UnLockMenuPopWindow extends PopupWindow implements View.OnClickListener {

    public UnLockMenuPopWindow(Activity context) {
        super(context);
    }

    @Override
    public void onClick(View view) {

    }
}
