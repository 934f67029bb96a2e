/*
 * Declares the typed view holder for the premium screen. It exposes the three plan button
 * containers, the header and close images, and the title, description, price, terms and policy
 * texts as public final fields. The constructor takes views in a fixed positional order, and
 * subclasses must match that order when they cast their slots.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPremiumBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actPremiumCtButtonLifetime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actPremiumCtButtonMonth;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actPremiumCtButtonYearly;
    @NonNull
    public final android.widget.ImageView actPremiumImgHeader;
    @NonNull
    public final android.widget.ImageView actPremiumImvClose;
    @NonNull
    public final android.widget.TextView actPremiumTvDes;
    @NonNull
    public final android.widget.TextView actPremiumTvPolicy;
    /**
     * Each plan has its own price text, so callers set prices one field at a time: lifetime, month
     * and yearly.
     */
    @NonNull
    public final android.widget.TextView actPremiumTvPriceLifetime;
    @NonNull
    public final android.widget.TextView actPremiumTvPriceMonth;
    @NonNull
    public final android.widget.TextView actPremiumTvPriceYearly;
    @NonNull
    public final android.widget.TextView actPremiumTvTerms;
    @NonNull
    public final android.widget.TextView actPremiumTvTitle;
    /**
     * The view arguments are positional. A subclass that casts slots in another order would place
     * views under the wrong fields, or fail on a cast between view types.
     */
    public ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actPremiumCtButton
        , androidx.constraintlayout.widget.ConstraintLayout actPremiumCtButtonLifetime
        , androidx.constraintlayout.widget.ConstraintLayout actPremiumCtButtonMonth
        , androidx.constraintlayout.widget.ConstraintLayout actPremiumCtButtonYearly
        , androidx.constraintlayout.widget.ConstraintLayout actPremiumCtHeader
        , android.widget.ImageView actPremiumImgHeader
        , android.widget.ImageView actPremiumImvClose
        , android.widget.ImageView actPremiumImvLifetime
        , android.widget.ImageView actPremiumImvMonth
        , android.widget.ImageView actPremiumImvYearly
        , android.widget.RelativeLayout actPremiumRlFeature
        , android.widget.RelativeLayout actPremiumRlLink
        , android.widget.TextView actPremiumTvDes
        , android.widget.TextView actPremiumTvDesMonth
        , android.widget.TextView actPremiumTvDesYearly
        , android.widget.TextView actPremiumTvPolicy
        , android.widget.TextView actPremiumTvPriceLifetime
        , android.widget.TextView actPremiumTvPriceMonth
        , android.widget.TextView actPremiumTvPriceYearly
        , android.widget.TextView actPremiumTvTerms
        , android.widget.TextView actPremiumTvTitle
        , androidx.constraintlayout.widget.Guideline guideline
        ) {
        // Java requires super to run first. The field assignments follow it.
        super(_bindingComponent, _root, _localFieldCount);
        this.actPremiumCtButtonLifetime = actPremiumCtButtonLifetime;
        this.actPremiumCtButtonMonth = actPremiumCtButtonMonth;
        this.actPremiumCtButtonYearly = actPremiumCtButtonYearly;
        this.actPremiumImgHeader = actPremiumImgHeader;
        this.actPremiumImvClose = actPremiumImvClose;
        this.actPremiumTvDes = actPremiumTvDes;
        this.actPremiumTvPolicy = actPremiumTvPolicy;
        this.actPremiumTvPriceLifetime = actPremiumTvPriceLifetime;
        this.actPremiumTvPriceMonth = actPremiumTvPriceMonth;
        this.actPremiumTvPriceYearly = actPremiumTvPriceYearly;
        this.actPremiumTvTerms = actPremiumTvTerms;
        this.actPremiumTvTitle = actPremiumTvTitle;
    }
}
