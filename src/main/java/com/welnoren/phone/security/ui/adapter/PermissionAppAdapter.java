/*
 * Shows each dangerous-permission entry as a row, using its permissionName as the title and its
 * description as the content. The list is kept as given, not copied.
 */
package com.welnoren.phone.security.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.utils.Config;
import com.ralrobex.phone.safe.security.R;

import java.util.List;

public class PermissionAppAdapter extends RecyclerView.Adapter {
    public List<Config.PERMISSION_DANGEROUS> lstData;

    public PermissionAppAdapter(List<Config.PERMISSION_DANGEROUS> lstData) {
        this.lstData = lstData;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; the constructor does not check it.
        return lstData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        // A null entry leaves the row as created or as last bound, so a recycled row can show
        // another permission's text.
        if (lstData.get(position) != null) {
            Config.PERMISSION_DANGEROUS mPer = lstData.get(position);
            mViewHolder.tvTitle.setText(mPer.permissionName);
            mViewHolder.tvContent.setText(mPer.description);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission_app, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvContent;

        /**
         * Both text views are looked up once here and reused on each bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.imPerApp_tv_title);
            tvContent = itemView.findViewById(R.id.imPerApp_tv_content);
        }
    }
}
