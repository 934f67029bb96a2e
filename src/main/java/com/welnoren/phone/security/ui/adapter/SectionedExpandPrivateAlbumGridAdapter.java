/*
 * Shows private-album content as a grid in which full-width section header rows are interleaved
 * with image tiles, all taken from one flat list of objects. Each position's class picks both its
 * view type and its span. A GroupItemFile becomes a header that fills the whole row, and any other
 * object takes one column and is bound only if it is an ItemList. The list is passed in by
 * reference, so whoever owns it must refill it and then call notifyDataSetChanged. Header taps
 * hand the section title to the ListentPrivateAlbum supplied at construction.
 */
package com.welnoren.phone.security.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.base.ViewExtensionsKt;
import com.welnoren.phone.security.MyCleanApp;
import com.welnoren.phone.security.databinding.LayoutItemPrivateAlbumBinding;
import com.welnoren.phone.security.databinding.LayoutPrivateAlbumHeaderBinding;
import com.welnoren.phone.security.dialog.DialogConnectWifi$$ExternalSyntheticLambda0;
import com.welnoren.phone.security.listener.ItemClickListener;
import com.welnoren.phone.security.listener.ListentPrivateAlbum;
import com.welnoren.phone.security.listener.OnSingleClickListener;
import com.welnoren.phone.security.model.GroupItemFile;
import com.welnoren.phone.security.utils.getfile.ItemList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class SectionedExpandPrivateAlbumGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context mContext;
    public final ItemClickListener mItemClickListener;
    /**
     * This is the same list object the caller passed in, not a copy. Changes the caller makes show
     * up here once the adapter is notified.
     */
    public ArrayList<Object> mDataArrayList;
    /**
     * Called with a section's title when its header row is tapped.
     */
    public ListentPrivateAlbum mSectionStateChangeListener;

    /**
     * Holds the binding of a header row, whose root view is the holder's item view. The int
     * argument is not stored.
     */
    public final class ViewHolderHeader extends RecyclerView.ViewHolder {
        public LayoutPrivateAlbumHeaderBinding binding;

        public ViewHolderHeader(@NonNull LayoutPrivateAlbumHeaderBinding binding, int i) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }

    /**
     * Holds the binding of one image tile, whose root view is the holder's item view. The int
     * argument is not stored.
     */
    public final class ViewHolderNormal extends RecyclerView.ViewHolder {
        public LayoutItemPrivateAlbumBinding binding;

        public ViewHolderNormal(@NonNull LayoutItemPrivateAlbumBinding binding, int i) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }

    public SectionedExpandPrivateAlbumGridAdapter(final Context context, ArrayList<Object> arrayList, final GridLayoutManager gridLayoutManager, ItemClickListener itemClickListener, ListentPrivateAlbum listentPrivateAlbum) {
        this.mContext = context;
        this.mItemClickListener = itemClickListener;
        this.mSectionStateChangeListener = listentPrivateAlbum;
        this.mDataArrayList = arrayList;
        // Headers span every column and tiles span one. With 4 spans, a header followed by 5 tiles
        // takes three rows: the header, then 4 tiles, then 1 tile.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public int getSpanSize(int i) {
                return SectionedExpandPrivateAlbumGridAdapter.this.mDataArrayList.get(i) instanceof GroupItemFile ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }

    public int getItemCount() {
        return this.mDataArrayList.size();
    }

    /**
     * The view type is the layout resource id itself, and onCreateViewHolder compares against
     * these same ids.
     */
    public int getItemViewType(int i) {
        return this.mDataArrayList.get(i) instanceof GroupItemFile ? R.layout.layout_private_album_header : R.layout.layout_item_private_album;
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        boolean z = this.mDataArrayList.get(i) instanceof GroupItemFile;
        // The branch is chosen from the holder's type. Within each branch, getOrNull and the
        // instanceof checks make a position that is out of range or holds a mismatched object bind
        // nothing.
        final int itemViewType = viewHolder.getItemViewType();
        if (itemViewType == R.layout.layout_item_private_album) {
            Object item = CollectionsKt.getOrNull(this.mDataArrayList, i);
            final ItemList itemList = item instanceof ItemList ? (ItemList) item : null;
            if (itemList != null) {
                ViewHolderNormal viewHolderNormal = viewHolder instanceof ViewHolderNormal ? (ViewHolderNormal) viewHolder : null;
                if (viewHolderNormal != null) {
                    ArrayList<Object> arrayList = this.mDataArrayList;
                    Intrinsics.checkNotNullParameter(itemList, "item");
                    Intrinsics.checkNotNullParameter(arrayList, "list");
                    ImageView imageView = viewHolderNormal.binding.privateAlbumImgImageApp;
                    // Glide loads the image from the item's path through the application context.
                    // The placeholder drawable shows until the load finishes or if it fails.
                    RequestBuilder<Drawable> requestBuilder = Glide.with(MyCleanApp.Companion.context()).load(itemList.path)
                            .placeholder(R.drawable.ic_item_clean_error);
                    requestBuilder.into(imageView);
                    // An overlay and a "+ N" label are shown only when positionItem equals 3; a
                    // null or any other value hides them. Because holders are recycled, both
                    // branches must set visibility.
                    Integer num = itemList.positionItem;
                    if (num != null && num.intValue() == 3) {
                        ViewExtensionsKt.visible(viewHolderNormal.binding.viewImage);
                        ViewExtensionsKt.visible(viewHolderNormal.binding.tvSizeList);
                    } else {
                        ViewExtensionsKt.gone(viewHolderNormal.binding.viewImage);
                        ViewExtensionsKt.gone(viewHolderNormal.binding.tvSizeList);
                    }
                    // The label is set even when hidden. For example, a sizeList of 12 gives "+
                    // 12".
                    viewHolderNormal.binding.tvSizeList.setText("+ " + itemList.sizeList);
                    // Each bind replaces the tile's click handler with a new one built from this
                    // adapter and the current item.
                    viewHolderNormal.binding.mRoot.setOnClickListener(new DialogConnectWifi$$ExternalSyntheticLambda0(this, itemList));
                    return;
                }
                return;
            }
            return;
        }
        if (itemViewType == R.layout.layout_private_album_header) {
            Object item = CollectionsKt.getOrNull(this.mDataArrayList, i);
            final GroupItemFile groupItemFile = item instanceof GroupItemFile ? (GroupItemFile) item : null;
            if (groupItemFile != null) {
                ViewHolderHeader viewHolderHeader = viewHolder instanceof ViewHolderHeader ? (ViewHolderHeader) viewHolder : null;
                if (viewHolderHeader != null) {
                    Intrinsics.checkNotNullParameter(groupItemFile, "groupItemFile");
                    viewHolderHeader.binding.layoutPrivateHeaderTextSection.setText(groupItemFile.getTitle());
                    // The header shows the section title and its total size as plain text.
                    viewHolderHeader.binding.layoutPrivateHeaderTextTotalFile.setText(String.valueOf(groupItemFile.getTotalSize()));
                    // Taps are routed through OnSingleClickListener. Only its onSingleClick
                    // callback forwards the title.
                    viewHolderHeader.binding.mRoot.setOnClickListener(new OnSingleClickListener() {
                        public void onSingleClick(View view) {
                            String title = groupItemFile.getTitle();
                            // A header with a null title is left unresponsive to taps.
                            if (title != null) {
                                SectionedExpandPrivateAlbumGridAdapter.this.mSectionStateChangeListener.onSelectItemHeader(title);
                            }
                        }
                    });
                }
                this.mDataArrayList.lastIndexOf(groupItemFile);
            }
        }
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every view type other than the tile layout gets a header holder.
        if (i == R.layout.layout_item_private_album) {
            ViewDataBinding bindingInflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_item_private_album, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(bindingInflate, "parent.bindingInflate(R.\u2026ayout_item_private_album)");
            return new ViewHolderNormal((LayoutItemPrivateAlbumBinding) bindingInflate, i);
        } else {
            ViewDataBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_private_album_header, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(headerBinding, "parent.bindingInflate(R.\u2026out_private_album_header)");
            return new ViewHolderHeader((LayoutPrivateAlbumHeaderBinding) headerBinding, i);
        }
    }
}
