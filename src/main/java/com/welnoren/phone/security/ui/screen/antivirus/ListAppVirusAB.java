/*
 * Activity that lists the apps in FragmentScanSecurity.lstAppWarningSecurity through a
 * VirusAdapter. onCreate binds ButterKnife and styles the header with a visible white back arrow,
 * a white title, and a back click handled by DialogDeleteFileClickListener. It then copies the
 * shared list into lstApp and shows its size. Pressing an item's button launches that app with
 * request code 116 and records its index. A RESULT_OK return removes that index from lstApp only,
 * so the shared list keeps the entry, and the total is rewritten.
 */
package com.welnoren.phone.security.ui.screen.antivirus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnoren.phone.security.base.BaseActivity;
import com.welnoren.phone.security.dialog.DialogDeleteFileClickListener;
import com.welnoren.phone.security.model.TaskInfo;
import com.welnoren.phone.security.ui.adapter.VirusAdapter;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ListAppVirusAB extends BaseActivity {
    /**
     * Maps a view id to its View for _$_findCachedViewById.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Index of the app last launched, -1 until then; onActivityResult removes it from lstApp.
     */
    public int positionSelect = -1;
    /**
     * The adapter's data, a copy of the shared warning list taken in onCreate.
     */
    public final List<TaskInfo> lstApp = new ArrayList<>();
    public VirusAdapter mVirusAdapter;

    @Override
    public View initHeaderView() {
        // Returns the root of the whole hierarchy that holds the header, not the header itself.
        return _$_findCachedViewById(R.id.actListAppvirut_header).getRootView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImageView imageView;
        ImageView imageView2;
        TextView textView;
        TextView textView4;
        ImageView imageView7;
        ImageView imageView8;
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.fragment_list_app_virus);
        // Runs after setContentView so the @OnClick method below can be wired to the back button
        // in the inflated layout.
        ButterKnife.bind(this);
        View header = _$_findCachedViewById(R.id.actListAppvirut_header);
        if (header == null || (imageView2 = (ImageView) header.findViewById(R.id.im_back_toolbar)) == null) {
            imageView2 = null;
        }
        if (imageView2 != null) {
            imageView2.setVisibility(0);
        }
        View header2 = _$_findCachedViewById(R.id.actListAppvirut_header);
        if (!(header2 == null || (imageView8 = (ImageView) header2.findViewById(R.id.im_back_toolbar)) == null)) {
            imageView8.setImageResource(R.drawable.ic_arrow_back_white);
        }
        View header3 = _$_findCachedViewById(R.id.actListAppvirut_header);
        if (!(header3 == null || (textView4 = (TextView) header3.findViewById(R.id.tv_toolbar)) == null)) {
            textView4.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
        View header4 = _$_findCachedViewById(R.id.actListAppvirut_header);
        if (!(header4 == null || (imageView7 = (ImageView) header4.findViewById(R.id.im_back_toolbar)) == null)) {
            // Sets a DialogDeleteFileClickListener for this activity as the back arrow's click
            // listener, replacing any listener set on it before.
            imageView7.setOnClickListener(new DialogDeleteFileClickListener(this));
        }
        View header5 = _$_findCachedViewById(R.id.actListAppvirut_header);
        if (header5 == null || (imageView = (ImageView) header5.findViewById(R.id.im_back_toolbar)) == null) {
            imageView = null;
        }
        if (imageView != null) {
            imageView.setVisibility(0);
        }
        View header6 = _$_findCachedViewById(R.id.actListAppvirut_header);
        if (!(header6 == null || (textView = (TextView) header6.findViewById(R.id.tv_toolbar)) == null)) {
            textView.setText(getStringRes(R.string.security));
        }
        this.lstApp.clear();
        List<TaskInfo> list = this.lstApp;
        // Copy of the shared list at this moment; adapter positions index lstApp.
        list.addAll(FragmentScanSecurity.lstAppWarningSecurity);
        TextView textView5 = (TextView) _$_findCachedViewById(R.id.tv_total_issuesVirut);
        if (textView5 != null) {
            String string = getString(R.string.app_dangerous);
            String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(this.lstApp.size())}, 1));
            textView5.setText(format);
        }
        this.mVirusAdapter = new VirusAdapter(this.lstApp, new VirusAdapter.ClickButtonListener() {
            // position indexes lstApp; nothing happens for an app with no launch intent.
            public void ONeventClickListener(int position) {
                Intent in = ListAppVirusAB.this.getPackageManager().getLaunchIntentForPackage(ListAppVirusAB.this.lstApp.get(position).PackName);
                if (in == null) {
                    return;
                }
                // Set only once the launch will happen, so a tap on an app that cannot be launched
                // leaves the earlier selection.
                ListAppVirusAB.this.positionSelect = position;
                ListAppVirusAB.this.startActivityForResult(in, 116);
            }
        });
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rcv_app);
        recyclerView.setAdapter(this.mVirusAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 116 && resultCode == -1) {
            // Only the local list loses the entry; FragmentScanSecurity.lstAppWarningSecurity is
            // left as it was.
            this.lstApp.remove(this.positionSelect);
            VirusAdapter virusAdapter = this.mVirusAdapter;
            // Throws if the adapter is null; onCreate creates it before any launch can start.
            Intrinsics.checkNotNull(virusAdapter);
            virusAdapter.notifyItemRemoved(this.positionSelect);
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_total_issuesVirut);
            // Updates the total label with the same format used in onCreate.
            if (textView2 != null) {
                textView2.setText(String.format(getString(R.string.app_dangerous), String.valueOf(this.lstApp.size())));
            }
        }
    }

    @OnClick(R.id.im_back_toolbar)
    public final void click(View mView) {
        if (mView.getId() == R.id.im_back_toolbar) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Returns the cached view for an id, or calls findViewById and caches the result only when it
     * is non-null; a missing id is searched again on every call.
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
