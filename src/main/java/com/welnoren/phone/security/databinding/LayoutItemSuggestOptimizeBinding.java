/*
 * Holds typed references to views in an optimization-suggestion item layout whose root is a
 * LinearLayout. bind looks up seventeen child views by id, one after another, and stops at the
 * first absent one. It then throws a NullPointerException naming that id, or builds the binding
 * once all seventeen are found. The constructor receives every found view but keeps only five in
 * public fields: three LinearLayout buttons, one RelativeLayout and one TextView. Many of the ids
 * it checks share names with the cleaning item layout, but here they are only checked for
 * presence.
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
 * Immutable holder with no ViewDataBinding state. There is nothing to rebind, and the fields stay
 * as bind found them.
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
     * The parameter order matches the argument order in bind. The first non-root parameter is a
     * RelativeLayout that is not stored, so the stored button views start at the second position.
     */
    public LayoutItemSuggestOptimizeBinding(@NonNull LinearLayout rootView,
                                            @NonNull RelativeLayout cleanScreenRltCacheFiles, @NonNull LinearLayout btnOptimizePowerSave,
                                            @NonNull LinearLayout btnOptimzeBoosterPhone, @NonNull LinearLayout btnOptimzeCooldown, @NonNull RelativeLayout btnViewImage, @NonNull TextView descibePowerSave,
                                            @NonNull ImageView cleanScreentIconAudios, @NonNull ImageView cleanScreenIconCacheFiles,
                                            @NonNull ImageView cleanScreeniconLlStartVideos, @NonNull LinearLayout cleanScreeniconDistributedImage, @NonNull LinearLayout cleanScreenLlBtnDeleteVideos,
                                            @NonNull TextView cleanScreennumberFolderImage, @NonNull TextView cleanScreentxtUnitAudios, @NonNull TextView cleanScreentxtSizeFileCache, @NonNull TextView cleanScreentxtUnitFileCache, @NonNull TextView cleanScreentxtUnitVideos, @NonNull TextView cleanScreentxtDescImages) {
        // Only these five assignments run. Every other parameter is dropped once construction
        // ends.
        this.btnOptimizePowerSave = btnOptimizePowerSave;
        this.btnOptimzeBoosterPhone = btnOptimzeBoosterPhone;
        this.btnOptimzeCooldown = btnOptimzeCooldown;
        this.btnViewImage = btnViewImage;
        this.descibePowerSave = descibePowerSave;
    }

    /**
     * Precondition: rootView must be the root of this item layout and must be a LinearLayout.
     * Otherwise the cast at the return throws ClassCastException after all lookups pass.
     */
    @NonNull
    public static LayoutItemSuggestOptimizeBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw can report the id that was being looked up
        // when the break happened.
        int id;
        // Any break jumps past the return to the throw, so a binding with null views is never
        // returned.
        missingId: {
            id = R.id.cleanScreenRltCacheFiles;
            // The first requirement is cleanScreenRltCacheFiles. A layout without it fails here
            // before any of the optimize buttons is checked.
            RelativeLayout cleanScreenRltCacheFiles = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreenRltCacheFiles == null) {
                break missingId;
            }

            // The first of the five lookups whose result is kept, as btnOptimizePowerSave.
            id = R.id.btnOptimizePowerSave;
            LinearLayout btnOptimizePowerSave = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnOptimizePowerSave == null) {
                break missingId;
            }

            // The id is spelled btnOptimzeBoosterPhone in both R and the field. A rename must be
            // matched in both places.
            id = R.id.btnOptimzeBoosterPhone;
            LinearLayout btnOptimzeBoosterPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnOptimzeBoosterPhone == null) {
                break missingId;
            }

            id = R.id.btnOptimzeCooldown;
            LinearLayout btnOptimzeCooldown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnOptimzeCooldown == null) {
                break missingId;
            }

            // Must be a RelativeLayout. If a view with this id has another type, the cast throws
            // ClassCastException instead of taking the break.
            id = R.id.btnViewImage;
            RelativeLayout btnViewImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnViewImage == null) {
                break missingId;
            }

            // The last kept view, descibePowerSave. Every lookup after this one only checks that
            // its view is present.
            id = R.id.descibePowerSave;
            TextView descibePowerSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descibePowerSave == null) {
                break missingId;
            }

            id = R.id.cleanScreentIconAudios;
            ImageView cleanScreentIconAudios = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentIconAudios == null) {
                break missingId;
            }

            id = R.id.cleanScreenIconCacheFiles;
            ImageView cleanScreenIconCacheFiles = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreenIconCacheFiles == null) {
                break missingId;
            }

            // Example: if this ImageView is missing, id stays R.id.cleanScreeniconLlStartVideos
            // and the next ten lookups are skipped, so the message names this id.
            id = R.id.cleanScreeniconLlStartVideos;
            ImageView cleanScreeniconLlStartVideos = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreeniconLlStartVideos == null) {
                break missingId;
            }

            id = R.id.cleanScreeniconDistributedImage;
            LinearLayout cleanScreeniconDistributedImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreeniconDistributedImage == null) {
                break missingId;
            }

            id = R.id.cleanScreenLlBtnDeleteVideos;
            LinearLayout cleanScreenLlBtnDeleteVideos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreenLlBtnDeleteVideos == null) {
                break missingId;
            }

            id = R.id.cleanScreennumberFolderImage;
            TextView cleanScreennumberFolderImage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreennumberFolderImage == null) {
                break missingId;
            }

            id = R.id.cleanScreentxtUnitAudios;
            TextView cleanScreentxtUnitAudios = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtUnitAudios == null) {
                break missingId;
            }

            id = R.id.cleanScreentxtSizeFileCache;
            TextView cleanScreentxtSizeFileCache = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtSizeFileCache == null) {
                break missingId;
            }

            id = R.id.cleanScreentxtUnitFileCache;
            TextView cleanScreentxtUnitFileCache = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtUnitFileCache == null) {
                break missingId;
            }

            id = R.id.cleanScreentxtUnitVideos;
            TextView cleanScreentxtUnitVideos = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtUnitVideos == null) {
                break missingId;
            }

            // The last lookup. Passing it means all seventeen ids were found with matching types.
            id = R.id.cleanScreentxtDescImages;
            TextView cleanScreentxtDescImages = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanScreentxtDescImages == null) {
                break missingId;
            }

            // The arguments line up one to one with the constructor's parameters. A reordering
            // here silently changes which view lands in each field.
            return new LayoutItemSuggestOptimizeBinding((LinearLayout) rootView, cleanScreenRltCacheFiles, btnOptimizePowerSave, btnOptimzeBoosterPhone, btnOptimzeCooldown, btnViewImage, descibePowerSave, cleanScreentIconAudios, cleanScreenIconCacheFiles, cleanScreeniconLlStartVideos, cleanScreeniconDistributedImage, cleanScreenLlBtnDeleteVideos, cleanScreennumberFolderImage, cleanScreentxtUnitAudios, cleanScreentxtSizeFileCache, cleanScreentxtUnitFileCache, cleanScreentxtUnitVideos, cleanScreentxtDescImages);
        }
        // Only reached through a break. getResourceName expands the int id into its full resource
        // name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
