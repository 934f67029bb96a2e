/*
 * A RecyclerView adapter that shows each ItemList as an image loaded from its path with Glide. It
 * hides each row's checkbox and attaches a click handler to each row's container. The list is kept
 * by reference, so the item count and the bound items follow whatever lstApp holds when
 * RecyclerView asks. Clicks are meant to reach callers through OnClickItemListener.clickOpenFile.
 * The handler object set here is built from this adapter and the bound item.
 */
package com.welnoren.phone.security.ui.screen.private_album.privateAlbum;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.base.ViewExtensionsKt;
import com.welnoren.phone.security.dialog.DialogConnectWifi$$ExternalSyntheticLambda0;
import com.welnoren.phone.security.utils.getfile.ItemList;
import com.bumptech.glide.Glide;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AlbumPhotoLockedAdapter extends RecyclerView.Adapter<AlbumPhotoLockedAdapter.ViewHolder> {
    /**
     * The constructor's context is used for Glide loads. mContext is set from the parent and used
     * only for inflation.
     */
    public Context context;
    public ArrayList<ItemList> lstApp;
    public Context mContext;
    public OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener {

        void clickOpenFile(ItemList item);
    }

    @Override
    public int getItemCount() {
        return this.lstApp.size();
    }

    /**
     * The list must not be null. The context and the listener are stored without a check.
     */
    public AlbumPhotoLockedAdapter(ArrayList<ItemList> lstApp, Context context, OnClickItemListener onClickItemListener, boolean z) {
        Intrinsics.checkNotNullParameter(lstApp, "lstApp");
        this.lstApp = lstApp;
        this.context = context;
        this.mOnClickItemListener = onClickItemListener;
    }

    @Override
    public AlbumPhotoLockedAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // This is overwritten each time a holder is created, so it always holds the parent's
        // context.
        mContext = viewGroup.getContext();
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_app_image_album, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(mView, "mView");
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(AlbumPhotoLockedAdapter.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A null entry binds nothing for this position.
        ItemList mApp = lstApp.get(i);
        if (mApp != null) {
            try {
                // never taken; lets the fallback below declare its checked exception
                if (false) {
                    throw new PackageManager.NameNotFoundException();
                }
                ImageView imageView = (ImageView) viewHolder.itemView.findViewById(R.id.itemIcon_imIconAlbum);
                if (imageView != null) {
                    // If the path fails to load, Glide shows ic_error in place of the image.
                    Glide.with(context).load(mApp.path).error(R.drawable.ic_error).into(imageView);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                ImageView imageView = (ImageView) viewHolder.itemView.findViewById(R.id.itemIcon_imIconAlbum);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_error);
                }
            }
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) viewHolder.itemView.findViewById(R.id.ckItemImagePrivate);
            if (appCompatCheckBox != null) {
                // The checkbox in this layout is hidden on every bind, so no selection state is
                // shown.
                ViewExtensionsKt.gone(appCompatCheckBox);
            }
            RelativeLayout relativeLayout = (RelativeLayout) viewHolder.itemView.findViewById(R.id.actPrivateAlbum_Image);
            if (relativeLayout != null) {
                // A new handler is set on each bind, so a recycled row always refers to the item
                // now at its position.
                relativeLayout.setOnClickListener(new DialogConnectWifi$$ExternalSyntheticLambda0(this, mApp));
            }
        }
    }

    /**
     * The holder stores no views, so each bind looks its views up again with findViewById.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
