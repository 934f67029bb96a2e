/*
 * Shows a list of AppSelectDto entries as rows, each with an app icon and a title.
 * onCreateViewHolder inflates item_app_icon and also stores the parent's Context in mContext.
 * onBindViewHolder later uses that Context to ask the PackageManager for the installed app's icon
 * by package name. Entries with a null or blank package name, and packages the PackageManager
 * cannot find, show the ic_add_round drawable instead. Each row's click listener is built from
 * this adapter and its entry.
 */
package com.welnoren.phone.security.ui.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.dialog.AddShortcutDialog$$ExternalSyntheticLambda1;
import com.welnoren.phone.security.ui.screen.select_app.AppSelectDto;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class AdapterAppIcon extends RecyclerView.Adapter {
   /**
    * Set by onCreateViewHolder and null until then. Binding treats a null context as having no
    * icon to show.
    */
   public Context mContext;
   public final ArrayList<AppSelectDto> lstApp;
   public AdapterAppIcon.OnClickItemListener mOnClickItemListener;

   public AdapterAppIcon(ArrayList<AppSelectDto> lstApp) {
      super();
      this.lstApp = lstApp;
   }

   @Override
   public int getItemCount() {
      return this.lstApp.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AdapterAppIcon.ViewHolder viewHolder = (AdapterAppIcon.ViewHolder)holder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      AppSelectDto dto = this.lstApp.get(position);
      CharSequence text = null;
      boolean blank;
      if (dto != null) {
         text = dto.pkgName;
      }

      // For example, a null dto or a pkgName made only of spaces gives blank = true and takes the
      // placeholder branch below. Any name with a non-whitespace character goes to the icon lookup
      // instead.
      if (text == null || StringsKt.isBlank(text)) {
         blank = true;
      } else {
         blank = false;
      }

      if (!blank) {
         Drawable icon;
         // Two labelled blocks route three outcomes. A found icon breaks out of lookupIcon with
         // icon set. A missing context or PackageManager falls through to icon = null. A
         // NameNotFoundException shows the placeholder and then breaks out of applyIcon, which
         // skips setImageDrawable.
         applyIcon: {
            lookupIcon: {
               try {
                  Context context = this.mContext;
                  if (context != null) {
                     PackageManager packageManager = context.getPackageManager();
                     if (packageManager != null) {
                        String pkgName;
                        if (dto == null || (pkgName = dto.pkgName) == null) {
                           pkgName = "";
                        }

                        // Throws NameNotFoundException when no installed package has this name.
                        icon = packageManager.getApplicationIcon(pkgName);
                        break lookupIcon;
                     }
                  }
               } catch (PackageManager.NameNotFoundException e) {
                  e.printStackTrace();
                  ImageView fallbackView = (ImageView)viewHolder.itemView.findViewById(R.id.itemIcon_im_iconApp);
                  if (fallbackView != null) {
                     fallbackView.setImageResource(R.drawable.ic_add_round);
                  }
                  break applyIcon;
               }

               // Reached only when mContext or its PackageManager is null; setImageDrawable(null)
               // then clears the image.
               icon = null;
            }

            ImageView iconView = (ImageView)viewHolder.itemView.findViewById(R.id.itemIcon_im_iconApp);
            if (iconView != null) {
               iconView.setImageDrawable(icon);
            }
         }
      } else {
         ImageView iconView = (ImageView)viewHolder.itemView.findViewById(R.id.itemIcon_im_iconApp);
         if (iconView != null) {
            iconView.setImageResource(R.drawable.ic_add_round);
         }
      }

      TextView nameView = (TextView)viewHolder.itemView.findViewById(R.id.itemIcon_tvAppName);
      // A null dto gives null text, which the TextView shows as empty.
      if (dto != null) {
         text = dto.title;
      } else {
         text = null;
      }

      if (nameView != null) {
         nameView.setText(text);
      }
      View itemView = viewHolder.itemView;
      // The listener is set even when dto is null, so a click on such a row hands null to the
      // listener as the entry.
      itemView.setOnClickListener(new AddShortcutDialog$$ExternalSyntheticLambda1(this, dto));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The context is captured here for the icon lookup in onBindViewHolder. Binding a holder
      // created by this method therefore finds mContext already set.
      this.mContext = parent.getContext();
      View view = LayoutInflater.from(this.mContext).inflate(R.layout.item_app_icon, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "mView");
      return new AdapterAppIcon.ViewHolder(view);
   }

   /**
    * Callback that receives the package name of a clicked entry.
    */
   public interface OnClickItemListener {
      void clickItem(String pkgName);
   }

   public final class ViewHolder extends RecyclerView.ViewHolder {
      public ViewHolder(View itemView) {
         super(itemView);
      }
   }
}
