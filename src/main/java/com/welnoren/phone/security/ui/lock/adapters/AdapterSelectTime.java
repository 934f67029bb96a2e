/*
 * Binds a list of AutoTimeLock rows to a RecyclerView and shows each row's title. The holder keeps
 * a single TextView. Each bind sets a click handler that passes the row's current adapter position
 * and its item to the public listener, which the owner assigns after construction.
 */
package com.welnoren.phone.security.ui.lock.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.ui.lock.model.AutoTimeLock;
import com.ralrobex.phone.safe.security.R;

import java.util.ArrayList;
import java.util.List;

/** Rows of the auto-lock delay list (SelectLockTimeDialog); a tap goes to listener. */
public final class AdapterSelectTime extends RecyclerView.Adapter<AdapterSelectTime.TimeHolder> {

    /**
     * The owner implements this callback to receive the tapped position and item.
     */
    public interface OnItemClick {
        void onClick(int position, AutoTimeLock item);
    }

    private final List<AutoTimeLock> mTimes;
    private final Context mContext;
    /**
     * When this field is null, taps are ignored.
     */
    public OnItemClick listener;

    public AdapterSelectTime(List<AutoTimeLock> times, Context context) {
        // A null list is replaced by an empty list, so getItemCount returns 0 and nothing is
        // drawn.
        mTimes = times != null ? times : new ArrayList<>();
        mContext = context;
    }

    @Override
    public TimeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lock_select_time, parent, false);
        return new TimeHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeHolder holder, int position) {
        final AutoTimeLock item = mTimes.get(position);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it may differ from the position at bind time.
            // While the row is being removed it can be NO_POSITION (−1).
            if (listener != null) listener.onClick(holder.getAdapterPosition(), item);
        });
    }

    @Override
    public int getItemCount() {
        return mTimes.size();
    }

    static final class TimeHolder extends RecyclerView.ViewHolder {
        final TextView title;

        TimeHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_lock_time);
        }
    }
}
