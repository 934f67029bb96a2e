/*
 * Shrinker leftover, not a ByteDance SDK resource class: R8 merged the app's small view helpers
 * into this name. visible/gone set a view's visibility.
 */
package com.bytedance;

import android.view.View;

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
    }
}
