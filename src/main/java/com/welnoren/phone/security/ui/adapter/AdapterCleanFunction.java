/*
 * Displays a list of Config.FUNCTION entries in a RecyclerView, using one of three row layouts
 * chosen once by the typeDisplay given at construction. onCreateViewHolder inflates the layout for
 * that type and wraps it in a matching holder class. onBindViewHolder then dispatches on the
 * holder's class to fill that layout's icon, title and, for the vertical and suggest layouts,
 * description; suggest rows also get action text and color. Every row's click is forwarded to
 * mClickItemListener, which is read when the row is tapped, so it can be set after the adapter is
 * attached.
 */
package com.welnoren.phone.security.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.utils.Config;
import com.ralrobex.phone.safe.security.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/**
 * The holder classes differ only in their type, and onBindViewHolder tells the three layouts apart
 * by that type, so each holder must stay paired with the layout inflated for it.
 */
public final class AdapterCleanFunction extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * The click lambdas read this field when a row is tapped, so a listener set after binding still
    * receives clicks, and while it is null clicks are dropped.
    */
   public AdapterCleanFunction.ClickItemListener mClickItemListener;
   /**
    * Fixed per adapter, so every row uses the same layout and the viewType argument of
    * onCreateViewHolder is never consulted.
    */
   public final Config.TYPE_DISPLAY_ADAPTER typeDisplay;
   /**
    * Held by reference rather than copied, so changes made through the caller's list appear on the
    * next count or bind once the caller notifies the adapter.
    */
   public final ArrayList<Config.FUNCTION> lstFunction;

   public AdapterCleanFunction(ArrayList<Config.FUNCTION> lstFunction, Config.TYPE_DISPLAY_ADAPTER typeDisplay) {
      super();
      this.lstFunction = lstFunction;
      this.typeDisplay = typeDisplay;
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
      View mView;
      // display type by ordinal: 0 vertical, 1 horizontal, 2 suggest
      switch (this.typeDisplay.ordinal()) {
         case 0:
            mView = mLayoutInflater.inflate(R.layout.item_function_vertical, parent, false);
            return new AdapterCleanFunction.ViewHolderVertical(mView);
         case 1:
            mView = mLayoutInflater.inflate(R.layout.item_function_horizontal, parent, false);
            return new AdapterCleanFunction.ViewHolderHorizontal(mView);
         case 2:
            mView = mLayoutInflater.inflate(
               R.layout.item_function_suggest,
               parent,
               false
            );
            return new AdapterCleanFunction.ViewHolder(mView);
         // An ordinal past 2 throws NoWhenBranchMatchedException, so a display type with no layout
         // here fails as soon as the first row is created.
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public int getItemCount() {
      return this.lstFunction.size();
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof AdapterCleanFunction.ViewHolderHorizontal) {
         AdapterCleanFunction.ViewHolderHorizontal viewHolderHorizontal = (AdapterCleanFunction.ViewHolderHorizontal)holder;
         // A null list entry skips every view update and leaves whatever the recycled row showed
         // before, yet its click still forwards that null to the listener.
         Config.FUNCTION function = this.lstFunction.get(position);
         if (function != null) {
            ImageView iconView = (ImageView)viewHolderHorizontal.itemView.findViewById(R.id.funcHorizon_im_icon);
            if (iconView != null) {
               iconView.setImageResource(function.icon);
            }

            TextView titleView = (TextView)viewHolderHorizontal.itemView.findViewById(R.id.funcHorizon_tv_title);
            if (titleView != null) {
               Context context = viewHolderHorizontal.itemView.getContext();
               // getString resolves the title resource id; with no context the title would be
               // cleared to empty text.
               titleView.setText(context != null ? context.getString(function.title) : null);
            }
         }

         // Each bind replaces the row's previous click listener, so a tap reports the entry from
         // the row's latest bind.
         viewHolderHorizontal.itemView.setOnClickListener(v -> {
            if (this.mClickItemListener != null) {
               this.mClickItemListener.itemSelected(function);
            }
         });
      } else if (holder instanceof AdapterCleanFunction.ViewHolderVertical) {
         AdapterCleanFunction.ViewHolderVertical viewHolderVertical = (AdapterCleanFunction.ViewHolderVertical)holder;
         Config.FUNCTION function = this.lstFunction.get(position);
         if (function != null) {
            ImageView iconView = (ImageView)viewHolderVertical.itemView.findViewById(R.id.funcVer_im_icon);
            if (iconView != null) {
               iconView.setImageResource(function.icon);
            }

            TextView textView = (TextView)viewHolderVertical.itemView.findViewById(R.id.funcVer_tv_title);
            if (textView != null) {
               Context context = viewHolderVertical.itemView.getContext();
               textView.setText(context != null ? context.getString(function.title) : null);
            }

            textView = (TextView)viewHolderVertical.itemView.findViewById(R.id.funcVer_tv_description);
            if (textView != null) {
               Context context = viewHolderVertical.itemView.getContext();
               // descrition is a string resource id; the vertical and suggest layouts show it,
               // while the horizontal layout has no description view.
               textView.setText(context != null ? context.getString(function.descrition) : null);
            }
         }

         viewHolderVertical.itemView.setOnClickListener(v -> {
            if (this.mClickItemListener != null) {
               this.mClickItemListener.itemSelected(function);
            }
         });
      } else if (holder instanceof AdapterCleanFunction.ViewHolder) {
         AdapterCleanFunction.ViewHolder viewHolder = (AdapterCleanFunction.ViewHolder)holder;
         Config.FUNCTION function = this.lstFunction.get(position);
         if (function != null) {
            ImageView iconView = (ImageView)viewHolder.itemView.findViewById(R.id.funcSuggest_im_icon);
            if (iconView != null) {
               iconView.setImageResource(function.icon);
            }

            TextView textView = (TextView)viewHolder.itemView.findViewById(R.id.funcSuggest_tv_title);
            if (textView != null) {
               Context context = viewHolder.itemView.getContext();
               textView.setText(context != null ? context.getString(function.title) : null);
            }

            textView = (TextView)viewHolder.itemView.findViewById(R.id.funcSuggest_tv_description);
            if (textView != null) {
               Context context = viewHolder.itemView.getContext();
               textView.setText(context != null ? context.getString(function.descrition) : null);
            }

            // Only the action text color needs Resources, so it is skipped when no context is
            // available, while the action label below is still set.
            Context context = viewHolder.itemView.getContext();
            Resources res = context != null ? context.getResources() : null;
            if (res != null) {
               textView = (TextView)viewHolder.itemView.findViewById(R.id.funcSuggest_tv_action);
               if (textView != null) {
                  // function.color is a color resource id that is resolved here to the actual
                  // color value.
                  textView.setTextColor(res.getColor(function.color));
               }
            }

            textView = (TextView)viewHolder.itemView.findViewById(R.id.funcSuggest_tv_action);
            if (textView != null) {
               Context actionContext = viewHolder.itemView.getContext();
               textView.setText(actionContext != null ? actionContext.getString(function.action) : null);
            }

            // The suggest icon is set above and then hidden here, so suggest rows show text only,
            // and a recycled suggest row keeps this GONE state.
            iconView = (ImageView)viewHolder.itemView.findViewById(R.id.funcSuggest_im_icon);
            if (iconView != null) {
               iconView.setVisibility(View.GONE);
            }
         }

         viewHolder.itemView.setOnClickListener(v -> {
            if (this.mClickItemListener != null) {
               this.mClickItemListener.itemSelected(function);
            }
         });
      }

   }

   public final class ViewHolder extends RecyclerView.ViewHolder {
         public ViewHolder(@NonNull View itemView) {
            super(itemView);
         }
      }

   public final class ViewHolderVertical extends RecyclerView.ViewHolder {
      public ViewHolderVertical(@NonNull View itemView) {
         super(itemView);
      }
   }

   public final class ViewHolderHorizontal extends RecyclerView.ViewHolder {
      public ViewHolderHorizontal(@NonNull View itemView) {
         super(itemView);
      }
   }

   /**
    * Receives the tapped entry, which is null when the list holds null at that position.
    */
   public interface ClickItemListener {
      void itemSelected(Config.FUNCTION function);
   }
}
