/*
 * Shows a caller-owned list of ShortcutDto entries as horizontal rows, each with an icon and a
 * name. onCreateViewHolder inflates a row from item_add_shortcut_horizontal. onBindViewHolder then
 * fills it from the list entry at that position and attaches a click listener built from this
 * adapter and that entry. The callback given to the constructor is kept in the action field.
 */
package com.welnoren.phone.security.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.model.ShortcutDto;
import com.welnoren.phone.security.ui.screen.CustomCrashActivity$$ExternalSyntheticLambda0;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdapterAddShortcut extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Function1<ShortcutDto, Unit> action;
   public final ArrayList<ShortcutDto> lstFunction;

   public AdapterAddShortcut(ArrayList<ShortcutDto> lstFunction, Function1<? super ShortcutDto, Unit> action) {
      super();
      this.lstFunction = lstFunction;
      // This unchecked cast narrows the wildcard type to the field's exact type. A function that
      // accepts any supertype of ShortcutDto can be called with a ShortcutDto, so the narrower
      // type still holds.
      this.action = (Function1<ShortcutDto, Unit>) action;
   }

   @Override
   public int getItemCount() {
      // The row count reads the caller's list directly, so the caller must notify the adapter
      // after changing that list.
      return this.lstFunction.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Holders of any other type are left as they are, but onCreateViewHolder only ever creates
      // MyViewHolder.
      if (holder instanceof AdapterAddShortcut.MyViewHolder) {
         AdapterAddShortcut.MyViewHolder viewHolder = (AdapterAddShortcut.MyViewHolder)holder;
         ShortcutDto dto = this.lstFunction.get(position);
         // A null entry skips all of the setup below, including the click listener.
         if (dto != null) {
            View itemView = viewHolder.itemView;
            // Each view lookup is null-checked, so a layout without one of these ids still binds
            // the other field.
            ImageView iconView = (ImageView)itemView.findViewById(R.id.itemAddShortcut_im_icon);
            if (iconView != null) {
               iconView.setImageResource(dto.getShortcutIconRes());
            }
            TextView titleView = (TextView)itemView.findViewById(R.id.itemAddShortcut_tv_title);
            if (titleView != null) {
               titleView.setText(dto.getShortcutName());
            }
            // The listener captures both this adapter and the entry, so each row's click carries
            // its own dto.
            itemView.setOnClickListener(new CustomCrashActivity$$ExternalSyntheticLambda0(this, dto));
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
      // is passed only so its layout params are applied to the row.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_shortcut_horizontal, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026orizontal, parent, false)");
      return new AdapterAddShortcut.MyViewHolder(view);
   }

   public final class MyViewHolder extends RecyclerView.ViewHolder {
      public MyViewHolder(View view) {
         super(view);
      }
   }
}
