/*
 * Computes the size in bytes of a file or of a whole folder tree by recursion, and formats a
 * modification timestamp as a day.month.year string. getFolderSizeLabel builds on getFolderSize
 * and scales the total down to kilobytes or megabytes.
 */
package com.welnoren.phone.security.ui.screen.loadfile;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class UtilsLoadAllFile {
    public static final long getFolderSizeLabel(File file) {
        // Integer division truncates at each step. For example, 3,145,728 bytes becomes 3072 KB
        // and then 3, while 500,000 bytes becomes 488 and is returned unchanged.
        long size = getFolderSize(file) / 1024;
        return size >= 1024 ? size / 1024 : size;
    }

    public static final long getFolderSize(File file) {
        long size = 0;
        // A plain file returns its own length, which is where the recursion stops. File.length
        // gives 0 for a path that does not exist.
        if (!file.isDirectory()) {
            return file.length();
        }
        // listFiles can return null for an unreadable folder, which is then skipped.
        File[] listFile = file.listFiles();
        if (listFile == null) {
            return size;
        }
        Intrinsics.checkNotNullExpressionValue(listFile, "file.listFiles()");
        int length = listFile.length;
        for (int i = 0; i < length; i++) {
            Intrinsics.checkNotNullExpressionValue(listFile[i], "child");
            // Each child adds its own recursive total, so nested folders are summed to any depth.
            size += getFolderSize(listFile[i]);
        }
        return size;
    }

    public static final String getDateFile(long lastModDate) {
        try {
            Date date = new Date(lastModDate);
            // The format uses the default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
            String formattedDate = sdf.format(date);
            Intrinsics.checkNotNullExpressionValue(formattedDate, "sdf.format(lastModDate)");
            return formattedDate;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this returns the literal text "null", not a null reference.
            return "null";
        }
    }
}
