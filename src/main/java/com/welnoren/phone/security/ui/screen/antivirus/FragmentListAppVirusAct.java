/*
 * Lists the apps from one of two shared scan-result lists in a RecyclerView and lets the user open
 * each one. initViews reads the "security_app_dangerous" argument into typeSecurity. A value of 1
 * selects FragmentScanSecurity.lstAppDangerous and any other value selects lstAppWarningSecurity;
 * the chosen list is copied into lstApp, which backs the adapter. A row tap stores its index in
 * positionSelect and launches the app with request code 116. When that activity returns RESULT_OK,
 * onActivityResult removes the same index from both the shared list and lstApp, which therefore
 * must stay in the same order, and it refreshes the count label.
 */
package com.welnoren.phone.security.ui.screen.antivirus;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.base.BaseFragment;
import com.welnoren.phone.security.databinding.FragmentAppDangerousSecurityBinding;
import com.welnoren.phone.security.databinding.ViewHeaderBlackBinding;
import com.welnoren.phone.security.dialog.DialogDeleteFileClickListener;
import com.welnoren.phone.security.model.TaskInfo;
import com.welnoren.phone.security.ui.adapter.AppSelectSecurityAdapter;
import com.ralrobex.phone.safe.security.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FragmentListAppVirusAct extends BaseFragment<FragmentAppDangerousSecurityBinding> {
    /**
     * Keyed by view id; in this fragment it is only cleared, in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public AppSelectSecurityAdapter mAppSelectAdapter;
    /**
     * Null only when the fragment has no arguments; 1 means the dangerous-apps list, and
     * onActivityResult reads it again to pick which shared list to trim.
     */
    public Integer typeSecurity;
    /**
     * Local copy that the adapter renders; row positions index it and, while both are trimmed
     * together, the shared list it was copied from.
     */
    public final List<TaskInfo> lstApp = new ArrayList<>();
    /**
     * Index of the last tapped row, -1 until a tap; onActivityResult removes the entry at this
     * index.
     */
    public int positionSelect = -1;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_app_dangerous_security;
    }

    /**
     * Returns the root of the bound header layout, or null when the binding or its header is
     * absent.
     */
    @Override
    public View initHeaderView() {
        FragmentAppDangerousSecurityBinding mBinding = (FragmentAppDangerousSecurityBinding) this.mBinding;
        if (mBinding != null) {
            ViewHeaderBlackBinding viewHeaderBlackBinding = mBinding.actListAppvirutHeader;
            if (viewHeaderBlackBinding != null) {
                return viewHeaderBlackBinding.getRoot();
            }
        }
        return null;
    }

    @Override
    public void initViews() {
        ViewHeaderBlackBinding viewHeaderBlackBinding;
        ViewHeaderBlackBinding viewHeaderBlackBinding2;
        ViewHeaderBlackBinding viewHeaderBlackBinding3;
        TextView textView;
        TextView textView2;
        TextView textView5;
        TextView textView6;
        TextView textView7;
        AppSelectSecurityAdapter appSelectSecurityAdapter;
        ImageView imageView;
        ImageView imageView2;
        RecyclerView recyclerView2;
        FragmentAppDangerousSecurityBinding fragmentAppDangerousSecurityBinding = (FragmentAppDangerousSecurityBinding) this.mBinding;
        if (fragmentAppDangerousSecurityBinding != null) {
            viewHeaderBlackBinding = fragmentAppDangerousSecurityBinding.actListAppvirutHeader;
        } else {
            viewHeaderBlackBinding = null;
        }
        // The header's back arrow gets its click handler here and is made visible just below.
        if (!(viewHeaderBlackBinding == null || (imageView2 = viewHeaderBlackBinding.imBackToolbar) == null)) {
            imageView2.setOnClickListener(new DialogDeleteFileClickListener(this));
        }
        FragmentAppDangerousSecurityBinding fragmentAppDangerousSecurityBinding2 = (FragmentAppDangerousSecurityBinding) this.mBinding;
        if (!(fragmentAppDangerousSecurityBinding2 == null || (viewHeaderBlackBinding = fragmentAppDangerousSecurityBinding2.actListAppvirutHeader) == null || (imageView = viewHeaderBlackBinding.imBackToolbar) == null)) {
            // 0 is View.VISIBLE.
            imageView.setVisibility(0);
        }
        // Cleared first so that running initViews again on a new view does not append a second
        // copy of the shared list.
        this.lstApp.clear();
        Bundle arguments = getArguments();
        Integer num = null;
        if (arguments != null) {
            // Bundle.getInt gives 0 for a missing key, so with arguments present but no key,
            // typeSecurity is 0 and the permission branch is taken.
            num = Integer.valueOf(arguments.getInt("security_app_dangerous"));
        }
        this.typeSecurity = num;
        // Example: with typeSecurity 1 the title_unknown title and security_threats toolbar text
        // are shown over lstAppDangerous; with 0 or null the title_permission title is shown over
        // lstAppWarningSecurity.
        if (num != null && num.intValue() == 1) {
            FragmentAppDangerousSecurityBinding fragmentAppDangerousSecurityBinding3 = (FragmentAppDangerousSecurityBinding) this.mBinding;
            if (fragmentAppDangerousSecurityBinding3 != null && (textView2 = fragmentAppDangerousSecurityBinding3.tvTitle) != null) {
                textView2.setText(R.string.title_unknown);
            }
            List<TaskInfo> list = this.lstApp;
            // A snapshot: later changes to the shared list do not reach lstApp, except the paired
            // removal in onActivityResult.
            list.addAll(FragmentScanSecurity.lstAppDangerous);
            FragmentAppDangerousSecurityBinding fragmentAppDangerousSecurityBinding4 = (FragmentAppDangerousSecurityBinding) this.mBinding;
            if (fragmentAppDangerousSecurityBinding4 != null) {
                viewHeaderBlackBinding2 = fragmentAppDangerousSecurityBinding4.actListAppvirutHeader;
            } else {
                viewHeaderBlackBinding2 = null;
            }
            if (!(viewHeaderBlackBinding2 == null || (textView = viewHeaderBlackBinding2.tvToolbar) == null)) {
                textView.setText(getStringRes(R.string.security_threats));
            }
        } else {
            FragmentAppDangerousSecurityBinding fragmentAppDangerousSecurityBinding5 = (FragmentAppDangerousSecurityBinding) this.mBinding;
            if (fragmentAppDangerousSecurityBinding5 != null && (textView7 = fragmentAppDangerousSecurityBinding5.tvTitle) != null) {
                textView7.setText(R.string.title_permission);
            }
            List<TaskInfo> list2 = this.lstApp;
            list2.addAll(FragmentScanSecurity.lstAppWarningSecurity);
            FragmentAppDangerousSecurityBinding fragmentAppDangerousSecurityBinding6 = (FragmentAppDangerousSecurityBinding) this.mBinding;
            if (fragmentAppDangerousSecurityBinding6 != null) {
                viewHeaderBlackBinding3 = fragmentAppDangerousSecurityBinding6.actListAppvirutHeader;
            } else {
                viewHeaderBlackBinding3 = null;
            }
            if (!(viewHeaderBlackBinding3 == null || (textView6 = viewHeaderBlackBinding3.tvToolbar) == null)) {
                textView6.setText(getStringRes(R.string.txt_sensitive_permissions_count));
            }
        }
        FragmentAppDangerousSecurityBinding fragmentAppDangerousSecurityBinding7 = (FragmentAppDangerousSecurityBinding) this.mBinding;
        if (!(fragmentAppDangerousSecurityBinding7 == null || (textView5 = fragmentAppDangerousSecurityBinding7.tvTotalIssuesVirut) == null)) {
            String string = getString(R.string.app_dangerous);
            // Substitutes the entry count into the app_dangerous format string; with 4 entries the
            // argument is "4". Arrays.copyOf of a one-element array just passes that single
            // argument on.
            String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(this.lstApp.size())}, 1));
            textView5.setText(format);
        }
        // The adapter is built over lstApp; onActivityResult relies on removing from lstApp and
        // then calling notifyItemRemoved to update the rows.
        AppSelectSecurityAdapter appSelectSecurityAdapter2 = new AppSelectSecurityAdapter(getContext(), 3, this.lstApp);
        this.mAppSelectAdapter = appSelectSecurityAdapter2;
        appSelectSecurityAdapter2.mItemClickListener = new AppSelectSecurityAdapter.ItemClickListenerApp() {
            public void onItemClick(View view, int position) {
                // Recorded before the launch so onActivityResult knows which entry the returning
                // app belongs to; it is set even when the app cannot be launched.
                FragmentListAppVirusAct.this.positionSelect = position;
                PackageManager pm = FragmentListAppVirusAct.this.requireContext().getPackageManager();
                // getLaunchIntentForPackage returns null for a package with no launcher entry;
                // such a package is not opened.
                Intent launchIntent = pm.getLaunchIntentForPackage(FragmentListAppVirusAct.this.lstApp.get(position).PackName);
                if (launchIntent != null) {
                    // Request code 116 is the one onActivityResult checks for.
                    FragmentListAppVirusAct.this.startActivityForResult(launchIntent, 116);
                }
            }
        };
        FragmentAppDangerousSecurityBinding fragmentAppDangerousSecurityBinding8 = (FragmentAppDangerousSecurityBinding) this.mBinding;
        // The adapter is attached only when the binding and its RecyclerView exist.
        if (!(fragmentAppDangerousSecurityBinding8 == null || (recyclerView2 = fragmentAppDangerousSecurityBinding8.rcvApp) == null || (appSelectSecurityAdapter = this.mAppSelectAdapter) == null)) {
            recyclerView2.setAdapter(appSelectSecurityAdapter);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initActions() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        TextView textView;
        TextView textView2;
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result, or another request code, leaves the lists
        // unchanged.
        if (requestCode == 116 && resultCode == -1) {
            // Uses the same typeSecurity test as initViews, so the removal hits the list lstApp
            // was copied from. Removing the same index from both keeps them aligned: tapping row 2
            // of 5 leaves 4 entries in each.
            List<TaskInfo> list = (this.typeSecurity != null && this.typeSecurity.intValue() == 1) ? FragmentScanSecurity.lstAppDangerous : FragmentScanSecurity.lstAppWarningSecurity;
            ((ArrayList<TaskInfo>) list).remove(this.positionSelect);
            this.lstApp.remove(this.positionSelect);
            AppSelectSecurityAdapter appSelectSecurityAdapter = this.mAppSelectAdapter;
            if (appSelectSecurityAdapter != null) {
                // Tells the RecyclerView that only the row at positionSelect went away, so the
                // later rows shift up by one.
                appSelectSecurityAdapter.notifyItemRemoved(this.positionSelect);
            }
            // The issue count takes the list's new size, in the format initViews uses.
            FragmentAppDangerousSecurityBinding binding = (FragmentAppDangerousSecurityBinding) this.mBinding;
            if (binding != null && binding.tvTotalIssuesVirut != null) {
                binding.tvTotalIssuesVirut.setText(String.format(getString(R.string.app_dangerous), String.valueOf(this.lstApp.size())));
            }
            Integer num = this.typeSecurity;
            // The title is set again by the same rule as in initViews.
            if (num != null && num.intValue() == 1) {
                FragmentAppDangerousSecurityBinding fragmentAppDangerousSecurityBinding = (FragmentAppDangerousSecurityBinding) this.mBinding;
                if (fragmentAppDangerousSecurityBinding != null && (textView = fragmentAppDangerousSecurityBinding.tvTitle) != null) {
                    textView.setText(R.string.title_unknown);
                }
            } else {
                FragmentAppDangerousSecurityBinding fragmentAppDangerousSecurityBinding2 = (FragmentAppDangerousSecurityBinding) this.mBinding;
                if (fragmentAppDangerousSecurityBinding2 != null && (textView2 = fragmentAppDangerousSecurityBinding2.tvTitle) != null) {
                    textView2.setText(R.string.title_permission);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views once the fragment's view hierarchy is destroyed.
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }
}
