/*
 * Base for dialog fragments that wrap an AlertDialog around a layout named by the subclass, with
 * optional enter and exit animations and a width given as a fraction of the screen. onCreateDialog
 * inflates the layout, captures the display metrics and calls init before the dialog is built.
 * onStart sizes the window and plays the enter animation. dismiss plays the exit animation before
 * the real dismissal. show adds the fragment under its class's simple name and skips the add while
 * a fragment with that tag is found.
 */
package com.welnoren.phone.security.ui.deepclean.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DialogBase extends DialogFragment {
    /**
     * Fetched again from setExitAnim on every dismiss call.
     */
    public AnimatorSet exitAnim;
    /**
     * Fetched again from setEnterAnim on every onStart.
     */
    public AnimatorSet enterAnim;
    /**
     * Window width last applied in onStart, either in pixels or as WRAP_CONTENT.
     */
    public int width;
    /**
     * Captured in onCreateDialog; null when no context or resources were available.
     */
    public DisplayMetrics dm;
    /**
     * Only cleared here, when the view is destroyed.
     */
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // The layout is inflated with no parent, so the root's own layout_ attributes are not
        // applied; the AlertDialog hosts it as its custom view.
        View view = LayoutInflater.from(getContext()).inflate(getContentViewId(), null);
        builder.setView(view);
        Context context = getContext();
        Resources resources;
        if (context != null && (resources = context.getResources()) != null) {
            // The metrics are stored before init runs, so subclasses can read dm there and again
            // in onStart.
            dm = resources.getDisplayMetrics();
        } else {
            dm = null;
        }
        init(view);
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "dialogBuilder.create()");
        return dialog;
    }

    /**
     * Zero means wrap the content. Any other value multiplies the screen width, so 0.8 on a
     * 1080-pixel screen gives 864.
     */
    public abstract float setWidthScale();

    public abstract void init(View view);

    public abstract int getContentViewId();

    /**
     * Calls DialogFragment.dismiss directly, which bypasses the animated override below, so the
     * animation listeners can close the dialog without starting the exit animation again.
     */
    public final void superDismiss() {
        super.dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    public abstract AnimatorSet setEnterAnim();

    public abstract AnimatorSet setExitAnim();

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        float widthScale = setWidthScale();
        int width;
        if (widthScale == (float) 0) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            width = (int) ((dm != null ? dm.widthPixels : 1) * widthScale);
        }
        this.width = width;
        // The attributes are edited and then written back so the window picks up the new width.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null)
            attributes.width = this.width;
        if (window != null) {
            window.setAttributes(attributes);
        }
        // This is read again on every start, so a dialog that starts again after being in the
        // background replays its enter animation.
        this.enterAnim = setEnterAnim();
        if (this.enterAnim != null) {
            AnimatorSet animSet = this.enterAnim;
            if (animSet != null) {
                animSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                        DialogBase.this.superDismiss();
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                    }

                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                    }
                });
            }
            AnimatorSet enterAnim = this.enterAnim;
            if (enterAnim != null) {
                enterAnim.start();
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // The tag is the concrete class's simple name, so a second show of the same subclass is
        // skipped while the manager still finds the first.
        String simpleName = getClass().getSimpleName();
        if (manager.findFragmentByTag(simpleName) == null) {
            try {
                FragmentTransaction ft = manager.beginTransaction();
                FragmentTransaction fragmentTransaction = ft.add(this, simpleName);
                // Allowing state loss lets the dialog be added even after the host has saved its
                // state; an IllegalStateException from the transaction is only logged.
                fragmentTransaction.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                Log.d("message", "show: " + e.getMessage());
            }
        }
    }

    @Override
    public void dismiss() {
        // With no exit animation the dialog closes at once; otherwise closing waits until the
        // animation ends or is cancelled.
        this.exitAnim = setExitAnim();
        if (this.exitAnim == null) {
            super.dismiss();
        } else {
            AnimatorSet animSet = this.exitAnim;
            if (animSet != null) {
                animSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                        DialogBase.this.superDismiss();
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                        DialogBase.this.superDismiss();
                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                    }

                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                    }
                });
            }
            AnimatorSet exitAnim = this.exitAnim;
            if (exitAnim != null) {
                exitAnim.start();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        this.findViewCache.clear();
    }
}
