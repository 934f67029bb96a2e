/*
 * Binds a list of ItemList entries to rows inflated from item_app_image_album. Each row loads the
 * entry's path into its icon with Glide and shows the entry's checkImage flag in a checkbox. The
 * checkbox is shown or removed on every row according to the single isCheckShowBox flag given at
 * construction. Check changes, and the stored state of each row as it is bound, are reported
 * through OnClickItemListener, which may be null. updateFileAlbum swaps the whole backing list and
 * redraws every row.
 */
package com.welnoren.phone.security.ui.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.utils.getfile.ItemList;
import com.bumptech.glide.Glide;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FileItemAlbumAdapter extends RecyclerView.Adapter {
    
    /**
     * Read by position on every bind and replaced whole by updateFileAlbum; a null entry leaves
     * its row untouched, so a recycled row keeps the content of its previous item.
     */
    public ArrayList<ItemList> lstApp;
    /**
     * Used only for Glide loads; the constructor does not check it for null.
     */
    public Context context;
    public OnClickItemListener mOnClickItemListener;
    public boolean isCheckShowBox;
    /**
     * Set from the parent in onCreateViewHolder and used only for inflation, apart from context.
     */
    public Context mContext;

    /**
     * Only lstApp is checked for null; the listener may be null and is tested at each use.
     */
    public FileItemAlbumAdapter(ArrayList<ItemList> lstApp, Context ct, OnClickItemListener mOnClickItemListener, boolean isCheckShowBox) {
        super();
        Intrinsics.checkNotNullParameter(lstApp, "lstApp");
        this.lstApp = lstApp;
        this.context = ct;
        this.mOnClickItemListener = mOnClickItemListener;
        this.isCheckShowBox = isCheckShowBox;
    }

    @Override
    public int getItemCount() {

        return lstApp.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh;
        vh = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(vh, "holder");
        ItemList itemFIle = this.lstApp.get(position);
        if (itemFIle != null) {
            try {
                // Never taken; lets the checked exception below be caught
                if (false) {
                    throw new PackageManager.NameNotFoundException();
                }
                ImageView iconView = (ImageView) vh.itemView.findViewById(R.id.itemIcon_imIconAlbum);
                if (iconView != null) {
                    // If the load fails, Glide shows ic_error in place of the image.
                    Glide.with(FileItemAlbumAdapter.this.context).load(itemFIle.path).error(R.drawable.ic_error).into(iconView);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                View errorRow = vh.itemView;
                ImageView imageView = (ImageView) errorRow.findViewById(R.id.itemIcon_imIconAlbum);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_error);
                }
            }

            // Visibility is set in both branches because rows are recycled, so a row shown for an
            // earlier bind must be hidden again.
            if (isCheckShowBox) {
                View shownRow = vh.itemView;
                AppCompatCheckBox checkBox = (AppCompatCheckBox) shownRow.findViewById(R.id.ckItemImagePrivate);
                if (checkBox != null) {
                    checkBox.setVisibility(View.VISIBLE);
                }
            } else {
                View hiddenRow = vh.itemView;
                AppCompatCheckBox checkBox = (AppCompatCheckBox) hiddenRow.findViewById(R.id.ckItemImagePrivate);
                if (checkBox != null) {
                    checkBox.setVisibility(View.GONE);
                }
            }

            // The old listener is removed before setChecked, so setting a recycled row's state
            // does not fire the previous item's listener with this item's value.
            View checkRow = vh.itemView;
            ((AppCompatCheckBox) checkRow.findViewById(R.id.ckItemImagePrivate)).setOnCheckedChangeListener(null);
            ((AppCompatCheckBox) checkRow.findViewById(R.id.ckItemImagePrivate)).setChecked(itemFIle.checkImage);
            // The listener also gets each bound item's stored state, so it is called every time a
            // row is bound, not only when the user taps.
            if (this.mOnClickItemListener != null) {
                this.mOnClickItemListener.clickItem(itemFIle, itemFIle.checkImage);
            }

            View albumRow;
            AppCompatCheckBox checkBox = (AppCompatCheckBox) vh.itemView.findViewById(R.id.ckItemImagePrivate);
            if (checkBox != null) {
                // Captures this row's item, so a tap reports that item together with the new
                // checked value.
                checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (new CompoundButton.OnCheckedChangeListener() {
                    public final void onCheckedChanged(CompoundButton button, boolean ischeck) {
                        if (FileItemAlbumAdapter.this.mOnClickItemListener != null) {
                            FileItemAlbumAdapter.this.mOnClickItemListener.clickItem(itemFIle, ischeck);
                        }

                    }
                }));
            }

            albumRow = vh.itemView;
            RelativeLayout albumLayout = (RelativeLayout) albumRow.findViewById(R.id.actPrivateAlbum_Image);
            if (albumLayout != null) {
                // A row-wide click listener is built from the item, the holder and this adapter.
                albumLayout.setOnClickListener(new SectionedExpandableGridAdapter$$ExternalSyntheticLambda1(itemFIle, vh, (FileItemAlbumAdapter) this));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Overwritten on each holder creation; every holder is inflated with the parent's context.
        this.mContext = parent.getContext();
        View mView = LayoutInflater.from(this.mContext).inflate(R.layout.item_app_image_album, parent, false);
        Intrinsics.checkNotNullExpressionValue(mView, "mView");
        ViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes by the caller show only
     * after another notify.
     */
    public final void updateFileAlbum(ArrayList<ItemList> itemFIle) {
        Intrinsics.checkNotNullParameter(itemFIle, "itemFIle");
        this.lstApp = itemFIle;
        this.notifyDataSetChanged();
    }

    /**
     * Holds no view references; bind looks each view up with findViewById every time.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnClickItemListener {
        /**
         * The flag is a boxed Boolean; the adapter's calls pass primitive values that are
         * autoboxed.
         */
        void clickItem(ItemList itemList, Boolean ischeck);
    }
}
