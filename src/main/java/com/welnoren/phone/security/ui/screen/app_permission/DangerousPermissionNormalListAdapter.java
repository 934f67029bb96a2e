/*
 * Shows apps in a RecyclerView, each row with its icon, title and number of sensitive permissions,
 * and reports a tap on a row to a listener as that app's package name. onCreateViewHolder inflates
 * the same row layout for every position and wraps it in ViewHolderNormal. onBindViewHolder then
 * fills that row from the AppManagerDto at the same index of arrList and shows or hides a
 * suggestion label.
 */
package com.welnoren.phone.security.ui.screen.app_permission;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.model.AppManagerDto;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DangerousPermissionNormalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DangerousPermissionListener listener;
    /**
     * Read directly on every count and bind, so it must not be null, and position i maps to index
     * i; changes show only after the adapter is notified.
     */
    public List<AppManagerDto> arrList;

    public DangerousPermissionNormalListAdapter(List<AppManagerDto> arrList, DangerousPermissionListener dangerousPermissionListener) {
        this.arrList = arrList;
        this.listener = dangerousPermissionListener;
    }

    @Override
    public int getItemCount() {
        return this.arrList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ViewHolderNormal) {
            ViewHolderNormal viewHolder = (ViewHolderNormal) holder;
            AppManagerDto mTaskInfo = this.arrList.get(i);
            Intrinsics.checkNotNullParameter(mTaskInfo, "mTaskInfo");
            try {
                View view = viewHolder.itemView;
                // Both locals are captured by the click lambda, so a tap reports the package of
                // the item bound at that moment, not of a later row.
                DangerousPermissionNormalListAdapter adapter = DangerousPermissionNormalListAdapter.this;
                AppManagerDto bean = mTaskInfo;
                ImageView icon = view.findViewById(R.id.itemPermissionList_logo);
                if (icon != null) {
                    icon.setImageDrawable(bean.getIcon());
                }
                TextView title = view.findViewById(R.id.itemPermissionList_tv_title);
                if (title != null) {
                    title.setText(bean.getTitle());
                }
                TextView des = view.findViewById(R.id.itemPermissionList_tv_des);
                if (des != null) {
                    // For a count of 3 the text is "3 " followed by the sensitive-permissions
                    // string resource.
                    des.setText(bean.getDangerousPermissionsCount() + " " + view.getContext().getString(R.string.txt_sensitive_permissions_count));
                }
                // The listener is replaced on each bind; a null listener makes taps do nothing.
                view.setOnClickListener(v -> {
                    if (adapter.listener != null) adapter.listener.onClickItem(bean.getPkgName());
                });
                // Both branches set visibility because rows are recycled; without the GONE branch
                // a reused row would keep a label shown for an earlier app.
                if (bean.getHasSuggestPkg()) {
                    TextView suggest = view.findViewById(R.id.itemPermissionList_tv_suggest);
                    if (suggest != null) {
                        suggest.setVisibility(View.VISIBLE);
                    }
                } else {
                    TextView suggest = view.findViewById(R.id.itemPermissionList_tv_suggest);
                    if (suggest != null) {
                        suggest.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // binding errors are ignored
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission_normal_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …rmal_list, parent, false)");
        return new ViewHolderNormal(inflate);
    }

    public final class ViewHolderNormal extends RecyclerView.ViewHolder {

        public ViewHolderNormal(View view) {
            super(view);
        }
    }
}
