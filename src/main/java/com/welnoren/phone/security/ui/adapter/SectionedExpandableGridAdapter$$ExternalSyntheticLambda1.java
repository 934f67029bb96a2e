package com.welnoren.phone.security.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.welnoren.phone.security.utils.getfile.ItemList;
import com.ralrobex.phone.safe.security.R;

/**
 * Image click of FileItemAlbumAdapter: with check boxes shown it toggles the row's box (whose
 * listener reports the new state); otherwise it reports the file with its current state.
 */
public final class SectionedExpandableGridAdapter$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private final ItemList item;
    private final FileItemAlbumAdapter.ViewHolder holder;
    private final FileItemAlbumAdapter adapter;

    public SectionedExpandableGridAdapter$$ExternalSyntheticLambda1(ItemList item, FileItemAlbumAdapter.ViewHolder holder, FileItemAlbumAdapter adapter) {
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        CompoundButton checkBox = holder.itemView.findViewById(R.id.ckItemImagePrivate);
        if (adapter.isCheckShowBox && checkBox != null) {
            checkBox.setChecked(!checkBox.isChecked());
        } else if (adapter.mOnClickItemListener != null) {
            adapter.mOnClickItemListener.clickItem(item, item.checkImage);
        }
    }
}
