package com.welnoren.phone.security.ui.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.model.TaskInfo;
import com.ralrobex.phone.safe.security.R;

import java.util.ArrayList;

/**
 * The app list of the booster, power saving, app select and notification-cleaner settings
 * screens: icon, name and either a check box (CHECK_BOX) or a switch (SWITCH) bound to
 * TaskInfo.isChecked. GRID stacks each item for a three-column grid; ICON_SMALL is a row.
 * Written in Java so callers may declare the switch listener's TaskInfo nullable or not.
 */
public class AdapterAppSelect extends RecyclerView.Adapter<AdapterAppSelect.ViewHolder> {

    public enum TYPE_SELECT { CHECK_BOX, SWITCH }

    public enum RCVTaskInfoType { GRID, ICON_SMALL }

    public interface ItemClickListener {
        void OnClickItem(int position);

        void OnClickItemSwitch(boolean isChecked, TaskInfo info);
    }

    public interface ListenListApp {
        void isCheckAppGameBooste(boolean isGame);
    }

    private final Context mContext;
    public final ArrayList<TaskInfo> arrList;
    private final ListenListApp mListenListApp;
    public TYPE_SELECT mType;
    public RCVTaskInfoType rcvType = RCVTaskInfoType.ICON_SMALL;
    public ItemClickListener mItemClickListener;

    public AdapterAppSelect(Context context, TYPE_SELECT type, ArrayList<TaskInfo> list, ListenListApp listenListApp) {
        this.mContext = context;
        this.mType = type;
        this.arrList = list;
        this.mListenListApp = listenListApp;
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TaskInfo info = arrList.get(position);
        boolean isGrid = rcvType == RCVTaskInfoType.GRID;
        ((LinearLayout) holder.itemView).setOrientation(isGrid ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) holder.tvName.getLayoutParams();
        nameParams.width = isGrid ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        nameParams.weight = isGrid ? 0f : 1f;
        holder.tvName.setText(info.getTitle());
        try {
            holder.imIcon.setImageDrawable(mContext.getPackageManager().getApplicationIcon(info.getPackageName()));
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            holder.imIcon.setImageResource(R.drawable.ic_android_24);
        }
        boolean isSwitch = mType == TYPE_SELECT.SWITCH;
        CompoundButton shown = isSwitch ? holder.swSelect : holder.cbSelect;
        holder.cbSelect.setVisibility(isSwitch ? View.GONE : View.VISIBLE);
        holder.swSelect.setVisibility(isSwitch ? View.VISIBLE : View.GONE);
        shown.setOnCheckedChangeListener(null);
        shown.setChecked(info.isChecked());
        shown.setOnCheckedChangeListener((button, isChecked) -> onSelect(holder.getAdapterPosition(), isChecked));
        holder.itemView.setOnClickListener(v -> shown.toggle());
        shown.setEnabled(info.isClickEnable());
        holder.itemView.setEnabled(info.isClickEnable());
    }

    private void onSelect(int position, boolean isChecked) {
        if (position < 0 || position >= arrList.size()) {
            return;
        }
        TaskInfo info = arrList.get(position);
        info.setChecked(isChecked);
        if (mItemClickListener != null) {
            if (mType == TYPE_SELECT.SWITCH) {
                mItemClickListener.OnClickItemSwitch(isChecked, info);
            }
            mItemClickListener.OnClickItem(position);
        }
        if (mListenListApp != null) {
            mListenListApp.isCheckAppGameBooste(isChecked);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imIcon;
        final TextView tvName;
        final CheckBox cbSelect;
        final CompoundButton swSelect;

        ViewHolder(View itemView) {
            super(itemView);
            imIcon = itemView.findViewById(R.id.itemAppSelect_im_icon);
            tvName = itemView.findViewById(R.id.itemAppSelect_tv_name);
            cbSelect = itemView.findViewById(R.id.itemAppSelect_cb_select);
            swSelect = itemView.findViewById(R.id.itemAppSelect_sw_select);
        }
    }
}
