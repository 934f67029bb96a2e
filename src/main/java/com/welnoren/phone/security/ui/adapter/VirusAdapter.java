package com.welnoren.phone.security.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.model.TaskInfo;
import com.ralrobex.phone.safe.security.R;

import java.util.List;

/**
 * Lists the apps that the security scan warned about (icon, name, threat name); the row's button
 * hands its position to the ClickButtonListener, which opens that app.
 */
public class VirusAdapter extends RecyclerView.Adapter<VirusAdapter.ViewHolder> {

    public interface ClickButtonListener {
        void ONeventClickListener(int position);
    }

    public final List<TaskInfo> lstApp;
    public final ClickButtonListener mClickButtonListener;

    public VirusAdapter(List<TaskInfo> lstApp, ClickButtonListener clickButtonListener) {
        this.lstApp = lstApp;
        this.mClickButtonListener = clickButtonListener;
    }

    @Override
    public int getItemCount() {
        return lstApp.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_virus, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaskInfo info = lstApp.get(position);
        holder.tvTitle.setText(info.getTitle());
        holder.tvVirus.setText(info.getVirusName());
        try {
            holder.imIcon.setImageDrawable(info.appinfo != null
                    ? info.appinfo.loadIcon(holder.itemView.getContext().getPackageManager()) : null);
        } catch (Exception e) {
            holder.imIcon.setImageDrawable(null);
        }
        holder.btnOpen.setOnClickListener(v -> mClickButtonListener.ONeventClickListener(holder.getAdapterPosition()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imIcon;
        public final TextView tvTitle, tvVirus;
        public final Button btnOpen;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imIcon = itemView.findViewById(R.id.itemAppVirus_icon);
            tvTitle = itemView.findViewById(R.id.itemAppVirus_title);
            tvVirus = itemView.findViewById(R.id.itemAppVirus_virus);
            btnOpen = itemView.findViewById(R.id.itemAppVirus_open);
        }
    }
}
