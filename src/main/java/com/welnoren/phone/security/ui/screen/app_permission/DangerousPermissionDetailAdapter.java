/*
 * Renders a RecyclerView list in which each row shows one pair of strings: the first goes into the
 * title view and the second into the description view. The adapter keeps the caller's list by
 * reference and reads its size and elements on every count and bind, so the caller must tell the
 * adapter about changes to that list. onCreateViewHolder inflates item_permission once per holder,
 * and onBindViewHolder looks the views up again on each bind.
 */
package com.welnoren.phone.security.ui.screen.app_permission;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class DangerousPermissionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    public final ArrayList<Pair<String,String>> arrList;

    /**
     * Throws at once if the list is null, instead of failing later in getItemCount.
     */
    public DangerousPermissionDetailAdapter(@NotNull ArrayList<Pair<String,String>> arrList) {
        super();
        Intrinsics.checkNotNullParameter(arrList, "arrList");

        this.arrList = arrList;
    }

    @Override
    public int getItemCount() {
        return this.arrList.size();
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder only ever returns ViewHolderNormal, so this check always passes for
        // holders this adapter created.
        if (holder instanceof ViewHolderNormal) {
            ViewHolderNormal viewHolderNormal = (ViewHolderNormal) holder;
            Object obj = this.arrList.get(position);
            // A null element in the list makes this check throw, so every element must be
            // non-null.
            Intrinsics.checkNotNullExpressionValue(obj, "arrList[position]");
            viewHolderNormal.setItemTask((Pair<String, String>) obj);
        }
    }


    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int type) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_permission, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…ermission, parent, false)");
        return new ViewHolderNormal(view);
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public final class ViewHolderNormal extends RecyclerView.ViewHolder {
        public ViewHolderNormal(View view) {
            super(view);
        }
        /**
         * Looks both views up on every bind and skips any view the layout lacks. A missing view
         * leaves that part of the row unset rather than throwing.
         */
        public final void setItemTask(@NotNull Pair<String,String> mTaskInfo) {
            Intrinsics.checkNotNullParameter(mTaskInfo, "mTaskInfo");
            TextView tvTitle = (TextView) itemView.findViewById(R.id.itemPermission_title);
            if (tvTitle != null) {
                tvTitle.setText(mTaskInfo.getFirst());
            }
            TextView tvDes = (TextView) itemView.findViewById(R.id.itemPermission_des);
            if (tvDes != null) {
                tvDes.setText(mTaskInfo.getSecond());
            }
        }
    }
}
