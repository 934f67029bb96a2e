/*
 * Forwards each non-null changed URI to a DownloadFolderDetector, choosing queryRelativeDataColumn
 * on API 29 and above and queryDataColumn below. Any exception from the query is swallowed.
 */
package com.welnoren.phone.security.service;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class DownloadFolderContentObserver extends ContentObserver {
    public final DownloadFolderDetector detector;

    public DownloadFolderContentObserver(DownloadFolderDetector downloadFolderDetector, Handler handler) {
        super(handler);
        this.detector = downloadFolderDetector;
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
