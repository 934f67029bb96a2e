/*
 * One click listener shared by two grid adapters. Each constructor stores its adapter and the
 * row's item, and onClick picks its path by the adapter's runtime type. The listener field is read
 * at click time, so a listener set after the row was bound still receives the click.
 */
package com.welnoren.phone.security.dialog;

import android.view.View;

import com.welnoren.phone.security.ui.adapter.SectionedExpandPrivateAlbumGridAdapter;
import com.welnoren.phone.security.ui.screen.private_album.privateAlbum.AlbumPhotoLockedAdapter;
import com.welnoren.phone.security.utils.getfile.ItemList;

/**
 * Item click of the private-album grids: hands the tapped file to the adapter's listener
 * (AlbumPhotoLockedAdapter opens it, SectionedExpandPrivateAlbumGridAdapter reports it as
 * clicked). Nothing happens while no listener is set.
 */
public final class DialogConnectWifi$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Typed as Object because it holds either adapter type; only the two constructors set it.
     */
    private final Object adapter;
    private final ItemList item;

    public DialogConnectWifi$$ExternalSyntheticLambda0(AlbumPhotoLockedAdapter adapter, ItemList item) {
        this.adapter = adapter;
        this.item = item;
    }

    public DialogConnectWifi$$ExternalSyntheticLambda0(SectionedExpandPrivateAlbumGridAdapter adapter, ItemList item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter instanceof AlbumPhotoLockedAdapter) {
            AlbumPhotoLockedAdapter locked = (AlbumPhotoLockedAdapter) adapter;
            if (locked.mOnClickItemListener != null) {
                locked.mOnClickItemListener.clickOpenFile(item);
            }
        } else {
            // Because only the two constructors set adapter, any adapter that is not an
            // AlbumPhotoLockedAdapter reaching this branch is the section grid adapter.
            SectionedExpandPrivateAlbumGridAdapter grid = (SectionedExpandPrivateAlbumGridAdapter) adapter;
            if (grid.mItemClickListener != null) {
                grid.mItemClickListener.itemClicked(item);
            }
        }
    }
}
