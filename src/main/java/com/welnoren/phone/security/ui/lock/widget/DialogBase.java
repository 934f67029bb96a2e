/*
 * Base for dialog fragments whose subclasses supply the layout, width ratio and optional enter and
 * exit animations through abstract hooks. onCreateDialog inflates the layout into an AlertDialog,
 * stores the display metrics and passes the view to init. onStart then sizes the window from those
 * metrics and plays the enter animation. dismiss waits for the exit animation to end or be
 * cancelled and reaches the framework through superDismiss, after which onDismiss runs the
 * optional onDismissListener. show adds the fragment under its class's simple name and skips the
 * add while a fragment with that tag is found.
 */
package com.welnoren.phone.security.ui.lock.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class DialogBase extends DialogFragment {

    /**
     * Set from setEnterAnim on each onStart; if this animation is cancelled, the dialog is
     * dismissed.
     */
    public AnimatorSet enterAnim;
    /**
     * Fetched again from setExitAnim on every dismiss call.
     */
    public AnimatorSet exitAnim;
    /**
     * Display metrics captured in onCreateDialog and read in onStart to size the window; null when
     * no context or resources were available.
     */
    public DisplayMetrics dm;
    /**
     * Width last written to the window: -2 for wrap content, otherwise a pixel count.
     */
    public int width;

    /**
     * View cache map, emptied through _$_clearFindViewByIdCache when the view is destroyed.
     */
    public Map<Integer, View> findViewCache = new LinkedHashMap();

    // Runs the exit animation, if any, and only calls super.dismiss once it has ended or been cancelled
    @Override
    public void dismiss() {
        // Asked for on every call, so a subclass can hand back a new set each time; null dismisses
        // at once with no animation.
        exitAnim = this.setExitAnim();

        if (exitAnim == null) {
            super.dismiss();
        } else {
            if (exitAnim != null) {
                exitAnim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, "animation");
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, "animation");
                        // Goes through superDismiss, because calling the overridden dismiss here
                        // would fetch and start the exit animation again.
                        DialogBase.this.superDismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, "animation");
                        // A cancelled exit animation still closes the dialog.
                        DialogBase.this.superDismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, "animation");
                    }
                });
            }

            if (exitAnim != null) {
                exitAnim.start();
            }
        }

    }

    /**
     * Fraction of the screen width given to the window in onStart; 0 leaves the width as wrap
     * content.
     */
    public abstract float setWidthScale();

    public abstract AnimatorSet setEnterAnim();

    public abstract AnimatorSet setExitAnim();

    /**
     * Layout resource inflated as the dialog's content in onCreateDialog.
     */
    public abstract int getContentViewId();

    /**
     * Receives the inflated root before the AlertDialog is built, so subclasses can find views and
     * bind data there.
     */
    public abstract void init(View view);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.requireContext());
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Inflated without a parent because the builder, not a container, takes the view.
        View view = inflater.inflate(this.getContentViewId(), null);
        dialogBuilder.setView(view);
        Context context = this.getContext();
        Resources resources;
        DisplayMetrics displayMetrics;
        // A missing context or resources leaves dm null, which onStart has to tolerate.
        if (context == null) {
            displayMetrics = null;
        } else {
            resources = context.getResources();
            if (resources == null) {
                displayMetrics = null;
            } else {
                displayMetrics = resources.getDisplayMetrics();
            }
        }

        this.dm = displayMetrics;
        // Runs after dm is set, so init implementations can already read the metrics.
        this.init(view);
        AlertDialog dialog = dialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "dialogBuilder.create()");
        return dialog;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The callback runs after the framework handling, on every dismissal that reaches
        // onDismiss, including the animated one.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        Function0<Unit> listener = this.onDismissListener;
        if (listener != null) {
            listener.invoke();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }

        int screenWidthPixel;
        // Example: a scale of 0.9 on a 1080-pixel-wide display gives (int)(1080 * 0.9) = 972
        // pixels.
        float widthScale = this.setWidthScale();
        if (widthScale == 0.0F) {
            // A scale of zero keeps the dialog at wrap_content
            screenWidthPixel = -2;
        } else {
            DisplayMetrics metrics = this.dm;
            screenWidthPixel = (int) ((metrics != null ? metrics.widthPixels : 1) * widthScale);
        }

        this.width = screenWidthPixel;
        WindowManager.LayoutParams params;
        if (window == null) {
            params = null;
        } else {
            params = window.getAttributes();
        }

        if (params != null) {
            params.width = this.width;
        }

        if (window != null) {
            // setAttributes pushes the changed width to the window.
            window.setAttributes(params);
        }

        // Fetched on every start, so the animation plays each time the fragment becomes visible
        // again.
        this.enterAnim = this.setEnterAnim();
        if (this.enterAnim != null) {
            AnimatorSet animSet = this.enterAnim;
            if (animSet != null) {
                animSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, "animation");
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, "animation");
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, "animation");
                        // A cancelled enter animation closes the dialog directly, without playing
                        // the exit animation.
                        DialogBase.this.superDismiss();
                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animator) {
                        Intrinsics.checkNotNullParameter(animator, "animation");
                    }
                });
            }

            animSet = this.enterAnim;

            if (animSet != null) {
                animSet.start();
            }

        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // The tag argument is not read; the subclass's simple name is the tag, so a second show is
        // skipped while an instance with that tag is found.
        final String tagString = this.getClass().getSimpleName();
        if (manager.findFragmentByTag(tagString) == null) {
            try {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tagString);
                // Commits even after the host has saved its state; the addition can then be lost
                // if that state is restored.
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                // An IllegalStateException from the transaction is caught here, so show does not
                // throw.
                Intrinsics.checkNotNullParameter("show: " + e.getMessage(), "message");
            }
        }

    }

    /**
     * Gives the exit-animation listeners a way to call DialogFragment.dismiss that bypasses the
     * overriding dismiss.
     */
    public final void superDismiss() {
        super.dismiss();
    }

    public void _$_clearFindViewByIdCache() {
        this.findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache together with the view it refers to.
        this._$_clearFindViewByIdCache();
    }


    /**
     * Optional callback invoked from onDismiss; when null, nothing is called.
     */
    public Function0<Unit> onDismissListener;
}
