/*
 * Container that inflates the app-cleaner animation layout into itself. Both constructors keep the
 * context in mContext and attach the same layout, so either path yields the same children.
 */
package com.welnoren.phone.security.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

public final class AppCleanerView extends ConstraintLayout {

    public Context mContext;

    public AppCleanerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mContext = context;
        // Passing this as root attaches the inflated layout as a child of this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_animatiom_app_cleaner, this);
    }

    public AppCleanerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_animatiom_app_cleaner, this);
    }
}
