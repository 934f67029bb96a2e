/*
 * Finds the newest recently modified file behind a changed content URI and passes its path to
 * mScreenshotCallback. The context supplies the ContentResolver. contentObserver is a slot for the
 * observer paired with this detector, and neither query method touches it. Both methods use the
 * same projection, date_modified DESC ordering, two-day filter and first-match rule.
 * DownloadFolderContentObserver picks between them by API level.
 */
package com.welnoren.phone.security.service;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DownloadFolderDetector {
    public final Context context;
    public ContentObserver contentObserver;
    public Function1<? super String, Unit> mScreenshotCallback;

    public DownloadFolderDetector(Context context) {
        this.context = context;
    }

    public final void queryDataColumn(Uri uri) throws IOException {
        String obj;
        Calendar calendar = Calendar.getInstance();
        // The cutoff is computed once, before the query, as now minus two days. A file modified
        // one day ago passes; one modified three days ago does not.
        calendar.add(Calendar.DATE, -2);
        String[] strArr = {"_data", "date_modified"};
        // ContentResolver.query can return null, in which case the method does nothing.
        Cursor query = this.context.getContentResolver().query(uri, strArr, null, null, "date_modified DESC");
        if (query != null) {
            try {
                int columnIndex = query.getColumnIndex("date_modified");
                int columnIndex2 = query.getColumnIndex("_data");
                while (query.moveToNext()) {
                    Long l = null;
                    // A null or unreadable date stays 0, which is older than any cutoff, so such a
                    // row never qualifies.
                    long j = 0;
                    try {
                        l = query.isNull(columnIndex) ? null : Long.valueOf(query.getLong(columnIndex));
                        if (l != null) {
                            j = l.longValue();
                        }
                    } catch (Exception unused) {
                    }
                    // A null or unreadable path becomes "" below. That fails the blank check, so
                    // the row is skipped and the scan moves to the next, older row.
                    obj = null;
                    try {
                        if (query.isNull(columnIndex2)) {
                            obj = null;
                        } else {
                            obj = query.getString(columnIndex2);
                        }
                    } catch (Exception unused2) {
                    }
                    String str = obj == null ? "" : obj;
                    // Report the first non-blank path modified within the last two days (date_modified is in seconds)
                    if (j * 1000L > calendar.getTime().getTime() && !StringsKt.isBlank(str)) {
                        Function1<? super String, Unit> function1 = this.mScreenshotCallback;
                        if (function1 != null) {
                            function1.invoke(str);
                        }
                        // Stopping at the first match gives at most one callback per change.
                        // Because rows come newest first, it reports the most recent qualifying
                        // file.
                        break;
                    }
                }
                // On any throwable the catch below closes the cursor through closeFinally. That
                // adds any close failure as suppressed to the original, which is then rethrown.
                query.close();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(query, th);
                    throw th2;
                }
            }
        }
    }

    /**
     * Runs the same projection, ordering, two-day cutoff and first-match rule as queryDataColumn.
     * DownloadFolderContentObserver calls it on API 29 and above.
     */
    public final void queryRelativeDataColumn(Uri uri) throws IOException {
        String obj;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -2);
        String[] strArr = {"_data", "date_modified"};
        Cursor query = this.context.getContentResolver().query(uri, strArr, null, null, "date_modified DESC");
        if (query != null) {
            try {
                int columnIndex = query.getColumnIndex("date_modified");
                int columnIndex2 = query.getColumnIndex("_data");
                while (query.moveToNext()) {
                    Long l = null;
                    long j = 0;
                    try {
                        l = query.isNull(columnIndex) ? null : Long.valueOf(query.getLong(columnIndex));
                        if (l != null) {
                            j = l.longValue();
                        }
                    } catch (Exception unused) {
                    }
                    obj = null;
                    try {
                        if (query.isNull(columnIndex2)) {
                            obj = null;
                        } else {
                            obj = query.getString(columnIndex2);
                        }
                    } catch (Exception unused2) {
                    }
                    String str = obj == null ? "" : obj;
                    // Report the first non-blank path modified within the last two days (date_modified is in seconds)
                    if (j * 1000L > calendar.getTime().getTime() && !StringsKt.isBlank(str)) {
                        Function1<? super String, Unit> function1 = this.mScreenshotCallback;
                        if (function1 != null) {
                            function1.invoke(str);
                        }
                        break;
                    }
                }
                query.close();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(query, th);
                    throw th2;
                }
            }
        }
    }
}
