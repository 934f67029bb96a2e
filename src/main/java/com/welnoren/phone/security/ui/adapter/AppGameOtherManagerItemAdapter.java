/*
 * Shows AppManagerUninstall entries as rows with a name, an icon loaded through Glide and a
 * switch, and keeps itemsCheckBoxApp as the running selection of checked apps. Binding syncs the
 * switch with the entry's checkBoxApp flag and adds checked entries to the selection. Each switch
 * toggle flips that flag, updates the selection and hands the whole list to
 * OnClickItemManagerListener. The same ArrayList instance is passed every time, so the listener
 * also sees later changes made to it.
 */
package com.welnoren.phone.security.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.model.AppManagerUninstall;
import com.welnoren.phone.security.ui.screen.select_app.AppSelectDto;
import com.bumptech.glide.Glide;
import com.ralrobex.phone.safe.security.R;

import java.util.ArrayList;

public final class AppGameOtherManagerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Final, and changed in place by notifyData, so the list passed to the constructor is modified
    * as well.
    */
   public final ArrayList<AppManagerUninstall> items;
   public final OnClickItemManagerListener onClickItemManagerListener;
   /**
    * A checked item is added on bind only when no equal entry is present, so it appears once.
    * remove takes out only one entry equal by AppSelectDto.equals.
    */
   public ArrayList<AppSelectDto> itemsCheckBoxApp = new ArrayList<>();

   public AppGameOtherManagerItemAdapter(@NonNull ArrayList<AppManagerUninstall> items, OnClickItemManagerListener onClickItemManagerListener) {
      super();
      this.items = items;
      this.onClickItemManagerListener = onClickItemManagerListener;
   }

   /** Shows the given apps in place of the current ones (the game booster's other-apps list). */
   public final void notifyData(@NonNull ArrayList<AppManagerUninstall> list) {
      // The identity check guards clear(): if list were items, clearing first would empty both,
      // and addAll would then add nothing.
      if (list != this.items) {
         this.items.clear();
         this.items.addAll(list);
      }
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // Every row is a ViewHolderItem, since onCreateViewHolder creates only that type.
      ViewHolderItem viewHolderItem = (ViewHolderItem)holder;
      AppManagerUninstall item = this.items.get(position);
      viewHolderItem.bind(item);
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_boost, parent, false);
      return new ViewHolderItem(view);
   }

   public final class ViewHolderItem extends RecyclerView.ViewHolder {
      public ViewHolderItem(@NonNull  View itemView) {
         super(itemView);
      }

      public final void bind(@NonNull AppManagerUninstall item) {
         TextView nameView = (TextView)this.itemView.findViewById(R.id.itemApp_tvName);
         if (nameView != null) {
            nameView.setText(item.getTitle());
         }

         TextView sizeApp = (TextView)this.itemView.findViewById(R.id.itemApp_tvSize);
         if (sizeApp != null) {
            sizeApp.setText(item.getSize());
         }

         // The size is written and then hidden, so rows show only the name, icon and switch.
         sizeApp = (TextView)this.itemView.findViewById(R.id.itemApp_tvSize);
         if (sizeApp != null) {
            sizeApp.setVisibility(View.GONE);
         }

         // After the icon load, the old switch listener is detached before setChecked runs;
         // otherwise a recycled row's listener from its previous item would fire and flip that
         // item's flag and selection.
         Glide.with(this.itemView.getContext()).load(item.getIcon()).into((ImageView)this.itemView.findViewById(R.id.itemApp_imgIconApp));
         ((SwitchCompat)this.itemView.findViewById(R.id.itemGameBoost_sw)).setOnCheckedChangeListener(null);
         // Boolean.TRUE.equals treats a null flag as unchecked, so such rows get an off switch and
         // no selection entry.
         if (Boolean.TRUE.equals(item.getCheckBoxApp())) {
            Boolean checkBoxApp = item.getCheckBoxApp();
            if (checkBoxApp != null) {
               boolean check = checkBoxApp;
               Log.d("ViewHolderItem", "bind: item.pkgName " + item.getPkgName() + " check " + check);
               ((SwitchCompat)this.itemView.findViewById(R.id.itemGameBoost_sw)).setChecked(check);
            }

            // Built from pkgName and title, where String.valueOf turns a null into the text
            // "null", with the third argument fixed at 0; the toggle builds the same values, so
            // remove can find this entry by equals.
            AppSelectDto selectDto = new AppSelectDto(
                  String.valueOf(item.getPkgName()),
                  String.valueOf(item.getTitle()),
                  0
               );
            if (!AppGameOtherManagerItemAdapter.this.itemsCheckBoxApp.contains(selectDto)) {
               AppGameOtherManagerItemAdapter.this.itemsCheckBoxApp.add(selectDto);
            }
         } else {
            ((SwitchCompat)this.itemView.findViewById(R.id.itemGameBoost_sw)).setChecked(false);
         }

         CompoundButton switchView = (SwitchCompat)this.itemView.findViewById(R.id.itemGameBoost_sw);
         if (switchView != null) {
            switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
               // isChecked is ignored and the entry's own flag is flipped instead: a true flag
               // becomes false and its DTO is removed. A null flag leaves the model and the
               // selection unchanged even though the switch has moved.
               Boolean checkBoxApp = item.getCheckBoxApp();
               if (checkBoxApp != null) {
                  boolean check = checkBoxApp;
                  if (check) {
                     item.setCheckBoxApp(false);
                     AppGameOtherManagerItemAdapter.this.itemsCheckBoxApp.remove(new AppSelectDto(String.valueOf(item.getPkgName()), String.valueOf(item.getTitle()), 0));
                     OnClickItemManagerListener listener = AppGameOtherManagerItemAdapter.this.onClickItemManagerListener;
                     if (listener != null) {
                        listener.onSellectAppOther(AppGameOtherManagerItemAdapter.this.itemsCheckBoxApp);
                     }
                  } else {
                     item.setCheckBoxApp(true);
                     // Unlike bind, this add has no contains check; flipping the flag keeps adds
                     // and removes alternating for one entry.
                     AppGameOtherManagerItemAdapter.this.itemsCheckBoxApp.add(new AppSelectDto(String.valueOf(item.getPkgName()), String.valueOf(item.getTitle()), 0));
                     OnClickItemManagerListener listener = AppGameOtherManagerItemAdapter.this.onClickItemManagerListener;
                     if (listener != null) {
                        listener.onSellectAppOther(AppGameOtherManagerItemAdapter.this.itemsCheckBoxApp);
                     }
                  }
               }
            });
         }

      }
   }

   /**
    * Called after every toggle on an entry whose flag is non-null.
    */
   public interface OnClickItemManagerListener {
      void onSellectAppOther(ArrayList<AppSelectDto> listData);
   }
}
