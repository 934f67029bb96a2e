/*
 * Shrinker leftover, not a ByteDance SDK resource class: R8 merged the app's small view helpers
 * into this name. visible/gone set a view's visibility; bindingInflate inflates a data-binding
 * layout into a parent without attaching it.
 */
package com.bytedance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static void visible(View view) {
            view.setVisibility(View.VISIBLE);
        }

        public static void gone(View view) {
            view.setVisibility(View.GONE);
        }

        public static ViewDataBinding bindingInflate(ViewGroup parent, int layoutId) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        }
    }
}
