/*
 * Base for dialog fragments that should appear at most once per class in a FragmentManager. show
 * replaces the given tag with the class name, skips adding when a fragment with that tag exists or
 * the host activity is destroyed or finishing, and commits with state loss allowed. The view cache
 * is cleared when the view is destroyed.
 */
package com.welnoren.phone.security.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseAppDialog extends DialogFragment {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // Using the class name means two instances of the same subclass collide, while different
        // subclasses can show together.
        tag = this.getClass().getName();
        Fragment fragment = manager.findFragmentByTag(tag);
        Activity activity = this.getActivity();
        // Before attachment getActivity returns null, so these checks pass and only the
        // duplicate-tag check applies.
        if (!(activity != null && activity.isDestroyed())) {
            Activity activity1 = this.getActivity();
            if (!(activity1 != null && activity1.isFinishing()) && fragment == null) {
                try {
                    FragmentTransaction fragmentTransaction = manager.beginTransaction();
                    fragmentTransaction.add(this, tag);
                    // The commit is asynchronous. A state exception is swallowed, so the dialog is
                    // then simply not shown.
                    fragmentTransaction.commitAllowingStateLoss();
                } catch (IllegalStateException e) {
                }

            }
        }
    }

    /**
     * A null manager does nothing, instead of failing the non-null check in show.
     */
    public final void show(FragmentManager fragmentManager) {
        String tag = this.getClass().getName();
        if (fragmentManager != null) {
            this.show(fragmentManager, tag);
        }

    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }
}
