/*
 * Lists ObConnectWifi entries as rows showing a name, a checkbox that is visible only for selected
 * entries, and a description chosen by a password status flag. The Context used for the
 * description strings is captured in onCreateViewHolder, so binding relies on a holder having been
 * created first. updateNotifyData replaces the list contents in place and redraws. Row clicks go
 * to a listener held in a static field.
 */
package com.welnoren.phone.security.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.model.ObConnectWifi;
import com.ralrobex.phone.safe.security.R;

import java.util.ArrayList;

/**
 * Declared with the raw Adapter type, so both overridden methods use the base
 * RecyclerView.ViewHolder and onBindViewHolder casts to the inner ViewHolder.
 */
public final class AdapterListNameWifi extends RecyclerView.Adapter {
   @Nullable
   public Context mContext;
   @Nullable
   public ArrayList<ObConnectWifi> lstApp;
   /**
    * Static, so every instance shares one listener, and the most recently constructed adapter's
    * listener receives clicks from all of them.
    */
   @Nullable
   public static OnClickItemWifiListener mOnClickItemListener;

   public AdapterListNameWifi(@Nullable ArrayList<ObConnectWifi> lstApp, @Nullable OnClickItemWifiListener mOnClickItemListener) {
      this.lstApp = lstApp;
      AdapterListNameWifi.mOnClickItemListener = mOnClickItemListener;
   }

   @Override
   public int getItemCount() {
      // A null list counts as empty, so no row is ever bound in that case.
      return this.lstApp != null ? this.lstApp.size() : 0;
   }

   @Override
   public void onBindViewHolder(@NonNull androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
      ViewHolder viewHolder = (ViewHolder)holder;
      // itemNameWifi stays null when lstApp is null or holds null at this position, and each step
      // below handles that case on its own.
      ObConnectWifi itemNameWifi = null;
      ArrayList<ObConnectWifi> list = this.lstApp;
      if (list != null) {
         itemNameWifi = list.get(position);
      }

      TextView nameView = (TextView)viewHolder.itemView.findViewById(R.id.itemWifi_name);
      if (itemNameWifi != null) {
         nameView.setText(itemNameWifi.getNameWifi());
      }

      // Both branches set the checked state and the visibility because rows are recycled;
      // otherwise a row last bound to a selected entry would keep its checkbox visible and checked
      // for the next one.
      if (itemNameWifi != null && itemNameWifi.isCheckCbSellectWifi()) {
         AppCompatCheckBox checkBox = (AppCompatCheckBox)viewHolder.itemView.findViewById(R.id.ckItem_openSignWifi);
         if (checkBox != null) {
            checkBox.setChecked(true);
         }

         checkBox = (AppCompatCheckBox)viewHolder.itemView.findViewById(R.id.ckItem_openSignWifi);
         if (checkBox != null) {
            checkBox.setVisibility(View.VISIBLE);
         }
      } else {
         AppCompatCheckBox checkBox = (AppCompatCheckBox)viewHolder.itemView.findViewById(R.id.ckItem_openSignWifi);
         if (checkBox != null) {
            checkBox.setChecked(false);
         }

         checkBox = (AppCompatCheckBox)viewHolder.itemView.findViewById(R.id.ckItem_openSignWifi);
         if (checkBox != null) {
            checkBox.setVisibility(View.GONE);
         }
      }

      TextView descriptionView;
      // A null entry falls into the else branch and shows the pass_required text.
      if (itemNameWifi != null && itemNameWifi.isCheckStatusPass()) {
         descriptionView = (TextView)viewHolder.itemView.findViewById(R.id.itemWifi_descrip);
         if (descriptionView != null) {
            descriptionView.setText(this.mContext != null ? this.mContext.getString(R.string.saved_and_connect) : null);
         }
      } else {
         descriptionView = (TextView)viewHolder.itemView.findViewById(R.id.itemWifi_descrip);
         if (descriptionView != null) {
            descriptionView.setText(this.mContext != null ? this.mContext.getString(R.string.pass_required) : null);
         }
      }

      // The click hands the bound entry's name and BSSID to the listener; a null entry is ignored.
      final ObConnectWifi clicked = itemNameWifi;
      viewHolder.itemView.setOnClickListener(v -> {
         if (clicked != null && mOnClickItemListener != null) {
            mOnClickItemListener.clickItem(clicked.getNameWifi(), clicked.getNameBSSID());
         }
      });

   }
   /**
    * clear runs before addAll, so passing lstApp itself would leave it empty; when lstApp is null
    * nothing is stored, but the redraw still happens.
    */
   public final void updateNotifyData(@NonNull final ArrayList<ObConnectWifi> arrWifiNear) {
      ArrayList<ObConnectWifi> list = this.lstApp;
      if (list != null) {
         list.clear();
      }

      list = this.lstApp;
      if (list != null) {
         list.addAll(arrWifiNear);
      }
      notifyDataSetChanged();
   }

   @NonNull
   @Override
   public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Stored for the string lookups in onBindViewHolder; it holds the parent's context from the
      // most recently created holder.
      mContext = parent.getContext();
      LayoutInflater layoutInflater = LayoutInflater.from(mContext);
      View mView = layoutInflater.inflate(R.layout.item_infor_wifi, parent, false);
      return new ViewHolder(mView);
   }

   public interface OnClickItemWifiListener {
      /**
       * Called with the entry's name and, as the second argument, its BSSID.
       */
      void clickItem(String nameWifi, String password);
   }

   public final class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
      public ViewHolder(@NonNull final View itemView) {
         super(itemView);
      }
   }
}
