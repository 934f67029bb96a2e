/*
 * Forwards each non-null changed URI to a ScreenshotDetector, choosing queryRelativeDataColumn on
 * API 29 and above and queryDataColumn below. Any exception from the query is swallowed, and so is
 * a null-value failure inside the detector.
 */
package com.welnoren.phone.security.service;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class ScreenshotContentObserver extends ContentObserver {
    public final ScreenshotDetector detector;

    public ScreenshotContentObserver(ScreenshotDetector screenshotDetector, Handler handler) {
        super(handler);
        this.detector = screenshotDetector;
    }

    @Override
    public void onChange(boolean z, Uri uri) {
        super.onChange(z, uri);
        if (uri != null) {
            // This check sits outside the try, so a null detector throws out of onChange.
            Objects.requireNonNull(this.detector);
            try {
                if (Build.VERSION.SDK_INT >= 29) {
                    this.detector.queryRelativeDataColumn(uri);
                } else {
                    this.detector.queryDataColumn(uri);
                }
            } catch (Exception unused) {
            }
        }
    }
}
