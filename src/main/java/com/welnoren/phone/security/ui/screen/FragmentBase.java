/*
 * Base fragment that stores the context it attaches to. If its view contains the
 * actListAppvirut_header view, it pads that header down by the status bar height. It then makes
 * the host's status and navigation bars transparent and lays content out behind them. The view
 * cache map is cleared when the view is destroyed.
 */
package com.welnoren.phone.security.ui.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentBase extends Fragment {

    /**
     * Context received in onAttach.
     */
    public Context mContext;
    /**
     * The header view, or null when the layout has no view with that id; with null, onViewCreated
     * changes nothing.
     */
    public View loPanel;

    public Map<Integer, View> findViewCache;


    public FragmentBase() {
        this.findViewCache = new LinkedHashMap();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        View header = view.findViewById(R.id.actListAppvirut_header);
        this.loPanel = header;
        if (header != null) {
            int statusBarHeight = 0;
            Context context = this.getActivity();
            if (context != null) {
                // Looks up the platform status_bar_height dimension; an id of 0 means it is
                // absent, which leaves the height 0 and the header unpadded.
                int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (identifier > 0) {
                    statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
                }
            }

            if (statusBarHeight > 0) {
                View panel = this.loPanel;
                if (panel != null) {
                    int paddingTop = 0;
                    Context paddingContext = this.getActivity();
                    if (paddingContext != null) {
                        // Same lookup as above, so the padding equals the bar height; a 63-pixel
                        // bar, for example, gives 63 pixels of top padding.
                        int identifier = paddingContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (identifier > 0) {
                            paddingTop = paddingContext.getResources().getDimensionPixelSize(identifier);
                        }
                    }

                    panel.setPadding(0, paddingTop, 0, 0);
                }
            }

            Activity activity = this.getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                window.setNavigationBarColor(0);
                // 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, so
                // content extends under the status bar.
                window.getDecorView().setSystemUiVisibility(1280);
                // Requires the host to be an AppCompatActivity; any other Activity type throws
                // ClassCastException here.
                Window activityWindow = ((AppCompatActivity) activity).getWindow();
                WindowManager.LayoutParams attributes = activityWindow.getAttributes();
                // Clears FLAG_TRANSLUCENT_STATUS
                attributes.flags &= 0xfbffffff;
                activityWindow.setAttributes(attributes);
                window.setStatusBarColor(0);
            }
        }
    }


    public void clearFindViewByIdCache() {
        this.findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }
}
