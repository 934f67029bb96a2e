/*
 * Inspects the rows behind a changed media URI, newest first by date_modified, and reports to
 * mScreenshotCallback the file path of the first row that contains "screenshot", ignoring case.
 * Below API 29 the test runs on the _data path. From API 29 it runs on the display name or
 * relative_path, and _data is read only as the value to report. After the first report the scan
 * stops and the cursor is closed.
 */
package com.welnoren.phone.security.service;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ScreenshotDetector {
    public final Context context;
    public ContentObserver contentObserver;
    public Function1<? super String, Unit> mScreenshotCallback;

    public ScreenshotDetector(Context context) {
        this.context = context;
    }

    public final void queryDataColumn(Uri uri) throws IOException {
        String[] strArr = {"_data"};
        Cursor query = this.context.getContentResolver().query(uri, strArr, null, null, "date_modified DESC");
        if (query != null) {
            try {
                int columnIndex = query.getColumnIndex("_data");
                while (query.moveToNext()) {
                    // A null _data makes the check below throw. The catch closes the cursor and
                    // rethrows, so one null row ends the whole scan.
                    String string = query.getString(columnIndex);
                    Intrinsics.checkNotNullExpressionValue(string, "path");
                    // The match ignores case, so "Screenshots/" or "screenshot_1.png" anywhere in
                    // the path qualifies.
                    if (StringsKt.contains(string, "screenshot", true)) {
                        Function1<? super String, Unit> function1 = this.mScreenshotCallback;
                        if (function1 != null) {
                            function1.invoke(string);
                        }
                        // Closed here because returning from inside the try skips the close after
                        // the loop.
                        query.close();
                        return;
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

    public final void queryRelativeDataColumn(Uri uri) throws IOException {
        String[] strArr = {"_display_name", "_data", "relative_path"};
        Cursor query = this.context.getContentResolver().query(uri, strArr, null, null, "date_modified DESC");
        if (query != null) {
            try {
                int columnIndex = query.getColumnIndex("relative_path");
                int columnIndex2 = query.getColumnIndex("_display_name");
                int columnIndex3 = query.getColumnIndex("_data");
                while (query.moveToNext()) {
                    String string = query.getString(columnIndex2);
                    String string2 = query.getString(columnIndex);
                    Intrinsics.checkNotNullExpressionValue(string, "name");
                    boolean contains = StringsKt.contains(string, "screenshot", true);
                    Intrinsics.checkNotNullExpressionValue(string2, "relativePath");
                    // A row matches if either field contains the word. For example, display name
                    // "Screenshot_1.png" under relative path "Pictures/" matches.
                    if (StringsKt.contains(string2, "screenshot", true) | contains) {
                        String string3;
                        try {
                            // If _data cannot be read it becomes "". Like null or blank, that
                            // skips the row, and the scan continues to older rows.
                            string3 = query.getString(columnIndex3);
                        } catch (Exception unused) {
                            string3 = "";
                        }
                        if (!(string3 == null || StringsKt.isBlank(string3))) {
                            Function1<? super String, Unit> function1 = this.mScreenshotCallback;
                            if (function1 != null) {
                                Intrinsics.checkNotNullExpressionValue(string3, "dataPath");
                                function1.invoke(string3);
                            }
                            // The loop breaks only after a non-blank path, so a matching row
                            // without a usable path does not end the search.
                            break;
                        }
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
