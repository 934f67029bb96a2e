/*
 * Holds typed references to views in a cleaning item layout whose root is a LinearLayout. bind is
 * the only entry point. It looks up twenty-seven child views by id in a fixed order and stops at
 * the first one that is absent. It then either builds the binding from all of them or throws with
 * the name of the missing id. The constructor receives every found view but keeps eleven as public
 * fields, so callers can reach only those. Nothing is observed or rebound, and the object does not
 * change after construction.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ralrobex.phone.safe.security.R;

/**
 * A plain holder of final fields. Unlike the ViewDataBinding classes beside it, it has no dirty
 * flags, rebind scheduling or variables.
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
     * The parameters follow the exact order in which bind passes them. Many share a type, so
     * swapping two arguments still compiles but puts the wrong view in a field. Only eleven
     * parameters are copied into fields.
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
        // These assignments are the whole body. The eleven fields are the only views reachable
        // after construction; the other parameters are dropped when the constructor returns.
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

    /**
     * Precondition: rootView must be the LinearLayout root of this item layout, because the final
     * cast assumes it. A root of another type passes every lookup and then throws
     * ClassCastException at the return.
     */
    @NonNull
    public static LayoutItemDataCleanappBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after the block can still read the last
        // id tried.
        int id;
        // Every break leaves this block, skips the return and reaches the throw, so a partly
        // filled binding is never built.
        missingId: {
            id = R.id.cleanScreenIconCacheFiles;
            // findChildViewById searches below rootView, so the root's own id does not count as a
            // match. If a view with this id has another type, the cast throws ClassCastException,
            // which is separate from the missing-view path.
            ImageView cleanScreenIconCacheFiles = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreenIconCacheFiles == null) {
                // Example: if this icon is absent, id still holds R.id.cleanScreenIconCacheFiles
                // and none of the later lookups runs, so the exception names this id.
                break missingId;
            }

            // Lookups stop at the first absent view. If both cleanScreenLlBtnDeleteCacheFiles and
            // cleanScreentxtUnitVideos were missing, only cleanScreenLlBtnDeleteCacheFiles would
            // be reported.
            id = R.id.cleanScreenLlBtnDeleteCacheFiles;
            LinearLayout cleanScreenLlBtnDeleteCacheFiles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreenLlBtnDeleteCacheFiles == null) {
                break missingId;
            }

            id = R.id.cleanScreenLlBtnDeleteaudios;
            LinearLayout cleanScreenLlBtnDeleteaudios = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreenLlBtnDeleteaudios == null) {
                break missingId;
            }

            // Required, and also kept as the public cleanScreenRltCacheFiles field. Its type must
            // be RelativeLayout in the layout, or the cast fails before the null check.
            id = R.id.cleanScreenRltCacheFiles;
            RelativeLayout cleanScreenRltCacheFiles = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreenRltCacheFiles == null) {
                break missingId;
            }

            id = R.id.cleanScreentIconAudios;
            ImageView cleanScreentIconAudios = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentIconAudios == null) {
                break missingId;
            }

            // The three RelativeLayout lookups that follow, for the audio, image and video ids,
            // are all kept as public fields.
            id = R.id.cleanScreenbtnViewAudios;
            RelativeLayout cleanScreenbtnViewAudios = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreenbtnViewAudios == null) {
                break missingId;
            }

            id = R.id.cleanScreenbtnViewImage;
            RelativeLayout cleanScreenbtnViewImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreenbtnViewImage == null) {
                break missingId;
            }

            id = R.id.cleanScreenbtnViewVideos;
            RelativeLayout cleanScreenbtnViewVideos = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreenbtnViewVideos == null) {
                break missingId;
            }

            // The id and the field use the doubled cleanScreen prefix as they stand, so a rename
            // in the layout has to be made here as well.
            id = R.id.cleanScreencleanScreentxtSizeImages;
            TextView cleanScreencleanScreentxtSizeImages = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreencleanScreentxtSizeImages == null) {
                break missingId;
            }

            id = R.id.cleanScreencleanScreentxtUnitImages;
            TextView cleanScreencleanScreentxtUnitImages = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreencleanScreentxtUnitImages == null) {
                break missingId;
            }

            // Required even though it is not kept in a field. A layout without this view still
            // fails bind.
            id = R.id.cleanScreentxtSizeBtnDeleteaudios;
            TextView cleanScreentxtSizeBtnDeleteaudios = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtSizeBtnDeleteaudios == null) {
                break missingId;
            }

            // Looked up as an ImageView even though the id contains txt. The layout's view type
            // decides whether the cast succeeds.
            id = R.id.cleanScreentxtDelteImage;
            ImageView cleanScreentxtDelteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtDelteImage == null) {
                break missingId;
            }

            id = R.id.cleanScreentxtDeleteVideos;
            ImageView cleanScreentxtDeleteVideos = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtDeleteVideos == null) {
                break missingId;
            }

            id = R.id.cleanScreeniconDistributedImage;
            LinearLayout cleanScreeniconDistributedImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreeniconDistributedImage == null) {
                break missingId;
            }

            id = R.id.cleanScreeniconLlDeleteImages;
            LinearLayout cleanScreeniconLlDeleteImages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreeniconLlDeleteImages == null) {
                break missingId;
            }

            id = R.id.cleanScreenLlBtnDeleteVideos;
            LinearLayout cleanScreenLlBtnDeleteVideos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreenLlBtnDeleteVideos == null) {
                break missingId;
            }

            id = R.id.cleanScreentxtUnitAudios;
            TextView cleanScreentxtUnitAudios = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtUnitAudios == null) {
                break missingId;
            }

            // Kept as the public cleanScreennumberFolderImage field. In the constructor call it
            // comes after cleanScreentxtUnitAudios, so the argument order differs from the field
            // order.
            id = R.id.cleanScreennumberFolderImage;
            TextView cleanScreennumberFolderImage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreennumberFolderImage == null) {
                break missingId;
            }

            id = R.id.cleanScreentxtDescImages;
            TextView cleanScreentxtDescImages = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtDescImages == null) {
                break missingId;
            }

            id = R.id.cleanScreentxtDescAudios;
            TextView cleanScreentxtDescAudios = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtDescAudios == null) {
                break missingId;
            }

            // Kept as the public cleanScreentxtSizeBtnClearFileCaches field. It is one of four
            // text views from here to the end whose lookup result is stored.
            id = R.id.cleanScreentxtSizeBtnClearFileCaches;
            TextView cleanScreentxtSizeBtnClearFileCaches = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtSizeBtnClearFileCaches == null) {
                break missingId;
            }

            id = R.id.cleanScreentxtSizeFileCache;
            TextView cleanScreentxtSizeFileCache = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtSizeFileCache == null) {
                break missingId;
            }

            id = R.id.cleanScreentxtSizeVideos;
            TextView cleanScreentxtSizeVideos = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtSizeVideos == null) {
                break missingId;
            }

            id = R.id.cleanScreentxtDescFileCache;
            TextView cleanScreentxtDescFileCache = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtDescFileCache == null) {
                break missingId;
            }

            id = R.id.cleanScreentxtDescVideos;
            TextView cleanScreentxtDescVideos = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtDescVideos == null) {
                break missingId;
            }

            id = R.id.cleanScreentxtUnitFileCache;
            TextView cleanScreentxtUnitFileCache = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtUnitFileCache == null) {
                break missingId;
            }

            // The last lookup. Reaching the return means all twenty-seven ids were found with
            // matching types.
            id = R.id.cleanScreentxtUnitVideos;
            TextView cleanScreentxtUnitVideos = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtUnitVideos == null) {
                break missingId;
            }

            // The arguments must match the constructor's parameter order exactly. The root is cast
            // to LinearLayout only here, after every child lookup has succeeded.
            return new LayoutItemDataCleanappBinding((LinearLayout) rootView, cleanScreenIconCacheFiles, cleanScreenLlBtnDeleteCacheFiles, cleanScreenLlBtnDeleteaudios, cleanScreenRltCacheFiles, cleanScreentIconAudios, cleanScreenbtnViewAudios, cleanScreenbtnViewImage, cleanScreenbtnViewVideos, cleanScreencleanScreentxtSizeImages, cleanScreencleanScreentxtUnitImages, cleanScreentxtSizeBtnDeleteaudios, cleanScreentxtDelteImage, cleanScreentxtDeleteVideos, cleanScreeniconDistributedImage, cleanScreeniconLlDeleteImages, cleanScreenLlBtnDeleteVideos, cleanScreentxtUnitAudios, cleanScreennumberFolderImage, cleanScreentxtDescImages, cleanScreentxtDescAudios, cleanScreentxtSizeBtnClearFileCaches, cleanScreentxtSizeFileCache, cleanScreentxtSizeVideos, cleanScreentxtDescFileCache, cleanScreentxtDescVideos, cleanScreentxtUnitFileCache, cleanScreentxtUnitVideos);
        }
        // Reached only through a break, so id is always the lookup that returned null.
        // getResourceName turns that int into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
