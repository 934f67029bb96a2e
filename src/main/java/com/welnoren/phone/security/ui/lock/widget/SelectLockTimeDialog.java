/*
 * Dialog that lists auto-lock delays. init pairs each title from the lock_time_array resource with
 * a millisecond value from a fixed table, by position, and shows the pairs in a RecyclerView.
 * Picking an item dismisses the dialog, and because no exit animation is supplied the dismissal is
 * immediate. The window takes 0.9 of the screen width and stays open when the user taps outside
 * it.
 */
package com.welnoren.phone.security.ui.lock.widget;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.ui.lock.adapters.AdapterSelectTime;
import com.welnoren.phone.security.ui.lock.model.AutoTimeLock;
import com.ralrobex.phone.safe.security.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;

public final class SelectLockTimeDialog extends DialogBase {

    /**
     * This class's own cache map; the overridden _$_clearFindViewByIdCache and onDestroyView both
     * clear it.
     */
    public Map<Integer, View> findViewCache;
    public RecyclerView mRecyclerView;
    public AdapterSelectTime mSelectTimeAdapter;
    public List<AutoTimeLock> mTimeList;

    public SelectLockTimeDialog(String tag) {
        this.findViewCache = new LinkedHashMap();
    }

    public SelectLockTimeDialog() {
        this(null);
    }

    @Override
    public void init(View view) {
        RecyclerView foundRecyclerView;
        if (view != null) {
            foundRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        } else {
            foundRecyclerView = null;
        }

        this.mRecyclerView = foundRecyclerView;
        if (this.mRecyclerView != null) {
            RecyclerView recycler = this.mRecyclerView;

            // LinearLayoutManager defaults to a vertical list.
            recycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        }

        Context context = this.getContext();
        String[] timeArray = null;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                timeArray = resources.getStringArray(R.array.lock_time_array);
            }
        }

        // Delays in milliseconds, matched to titles by index: 15 s, 30 s, then 1, 3, 5, 10 and 30
        // minutes, and finally 0.
        Long[] times = new Long[]{15000L, 30000L, 60000L, 3 * 60000L, 5 * 60000L, 10 * 60000L, 30 * 60000L, 0L};
        this.mTimeList = new ArrayList<>();
        // Without a context or resources the list stays empty and the adapter shows no rows.
        if (timeArray != null) {

            int index = 0;

            for (String value : timeArray) {
                AutoTimeLock autoTimeLock = new AutoTimeLock();
                autoTimeLock.setTitle(value);
                // getOrNull returns null past the eighth entry, so a ninth title, for example,
                // gets a time of 0.
                Long timeLong = ArraysKt.getOrNull(times, index++);
                autoTimeLock.setTime(timeLong != null ? timeLong.longValue() : 0L);
                if (this.mTimeList != null) {
                    List<AutoTimeLock> timeListVal = this.mTimeList;
                    timeListVal.add(autoTimeLock);
                }

            }
        }

        this.mSelectTimeAdapter = new AdapterSelectTime(this.mTimeList, this.getContext());
        RecyclerView recyclerView = this.mRecyclerView;
        if (recyclerView != null) {
            AdapterSelectTime adapter = this.mSelectTimeAdapter;
            recyclerView.setAdapter(adapter);
        }

        RecyclerView.Adapter adapter = this.mSelectTimeAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        AdapterSelectTime selectTimeAdapter = this.mSelectTimeAdapter;
        if (selectTimeAdapter != null) {
            // Any selection closes the dialog; the position and item are not read here.
            selectTimeAdapter.listener = (position, item) -> this.dismiss();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.findViewCache.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Runs after super.onStart has sized the window, and keeps the dialog open when the
            // user taps outside it.
            dialog.setCanceledOnTouchOutside(false);
        }

    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.findViewCache.clear();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_lock_select_time;
    }

    @Override
    public float setWidthScale() {
        // On a 1080-pixel-wide display this yields a 972-pixel window.
        return 0.9F;
    }

    @Nullable
    @Override
    public AnimatorSet setEnterAnim() {
        return null;
    }

    @Nullable
    @Override
    public AnimatorSet setExitAnim() {
        return null;
    }

}
