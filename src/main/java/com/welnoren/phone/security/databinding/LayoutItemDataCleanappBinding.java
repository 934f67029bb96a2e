package com.welnoren.phone.security.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds only the eleven views kept as fields; the other constructor parameters are accepted so
 * callers can pass every view in the layout, but are dropped.
 */
public final class LayoutItemDataCleanappBinding {
    @NonNull
    public final RelativeLayout cleanScreenRltCacheFiles;
    @NonNull
    public final RelativeLayout cleanScreenbtnViewAudios;
    @NonNull
    public final RelativeLayout cleanScreenbtnViewImage;
    @NonNull
    public final RelativeLayout cleanScreenbtnViewVideos;
    @NonNull
    public final TextView cleanScreencleanScreentxtSizeImages;
    @NonNull
    public final TextView cleanScreencleanScreentxtUnitImages;
    @NonNull
    public final TextView cleanScreennumberFolderImage;
    @NonNull
    public final TextView cleanScreentxtSizeBtnClearFileCaches;
    @NonNull
    public final TextView cleanScreentxtSizeFileCache;
    @NonNull
    public final TextView cleanScreentxtSizeVideos;
    @NonNull
    public final TextView cleanScreentxtUnitVideos;

    /**
     * The argument order is fixed by this signature, and several neighbours share a type, e.g. two
     * RelativeLayouts or runs of TextViews, so swapping two of them still compiles and silently
     * binds the wrong view.
     */
    public LayoutItemDataCleanappBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView cleanScreenIconCacheFiles,
                                         @NonNull LinearLayout cleanScreenLlBtnDeleteCacheFiles,
                                         @NonNull LinearLayout cleanScreenLlBtnDeleteaudios,
                                         @NonNull RelativeLayout cleanScreenRltCacheFiles,
                                         @NonNull ImageView cleanScreentIconAudios,
                                         @NonNull RelativeLayout cleanScreenbtnViewAudios,
                                         @NonNull RelativeLayout cleanScreenbtnViewImage,
                                         @NonNull RelativeLayout cleanScreenbtnViewVideos,
                                         @NonNull TextView cleanScreencleanScreentxtSizeImages, @NonNull TextView cleanScreencleanScreentxtUnitImages, @NonNull TextView cleanScreentxtSizeBtnDeleteaudios,
                                         @NonNull ImageView cleanScreentxtDelteImage, @NonNull ImageView cleanScreentxtDeleteVideos,
                                         @NonNull LinearLayout cleanScreeniconDistributedImage, @NonNull LinearLayout cleanScreeniconLlDeleteImages, @NonNull LinearLayout cleanScreenLlBtnDeleteVideos, @NonNull TextView cleanScreentxtUnitAudios, @NonNull TextView cleanScreennumberFolderImage
            , @NonNull TextView cleanScreentxtDescImages, @NonNull TextView cleanScreentxtDescAudios, @NonNull TextView cleanScreentxtSizeBtnClearFileCaches, @NonNull TextView cleanScreentxtSizeFileCache, @NonNull TextView cleanScreentxtSizeVideos, @NonNull TextView cleanScreentxtDescFileCache, @NonNull TextView cleanScreentxtDescVideos, @NonNull TextView cleanScreentxtUnitFileCache, @NonNull TextView cleanScreentxtUnitVideos) {
        // Only these assignments decide what the binding exposes; rootView and the image,
        // audio-delete and description parameters are never stored.
        this.cleanScreenRltCacheFiles = cleanScreenRltCacheFiles;
        this.cleanScreenbtnViewAudios = cleanScreenbtnViewAudios;
        this.cleanScreenbtnViewImage = cleanScreenbtnViewImage;
        this.cleanScreenbtnViewVideos = cleanScreenbtnViewVideos;
        this.cleanScreencleanScreentxtSizeImages = cleanScreencleanScreentxtSizeImages;
        this.cleanScreencleanScreentxtUnitImages = cleanScreencleanScreentxtUnitImages;
        this.cleanScreennumberFolderImage = cleanScreennumberFolderImage;
        this.cleanScreentxtSizeBtnClearFileCaches = cleanScreentxtSizeBtnClearFileCaches;
        this.cleanScreentxtSizeFileCache = cleanScreentxtSizeFileCache;
        this.cleanScreentxtSizeVideos = cleanScreentxtSizeVideos;
        this.cleanScreentxtUnitVideos = cleanScreentxtUnitVideos;
    }
}
