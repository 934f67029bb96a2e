package com.welnoren.phone.security.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Keeps five views; the many cleanScreen parameters in the constructor are accepted but not
 * stored.
 */
public final class LayoutItemSuggestOptimizeBinding {
    @NonNull
    public final LinearLayout btnOptimizePowerSave;
    @NonNull
    public final LinearLayout btnOptimzeBoosterPhone;
    @NonNull
    public final LinearLayout btnOptimzeCooldown;
    @NonNull
    public final RelativeLayout btnViewImage;
    @NonNull
    public final TextView descibePowerSave;

    /**
     * Same-typed parameters sit next to each other, so a caller that swaps two LinearLayouts or
     * TextViews still compiles but binds the wrong view.
     */
    public LayoutItemSuggestOptimizeBinding(@NonNull LinearLayout rootView,
                                            @NonNull RelativeLayout cleanScreenRltCacheFiles, @NonNull LinearLayout btnOptimizePowerSave,
                                            @NonNull LinearLayout btnOptimzeBoosterPhone, @NonNull LinearLayout btnOptimzeCooldown, @NonNull RelativeLayout btnViewImage, @NonNull TextView descibePowerSave,
                                            @NonNull ImageView cleanScreentIconAudios, @NonNull ImageView cleanScreenIconCacheFiles,
                                            @NonNull ImageView cleanScreeniconLlStartVideos, @NonNull LinearLayout cleanScreeniconDistributedImage, @NonNull LinearLayout cleanScreenLlBtnDeleteVideos,
                                            @NonNull TextView cleanScreennumberFolderImage, @NonNull TextView cleanScreentxtUnitAudios, @NonNull TextView cleanScreentxtSizeFileCache, @NonNull TextView cleanScreentxtUnitFileCache, @NonNull TextView cleanScreentxtUnitVideos, @NonNull TextView cleanScreentxtDescImages) {
        // Only these five assignments reach the public fields; rootView and the remaining
        // parameters are dropped.
        this.btnOptimizePowerSave = btnOptimizePowerSave;
        this.btnOptimzeBoosterPhone = btnOptimzeBoosterPhone;
        this.btnOptimzeCooldown = btnOptimzeCooldown;
        this.btnViewImage = btnViewImage;
        this.descibePowerSave = descibePowerSave;
    }
}
