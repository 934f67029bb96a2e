/*
 * RecyclerView adapter that shows one row per LockInfoComm, with its icon, name and a lock
 * checkbox, and turns checkbox taps into lock or unlock calls on a CommLockInfoManager.
 * onCreateViewHolder inflates each row, and onBindViewHolder fills it from mLockInfos and attaches
 * the click handler. The handler updates the item and the manager first, then reports the tap
 * through the optional IItemClick listener. setLockInfos refills the shared list and forces a full
 * rebind.
 */
package com.welnoren.phone.security.ui.lock.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.welnoren.phone.security.ui.lock.utils.CommLockInfoManager;

import com.welnoren.phone.security.ui.lock.model.LockInfoComm;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept as is, not copied, so setLockInfos later clears and refills that
     * same list object in place.
     */
    public HomeAdapter(Context context, List<LockInfoComm> infos, boolean isLock) {
        mLockInfoManager = new CommLockInfoManager(context);
        mLockInfos = infos;
        this.isTypeLocked = isLock;
    }


    public List<LockInfoComm> mLockInfos = new ArrayList<>();
    public CommLockInfoManager mLockInfoManager;

    /**
     * Every row's checkbox is first set to this one value, whatever the item's own locked state
     * is.
     */
    public boolean isTypeLocked;

    /**
     * Optional; when it is null, taps still lock or unlock the app but nobody is notified.
     */
    public IItemClick mListener;

    @Override
    public int getItemCount() {
        return mLockInfos.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns MainViewHolder.
        final MainViewHolder mainViewHolder = (MainViewHolder) holder;
        Intrinsics.checkNotNullParameter(mainViewHolder, "holder");
        final LockInfoComm commInfo = mLockInfos.get(position);
        Intrinsics.checkNotNullParameter(commInfo, "item");
        View view = mainViewHolder.itemView;
        // Glide draws the logo drawable while the icon loads, and first shows a thumbnail at 0.7
        // of full size.
        RequestBuilder placeholder = (RequestBuilder) Glide.with(view).load(commInfo.getAppIcon()).thumbnail(0.7F).placeholder(R.drawable.logo);
        placeholder.into((ImageView) view.findViewById(R.id.app_icon));

        TextView tvAppName = (TextView) ((View) view).findViewById(R.id.app_name);
        if (tvAppName != null) {
            tvAppName.setText(commInfo.getAppName());
        }

        AppCompatCheckBox cbLock = (AppCompatCheckBox) ((View) view).findViewById(R.id.cbLock);
        if (cbLock != null) {
            cbLock.setChecked(this.isTypeLocked);
        }

        Intrinsics.checkNotNullParameter(commInfo, "info");
        final HomeAdapter adapter = this;
        ((AppCompatCheckBox) mainViewHolder.itemView.findViewById(R.id.cbLock)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intrinsics.checkNotNullParameter(mainViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(commInfo, "$info");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                AppCompatCheckBox checkBox = (AppCompatCheckBox) mainViewHolder.itemView.findViewById(R.id.cbLock);
                // By the time onClick runs, the checkbox has already toggled, so this reads the
                // new state. A missing checkbox counts as unchecked and therefore unlocks.
                boolean checked = checkBox != null && checkBox.isChecked();
                if(checked){
                    commInfo.setLocked(true);
                    String packageName = commInfo.getPackageName();
                    if (packageName != null) {
                        CommLockInfoManager lockCommManager = adapter.mLockInfoManager;
                        if (lockCommManager != null) {
                            lockCommManager.lockCommApplication(packageName);
                        }
                    }
                }else{
                    commInfo.setLocked(false);
                    String packageName = commInfo.getPackageName();
                    if (packageName != null) {
                        CommLockInfoManager lockCommManager = adapter.mLockInfoManager;
                        if (lockCommManager != null) {
                            lockCommManager.unlockCommApplication(packageName);
                        }
                    }
                }

                // The position passed on is the one captured at bind time, not looked up again
                // when the tap happens.
                HomeAdapter.IItemClick iItemClick = adapter.mListener;
                if (iItemClick != null) {
                    iItemClick.clickCheckBox(commInfo, position);
                }

            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lock_main_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new MainViewHolder(view);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also resets each checkbox to
     * isTypeLocked.
     */
    public final void setLockInfos(List<LockInfoComm> infoList) {
        this.mLockInfos.clear();
        this.mLockInfos.addAll(infoList);
        this.notifyDataSetChanged();
    }

    public interface IItemClick {
        void clickCheckBox(LockInfoComm lockInfoComm, int itemPosition);
    }


    public final class MainViewHolder extends RecyclerView.ViewHolder {

        public MainViewHolder(View itemView) {
            super(itemView);
        }
    }
}
