/*
 * Sums the byte lengths of every file under a directory, recursing into subdirectories through the
 * shared INSTANCE.
 */
package com.welnoren.phone.security.base;

import java.io.File;

public final class FileUtilsKotlin {
    public static final FileUtilsKotlin INSTANCE = new FileUtilsKotlin();

    /**
     * depth is passed unchanged to subdirectories, so 0 returns 0 at once and any other value
     * walks the whole tree; a null listing adds nothing.
     */
    public final long folderSize(File directory, int depth) {
        if (depth == 0) {
            return 0;
        }
        long size = 0;
        try {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File child : files) {
                    if (child.isDirectory()) {
                        FileUtilsKotlin fileUtilsKotlin = INSTANCE;
                        size += fileUtilsKotlin.folderSize(child, depth);
                    } else {
                        size += child.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
}
