/*
 * Shrinker leftover, not Google Play Billing: R8 put a view-binding holder under this name. It
 * keeps the empty-state layout (zza) and its image (zzb).
 */
package com.android.billingclient.api;

import android.widget.ImageView;
import android.widget.LinearLayout;

public final class zzbh {
    public final LinearLayout zza;
    public final ImageView zzb;

    public zzbh(LinearLayout root, ImageView image) {
        this.zza = root;
        this.zzb = image;
    }
}
