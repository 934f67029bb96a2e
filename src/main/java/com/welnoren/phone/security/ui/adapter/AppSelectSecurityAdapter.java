package com.welnoren.phone.security.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.dialog.ExitAppDialogClickListener;
import com.welnoren.phone.security.model.TaskInfo;
import com.ralrobex.phone.safe.security.R;

import java.util.List;

/**
 * Lists the apps the security scan flagged: icon, name, and the threat name or the count of
 * granted dangerous permissions. In selection type 3 a tap on a row goes to mItemClickListener.
 */
public class AppSelectSecurityAdapter extends RecyclerView.Adapter<AppSelectSecurityAdapter.ViewHolder> {

    public interface ItemClickListenerApp {
        void onItemClick(View view, int position);
    }

    public final Context mContext;
    public final int mTypeSelect;
    public final List<TaskInfo> lstData;
    public ItemClickListenerApp mItemClickListener;

    public AppSelectSecurityAdapter(Context context, int typeSelect, List<TaskInfo> lstData) {
        this.mContext = context;
        this.mTypeSelect = typeSelect;
        this.lstData = lstData;
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_select_security, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaskInfo info = lstData.get(position);
        holder.tvTitle.setText(info.getTitle());
        if (info.getVirusName() != null && !info.getVirusName().isEmpty()) {
            holder.tvDes.setText(info.getVirusName());
        } else {
            holder.tvDes.setText(info.lstPermissionDangerous.size() + " "
                    + holder.itemView.getContext().getString(R.string.txt_sensitive_permissions_count));
        }
        try {
            holder.imIcon.setImageDrawable(info.appinfo != null
                    ? info.appinfo.loadIcon(holder.itemView.getContext().getPackageManager()) : null);
        } catch (Exception e) {
            holder.imIcon.setImageDrawable(null);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AppSelectSecurityAdapter adapter;
        public final ImageView imIcon;
        public final TextView tvTitle, tvDes;

        public ViewHolder(@NonNull View itemView, AppSelectSecurityAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            imIcon = itemView.findViewById(R.id.itemAppSecurity_icon);
            tvTitle = itemView.findViewById(R.id.itemAppSecurity_title);
            tvDes = itemView.findViewById(R.id.itemAppSecurity_des);
            itemView.setOnClickListener(new ExitAppDialogClickListener(this));
        }
    }
}
