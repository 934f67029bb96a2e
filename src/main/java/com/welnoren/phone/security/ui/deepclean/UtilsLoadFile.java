package com.welnoren.phone.security.ui.deepclean;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

final public class UtilsLoadFile {

    /**
     * Returns the byte length of a plain file, or the recursive sum of everything below a
     * directory; an unreadable directory whose listFiles() is null counts as zero.
     */
    public static final long getFolderSize(File file) {
        long size = 0;
        if (!file.isDirectory()) {
            size = file.length();
        } else {
            File[] subFiles = file.listFiles();
            if (subFiles == null) {
                return size;
            }
            Intrinsics.checkNotNullExpressionValue(subFiles, "file.listFiles()");
            for (File child : subFiles) {
                Intrinsics.checkNotNullExpressionValue(child, "child");
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
