/*
 * RecyclerView that scrolls by itself once smoothScroll is called, and can loop its items without
 * end. Each onScrolled callback adds the distance moved to a running total. When that total
 * reaches mCurrentSpeed pixels, the total resets and another linear smoothScrollBy is issued, so
 * each step starts the next until a touch-down sets mPointTouch. Every adapter passed in is
 * wrapped in NestingRecyclerViewAdapter, which reports Integer.MAX_VALUE items in loop mode and
 * maps positions back by modulo. A tap reports the child position under the finger to a
 * ClickItemPositionListener.
 */
package com.welnoren.phone.security.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welnoren.phone.security.utils.widget.ClickItemPositionListener;

public class AutoScrollRecyclerView extends RecyclerView {
    /**
     * Its absolute value is both the step size in pixels and the distance threshold checked in
     * onScrolled.
     */
    public int mCurrentSpeed = 40;

    public int mSpeedDx;
    public int mSpeedDy;

    public boolean mReverse;

    public boolean mLoopEnabled;

    public boolean mCanTouch = true;
    public int oldAction = 0;

    public UniformSpeedInterpolator mInterpolator;

    /**
     * Set on the first touch-down; no method of this class sets it back to false.
     */
    public boolean mPointTouch;

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mInterpolator = new UniformSpeedInterpolator(null);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mInterpolator = new UniformSpeedInterpolator(null);
    }

    public boolean getReverse() {
        return mReverse;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With touches disabled, every event is intercepted and consumed, so children receive
        // none.
        if (mCanTouch) {
            int action = ev.getAction();
            // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Only down changes
            // state; up and cancel are just logged.
            if (action != 0) {
                if (action == 1 || action == 3) {
                    Log.d("AutoScrollRecyclerView", "onInterceptTouchEvent: up");
                }
            } else {
                mPointTouch = true;
                Log.d("AutoScrollRecyclerView", "onInterceptTouchEvent: down");
            }
            return super.onInterceptTouchEvent(ev);
        }
        return true;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // Once touched, both totals are held at 0, so no new step starts after the current one
        // ends.
        if (mPointTouch) {
            mSpeedDx = 0;
            mSpeedDy = 0;
        } else {
            boolean change = false;
            // A callback with dx 0 counts as vertical. With speed 40, dy values 15, 15 and 12 add
            // up to 42, which meets 40, so the total resets to 0 and the next step runs; the extra
            // 2 px are dropped.
            if (dx == 0) {
                change = true;
                mSpeedDy += dy;
            } else {
                mSpeedDx += dx;
            }
            if (change) {
                if (Math.abs(mSpeedDy) >= Math.abs(mCurrentSpeed)) {
                    mSpeedDy = 0;
                    smoothScroll();
                }
            } else if (Math.abs(mSpeedDx) >= Math.abs(mCurrentSpeed)) {
                mSpeedDx = 0;
                smoothScroll();
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * A tap is an UP event whose previous action was DOWN. The listener gets the layout position
     * of the child under the up point, or 0 if no child is there.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        if (mCanTouch) {
            int position = 0;
            View view = findChildViewUnder(ev.getX(), ev.getY());
            if (view != null) {
                position = getChildLayoutPosition(findChildViewUnder(ev.getX(), ev.getY()));
            }
            if (oldAction == 0 && ev.getAction() == 1) {
                if (clickItemListener != null) {
                    clickItemListener.onClick(position);
                }
            }
            this.oldAction = ev.getAction();
            if (ev.getAction() != 1) {
                ev.getAction();
            }
            return super.onTouchEvent(ev);
        }
        return true;
    }

    public boolean performClick() {
        return super.performClick();
    }

    public void setAdapter(Adapter adapter) {
        // The wrapping happens on every call, so getAdapter returns the wrapper, not the adapter
        // passed in.
        super.setAdapter(new NestingRecyclerViewAdapter(this, adapter));
    }

    public void setCanTouch(boolean canTouch) {
        this.mCanTouch = canTouch;
    }

    public ClickItemPositionListener clickItemListener;

    public void setClickItemListener(ClickItemPositionListener listener) {
        clickItemListener = listener;
    }

    /**
     * Notifying makes the view pick up the new item count, which switches between the real count
     * and Integer.MAX_VALUE.
     */
    public void setLoopEnabled(boolean enabled) {
        this.mLoopEnabled = enabled;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setReverse(boolean reverse) {
        this.mReverse = reverse;
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) manager;
            if (lm != null) {
                lm.setReverseLayout(this.mReverse);
            }
        } else {
            StaggeredGridLayoutManager lm2 = (StaggeredGridLayoutManager) manager;
            if (lm2 != null) {
                lm2.setReverseLayout(this.mReverse);
            }
        }
    }

    /**
     * Scrolls the same distance on both axes, and RecyclerView drops the axis its layout manager
     * cannot scroll. For example, speed 40 with mReverse set gives smoothScrollBy(-40, -40).
     */
    public final void smoothScroll() {
        int scrollSpeed = Math.abs(mCurrentSpeed);
        if (mReverse) {
            scrollSpeed = -scrollSpeed;
        }
        smoothScrollBy(scrollSpeed, scrollSpeed, mInterpolator);
    }

    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        super.swapAdapter(new NestingRecyclerViewAdapter(this, adapter), removeAndRecycleExistingViews);
    }

    /**
     * Returns its input unchanged, so each scroll step moves at constant speed from start to end.
     */
    public static class UniformSpeedInterpolator implements Interpolator {
        public UniformSpeedInterpolator(AutoScrollRecyclerView$UniformSpeedInterpolator_IA accessMarker) {
        }

        public float getInterpolation(float input) {
            return input;
        }
    }

    /**
     * Forwards each call to the wrapped adapter with the position translated.
     */
    public static class NestingRecyclerViewAdapter<VH extends ViewHolder> extends Adapter<VH> {
        public AutoScrollRecyclerView mRecyclerView;
        public Adapter<VH> mAdapter;

        public NestingRecyclerViewAdapter(AutoScrollRecyclerView loopRecyclerView, Adapter<VH> adapter) {
            this.mAdapter = adapter;
            this.mRecyclerView = loopRecyclerView;
        }

        /**
         * Maps a virtual looped position back to a real one; with 5 items, position 12 becomes 2.
         * If the real adapter is empty the item count is zero, so no position is mapped.
         */
        public final int generatePosition(int position) {
            if (this.mRecyclerView.mLoopEnabled) {
                int size = this.mAdapter.getItemCount();
                if (position >= size) {
                    return position % size;
                }
            }
            return position;
        }

        public int getItemCount() {
            // Loop mode with no real items still reports 0, so generatePosition is never asked to
            // take a modulo by zero.
            return this.mRecyclerView.mLoopEnabled && this.mAdapter.getItemCount() > 0 ? Integer.MAX_VALUE : this.mAdapter.getItemCount();
        }

        public long getItemId(int position) {
            return this.mAdapter.getItemId(generatePosition(position));
        }

        public int getItemViewType(int position) {
            return this.mAdapter.getItemViewType(generatePosition(position));
        }

        public void onBindViewHolder(VH holder, int position) {
            this.mAdapter.onBindViewHolder(holder, generatePosition(position));
        }

        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return this.mAdapter.onCreateViewHolder(parent, viewType);
        }

        /**
         * The observer is also registered on the wrapped adapter, so that adapter's own notify
         * calls update this view.
         */
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            super.registerAdapterDataObserver(observer);
            this.mAdapter.registerAdapterDataObserver(observer);
        }

        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
            this.mAdapter.setHasStableIds(hasStableIds);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            super.unregisterAdapterDataObserver(observer);
            this.mAdapter.unregisterAdapterDataObserver(observer);
        }
    }
}
