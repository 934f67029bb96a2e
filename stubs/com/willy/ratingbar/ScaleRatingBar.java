/*
 * Stand-in for com.willy.ratingbar.ScaleRatingBar, which no registry here serves: a working rating
 * bar built on the platform RatingBar (android:numStars, android:rating, android:stepSize,
 * android:isIndicator work in XML). The app uses it only as a bound view.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Extends the platform RatingBar, while the library's ScaleRatingBar is a LinearLayout.
 */
public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
