/*
 * Offers six file-sort choices in a bottom-anchored dialog and reports the picked one through
 * callBackSort as a code from 1 to 6. onCreateDialog inflates the layout into an AlertDialog and
 * gives each row a listener that logs a tracking event, calls onSortFile with its code and
 * dismisses. onCreateView sets the window animation, and onStart makes the window cancelable, full
 * width, bottom-anchored and transparent. show keeps at most one copy attached under a fixed tag.
 */
package com.welnoren.phone.security.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralrobex.data.fast.tracking.TrackingManager;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class SortFileAppDialog extends DialogFragment {


    /**
     * Emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());

        // Inflated with no parent, so the AlertDialog hosts the view once setView attaches it.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sort_file_app, null);
        dialogBuilder.setView(mView);

        // Throws if inflation returned null, before any findViewById on it.
        Intrinsics.checkNotNullExpressionValue(mView, "mView");

        // Codes sent to onSortFile: 1 time before, 2 time before now, 3 size large to small, 4
        // size small to large, 5 name A to Z, 6 name Z to A. A row whose id is not found gets no
        // listener.
        LinearLayout btn_sellect_time_before = mView.findViewById(R.id.btn_sellect_time_before);
        if (btn_sellect_time_before != null){
            btn_sellect_time_before.setOnClickListener(v -> {
                // The event is logged before the callback, so it is recorded even when
                // callBackSort is null; each row sends its own action_name value.
                TrackingManager.INSTANCE.trackingFlowApp(getContext(), new Pair<>("action_name", "act_clean_cache_data_app_click_filter_sellect_time_before"));
                if (callBackSort != null){
                    callBackSort.onSortFile(1);
                }
                dismiss();
            });
        }

        LinearLayout btn_sellect_time_before_now = mView.findViewById(R.id.btn_sellect_time_before_now);
        if (btn_sellect_time_before_now != null){
            btn_sellect_time_before_now.setOnClickListener(v -> {
                TrackingManager.INSTANCE.trackingFlowApp(getContext(), new Pair<>("action_name", "act_clean_cache_data_app_click_filter_sellect_time_before_now"));
                if (callBackSort != null){
                    callBackSort.onSortFile(2);
                }
                dismiss();
            });
        }

        LinearLayout btn_sort_size_largetosmall = mView.findViewById(R.id.btn_sort_size_largetosmall);
        if (btn_sort_size_largetosmall != null){
            btn_sort_size_largetosmall.setOnClickListener(v -> {
                TrackingManager.INSTANCE.trackingFlowApp(getContext(), new Pair<>("action_name", "act_clean_cache_data_app_click_filter_sort_size_largetosmall"));
                if (callBackSort != null){
                    callBackSort.onSortFile(3);
                }
                dismiss();
            });
        }

        LinearLayout btn_sort_size_smalltolarge = mView.findViewById(R.id.btn_sort_size_smalltolarge);
        if (btn_sort_size_smalltolarge != null){
            btn_sort_size_smalltolarge.setOnClickListener(v -> {
                TrackingManager.INSTANCE.trackingFlowApp(getContext(), new Pair<>("action_name", "act_clean_cache_data_app_click_filter_sort_size_smalltolarge"));
                if (callBackSort != null){
                    callBackSort.onSortFile(4);
                }
                dismiss();
            });
        }

        LinearLayout btn_sort_name_a_z = mView.findViewById(R.id.btn_sort_name_a_z);
        if (btn_sort_name_a_z != null){
            btn_sort_name_a_z.setOnClickListener(v -> {
                TrackingManager.INSTANCE.trackingFlowApp(getContext(), new Pair<>("action_name", "act_clean_cache_data_app_click_filter_sort_name_a_z"));
                if (callBackSort != null){
                    callBackSort.onSortFile(5);
                }
                dismiss();
            });
        }

        LinearLayout btn_sort_name_z_a = mView.findViewById(R.id.btn_sort_name_z_a);
        if (btn_sort_name_z_a != null){
            btn_sort_name_z_a.setOnClickListener(v -> {
                TrackingManager.INSTANCE.trackingFlowApp(getContext(), new Pair<>("action_name", "act_clean_cache_data_app_click_filter_sort_name_z_a"));
                if (callBackSort != null){
                    callBackSort.onSortFile(6);
                }
                dismiss();
            });
        }

        // The listeners read callBackSort when clicked rather than here, so setting it after the
        // dialog is built still takes effect.
        AlertDialog dialog = dialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "dialogBuilder.create()");
        return dialog;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        WindowManager.LayoutParams layoutParams = null;
        Dialog dialog = getDialog();
        // getDialog() may still be null here, and then the animation style is skipped.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // Setting windowAnimations on the attributes picks the DialogAnimation style for
            // showing and hiding the window.
            layoutParams.windowAnimations = R.style.DialogAnimation;
        }
        return super.onCreateView(inflater, container, bundle);
    }

    public void onDestroyView() {
        super.onDestroyView();
        _$_findViewCache.clear();
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Reapplying the window's own attributes pushes changes made to that object, such as
            // windowAnimations from onCreateView, back to the window.
            WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
            if (window != null) {
                window.setAttributes(layoutParams);
            }
            dialog.setCancelable(true);
            if (window != null) {
                // 80 is Gravity.BOTTOM; together with setLayout(-1, -2), which is MATCH_PARENT
                // width and WRAP_CONTENT height, the dialog sits as a full-width sheet at the
                // bottom.
                window.setGravity(80);
            }
            dialog.setCanceledOnTouchOutside(true);
            if (window != null) {
                window.setLayout(-1, -2);
            }
            if (window != null) {
                // A ColorDrawable of 0 is transparent, so the default dialog frame does not show
                // behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    public void show(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // The passed tag is ignored. The fixed tag lets findFragmentByTag find a copy already
        // attached, so a second call while one is attached does nothing.
        if (fragmentManager.findFragmentByTag("SortFileAppDialog") == null) {
            super.show(fragmentManager, "SortFileAppDialog");
        }
    }

    /**
     * Public and read at click time; when it is null, rows still log and dismiss but report no
     * code.
     */
    public CallBackSort callBackSort;

    public interface CallBackSort {
        /**
         * Receives the code, 1 to 6, of the tapped row.
         */
        void onSortFile(int i);
    }
}
