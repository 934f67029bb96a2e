/*
 * Activity that lists the apps in FragmentScanSecurity.lstAppDangerous and lets the user open
 * them. onCreate styles the header with a visible white back arrow that finishes the activity and
 * white title text. It then copies the shared list into lstAppDanger and attaches an
 * AppSelectSecurityAdapter over it. A row tap, or the skip-all link for the first row, records
 * positionSelect and launches the app with request code 116. When the launched activity returns
 * RESULT_OK, onActivityResult removes that index from both the shared list and the local copy and
 * rewrites the count title.
 */
package com.welnoren.phone.security.ui.screen.antivirus;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.base.BaseActivity;
import com.welnoren.phone.security.model.TaskInfo;
import com.welnoren.phone.security.ui.adapter.AppSelectSecurityAdapter;
import com.ralrobex.phone.safe.security.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ListAppDangerousAB extends BaseActivity {
    /**
     * Maps a view id to its View; filled by _$_findCachedViewById and kept for the activity's
     * lifetime.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public AppSelectSecurityAdapter mAppSelectAdapter;
    /**
     * Copy of the shared dangerous list in the same order, so an index means the same app in both.
     */
    public ArrayList<TaskInfo> lstAppDanger = new ArrayList<>();
    /**
     * -1 until a launch is started; onActivityResult removes the entry at this index.
     */
    public int positionSelect = -1;

    @Override
    public View initHeaderView() {
        // getRootView climbs to the top of the window's hierarchy, so this returns that root
        // rather than the header view itself.
        return _$_findCachedViewById(R.id.actListAppvirutDanger_header).getRootView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImageView imageView;
        ImageView imageView2;
        AppSelectSecurityAdapter appSelectAdapter;
        TextView textView2;
        ImageView imageView6;
        TextView textView3;
        ImageView imageView7;
        ImageView imageView8;
        super.onCreate(savedInstanceState);
        // Must run before any lookup, since findViewById searches the content set here.
        setContentView((int) R.layout.fragment_list_app_dangerous);
        View header = _$_findCachedViewById(R.id.actListAppvirutDanger_header);
        // Each header step looks the header up again through the cache, so only the first lookup
        // calls findViewById.
        if (header == null || (imageView2 = (ImageView) header.findViewById(R.id.im_back_toolbar)) == null) {
            imageView2 = null;
        }
        if (imageView2 != null) {
            imageView2.setVisibility(0);
        }
        View header2 = _$_findCachedViewById(R.id.actListAppvirutDanger_header);
        if (!(header2 == null || (imageView8 = (ImageView) header2.findViewById(R.id.im_back_toolbar)) == null)) {
            imageView8.setImageResource(R.drawable.ic_arrow_back_white);
        }
        View header3 = _$_findCachedViewById(R.id.actListAppvirutDanger_header);
        if (!(header3 == null || (textView3 = (TextView) header3.findViewById(R.id.tv_toolbar)) == null)) {
            textView3.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
        View header4 = _$_findCachedViewById(R.id.actListAppvirutDanger_header);
        if (!(header4 == null || (imageView7 = (ImageView) header4.findViewById(R.id.im_back_toolbar)) == null)) {
            // A view keeps one click listener, so the one set further down replaces this one; both
            // finish the activity.
            imageView7.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ListAppDangerousAB.this.finish();
                }
            });
        }
        View header5 = _$_findCachedViewById(R.id.actListAppvirutDanger_header);
        if (header5 == null || (imageView = (ImageView) header5.findViewById(R.id.im_back_toolbar)) == null) {
            imageView = null;
        }
        if (imageView != null) {
            imageView.setVisibility(0);
        }
        View header6 = _$_findCachedViewById(R.id.actListAppvirutDanger_header);
        if (!(header6 == null || (textView2 = (TextView) header6.findViewById(R.id.tv_toolbar)) == null)) {
            textView2.setText(getStringRes(R.string.security));
        }
        View header7 = _$_findCachedViewById(R.id.actListAppvirutDanger_header);
        if (!(header7 == null || (imageView6 = (ImageView) header7.findViewById(R.id.im_back_toolbar)) == null)) {
            imageView6.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ListAppDangerousAB.this.finish();
                }
            });
        }
        // Skip all opens the first listed app; see onSkipAllClick.
        TextView textView4 = (TextView) _$_findCachedViewById(R.id.tv_skip_all);
        if (textView4 != null) {
            textView4.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ListAppDangerousAB.onSkipAllClick(ListAppDangerousAB.this, view);
                }
            });
        }
        // Cleared before copying so the list holds exactly the current contents of the shared
        // list.
        this.lstAppDanger.clear();
        ArrayList<TaskInfo> arrayList = this.lstAppDanger;
        arrayList.addAll(FragmentScanSecurity.lstAppDangerous);
        TextView textView5 = (TextView) _$_findCachedViewById(R.id.actDamgerVirutApp_Tvtitle);
        String string = getString(R.string.app_dangerous);
        // With 3 dangerous apps the title shows the app_dangerous format filled with "3".
        String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(this.lstAppDanger.size())}, 1));
        textView5.setText(format);
        // Built over lstAppDanger with the application context; row positions are indexes into
        // lstAppDanger.
        AppSelectSecurityAdapter appSelectAdapter2 = new AppSelectSecurityAdapter(getApplicationContext(), 3, this.lstAppDanger);
        this.mAppSelectAdapter = appSelectAdapter2;
        appSelectAdapter2.mItemClickListener = new AppSelectSecurityAdapter.ItemClickListenerApp() {
            public final void onItemClick(View view, int i) {
                ListAppDangerousAB.onAppItemClick(ListAppDangerousAB.this, view, i);
            }
        };
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.actDamgerVirutApp_rcy);
        if (!(recyclerView2 == null || (appSelectAdapter = this.mAppSelectAdapter) == null)) {
            recyclerView2.setAdapter(appSelectAdapter);
        }
    }

    /**
     * Opens the first listed app; with an empty list, or when that app has no launcher entry,
     * nothing happens. positionSelect is set to 0
     * so the result removes that first entry.
     */
    private static void onSkipAllClick(ListAppDangerousAB activity, View view) {
        Boolean bool;
        if (activity.lstAppDanger != null) {
            bool = Boolean.valueOf(!activity.lstAppDanger.isEmpty());
        } else {
            bool = null;
        }
        if (bool.booleanValue()) {
            Intent in = activity.getPackageManager().getLaunchIntentForPackage(activity.lstAppDanger.get(0).PackName);
            if (in != null) {
                // Set only once a launch intent exists, so when the first app cannot be launched
                // positionSelect keeps its previous value.
                activity.positionSelect = 0;
                activity.startActivityForResult(in, 116);
            }
        }
    }

    /**
     * Records the row before looking for a launch intent, so positionSelect changes even when the
     * app has no launcher entry and nothing starts.
     */
    private static void onAppItemClick(ListAppDangerousAB activity, View clickView, int position) {
        activity.positionSelect = position;
        PackageManager pm = activity.getPackageManager();
        Intent in = pm.getLaunchIntentForPackage(activity.lstAppDanger.get(position).PackName);
        if (in != null) {
            activity.startActivityForResult(in, 116);
        }
    }

    /**
     * Removes the opened app once it returns RESULT_OK (-1) for request 116.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 116 && resultCode == -1) {
            // The shared list is trimmed at the same index as lstAppDanger, and the two stay
            // aligned only while both are trimmed together: removing index 1 from lists of 3
            // leaves 2 in each.
            List<TaskInfo> list = FragmentScanSecurity.lstAppDangerous;
            ((ArrayList<TaskInfo>) list).remove(this.positionSelect);
            this.lstAppDanger.remove(this.positionSelect);
            AppSelectSecurityAdapter appSelectAdapter = this.mAppSelectAdapter;
            if (appSelectAdapter != null) {
                // Only the removed row is dropped from the RecyclerView; the rows after it move up
                // one position.
                appSelectAdapter.notifyItemRemoved(this.positionSelect);
            }
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.actDamgerVirutApp_Tvtitle);
            String string = getString(R.string.app_dangerous);
            String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(this.lstAppDanger.size())}, 1));
            textView2.setText(format);
        }
    }

    /**
     * Looks a view up by id and caches hits in _$_findViewCache. A missing id is not cached, so
     * every later call for it searches again. Example: the first call for R.id.tv_skip_all runs
     * findViewById, and the next one returns the stored view.
     */
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View found = findViewById(i);
            if (found != null) {
                map.put(Integer.valueOf(i), found);
                view = found;
            } else {
                view = null;
            }
        }
        return view;
    }
}
