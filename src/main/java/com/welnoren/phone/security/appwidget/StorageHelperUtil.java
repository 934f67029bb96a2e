/*
 * Reports device storage usage by listing storage volumes through reflection on hidden
 * StorageManager methods and summing each volume's total and used or free bytes. Below API 23 it
 * walks getVolumeList and each volume's getPathFile; from API 23 it walks getVolumes, reads each
 * volume's type field and, for private volumes, prefers StorageStatsManager or
 * getPrimaryStorageSize for the size. getMemoryInfo turns the sums into a short "used/total unit"
 * string through the scaling helpers, while getMemoryInfoData returns raw byte counts. Caught
 * failures produce a zero result.
 */
package com.welnoren.phone.security.appwidget;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.SpannableStringBuilder;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class StorageHelperUtil {
    /**
     * valueUnit feeds formatSizeWithUnit and valueSUnit feeds getSizeUnit; each has five entries,
     * matching the cap of 4 divisions in the scaling loops.
     */
    public static String[] valueUnit = {"B", "KB", "MB", "GB", "TB"};
    public static String[] valueSUnit = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Divides by scale while the value is strictly above it, at most four times, then prints one
     * decimal in the default locale, so the separator may be a comma. With scale 1000, 1,500,000
     * becomes 1500, then 1.5, and prints "1.5".
     */
    public static String formatSizeOneDecimal(float value, float scale) {
        int index = 0;
        while (value > scale && index < 4) {
            value /= scale;
            index++;
        }
        return String.format(Locale.getDefault(), "%.1f", value);
    }

    /**
     * Same scaling, rounded to a whole number: 64,000,000,000 with scale 1000 divides three times
     * to 64 and prints "64".
     */
    public static String formatSizeWholeNumber(float value, float scale) {
        int index = 0;
        while (value > scale && index < 4) {
            value /= scale;
            index++;
        }
        return String.format(Locale.getDefault(), "%.0f", value);
    }

    /**
     * Repeats the scaling only to count the divisions, so its unit matches a number from the other
     * helpers only for the same value and scale. Because the test is strict, exactly 1000 with
     * scale 1000 stays at index 0 and gives "B".
     */
    public static String getSizeUnit(float value, float scale) {
        int index = 0;
        while (value > scale && index < 4) {
            value /= scale;
            index++;
        }
        return String.format(Locale.getDefault(), "%s", valueSUnit[index]);
    }

    /**
     * A null uuid selects StorageManager.UUID_DEFAULT, and the catch returns -1 where that
     * constant cannot be resolved on the running platform. A non-null string must parse as a UUID,
     * or UUID.fromString throws IllegalArgumentException to the caller.
     */
    public static long getTotalStorageBytes(Context context, String uuid) throws IOException {
        UUID uUid;
        if (uuid == null) {
            try {
                uUid = StorageManager.UUID_DEFAULT;
            } catch (NoClassDefFoundError | NoSuchFieldError | NullPointerException e) {
                e.printStackTrace();
                return -1;
            }
        } else {
            uUid = UUID.fromString(uuid);
        }
        return ((StorageStatsManager) context.getSystemService(StorageStatsManager.class)).getTotalBytes(uUid);
    }

    /**
     * Returns "used/total unit"; used and total are scaled independently, and the unit suffix
     * comes from the total alone.
     */
    public static String getMemoryInfo(Context context) {
        long volumeTotal;
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (Build.VERSION.SDK_INT < 23) {
            try {
                StorageVolume[] volumes = (StorageVolume[]) StorageManager.class.getDeclaredMethod("getVolumeList").invoke(storageManager);
                long usableSpace;
                long totalSpace;
                if (volumes != null) {
                    usableSpace = 0;
                    totalSpace = 0;
                    Method method = null;
                    for (StorageVolume storageVolume : volumes) {
                        // getPathFile is looked up once, on the first volume's class, and reused
                        // for the rest.
                        if (method == null) {
                            method = storageVolume.getClass().getDeclaredMethod("getPathFile");
                        }
                        File file = (File) method.invoke(storageVolume);
                        totalSpace += file.getTotalSpace();
                        usableSpace += file.getUsableSpace();
                    }
                } else {
                    usableSpace = 0;
                    totalSpace = 0;
                }
                float total = (float) totalSpace;
                String formatSizeWholeNumber = formatSizeWholeNumber(total, 1000.0f);
                // Used is total minus usable: 64,000,000,000 total with 51,655,000,000 usable
                // gives "12.3/64 GB"; a null volume list gives "0.0/0 B".
                return formatSizeOneDecimal((float) (totalSpace - usableSpace), 1000.0f) + ("/" + formatSizeWholeNumber) + " " + getSizeUnit(total, 1000.0f);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
                return "0/0 GB";
            }
        } else {
            try {
                // Each element of the hidden getVolumes list is read through reflection on its
                // runtime class, for the type field and the mount and path methods.
                List list = (List) StorageManager.class.getDeclaredMethod("getVolumes").invoke(storageManager);
                long usedBytes = 0;
                long totalBytes = 0;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Volume type 1 is private (internal) storage, 0 is public storage
                    int volumeType = next.getClass().getField("type").getInt(next);
                    if (volumeType == 1) {
                        // The private volume's size comes from StorageStatsManager with its fs
                        // UUID on API 26 and above, from the hidden getPrimaryStorageSize on API
                        // 25, and otherwise starts at 0.
                        if (Build.VERSION.SDK_INT >= 26) {
                            volumeTotal = getTotalStorageBytes(context, (String) next.getClass().getDeclaredMethod("getFsUuid").invoke(next));
                        } else if (Build.VERSION.SDK_INT >= 25) {
                            volumeTotal = (Long) StorageManager.class.getMethod("getPrimaryStorageSize").invoke(storageManager);
                        } else {
                            volumeTotal = 0;
                        }
                        if (((Boolean) next.getClass().getDeclaredMethod("isMountedReadable").invoke(next)).booleanValue()) {
                            File file2 = (File) next.getClass().getDeclaredMethod("getPath").invoke(next);
                            // A zero size from those sources is replaced by the file system total
                            // of the volume path.
                            if (volumeTotal == 0) {
                                volumeTotal = file2.getTotalSpace();
                            }
                            file2.getTotalSpace();
                            // Used is the chosen size minus the path's free space, so any excess
                            // of a StorageStatsManager size over the file system total counts as
                            // used.
                            usedBytes += volumeTotal - file2.getFreeSpace();
                            totalBytes += volumeTotal;
                        }
                    } else if (volumeType == 0 && ((Boolean) next.getClass().getDeclaredMethod("isMountedReadable").invoke(next)).booleanValue()) {
                        File file3 = (File) next.getClass().getDeclaredMethod("getPath").invoke(next);
                        usedBytes += file3.getTotalSpace() - file3.getFreeSpace();
                        totalBytes += file3.getTotalSpace();
                    }
                }
                float total = (float) totalBytes;
                String formatSizeWholeNumber = formatSizeWholeNumber(total, 1000.0f);
                return formatSizeOneDecimal((float) usedBytes, 1000.0f) + ("/" + formatSizeWholeNumber) + " " + getSizeUnit(total, 1000.0f);
            } catch (SecurityException e) {
                Log.e("storage", "permission.PACKAGE_USAGE_STATS");
                return "0/0 GB";
            } catch (Exception e) {
                e.printStackTrace();
                logStatFsInfo();
                return "0/0 GB";
            }
        }
    }

    /**
     * Builds a StatFs for the external storage directory path and reads its block count, block
     * size, available blocks and free blocks; it runs inside catch blocks, so anything it throws
     * leaves the caller.
     */
    public static void logStatFsInfo() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        statFs.getBlockCount();
        statFs.getBlockSize();
        statFs.getAvailableBlocks();
        statFs.getFreeBlocks();
    }

    /**
     * Same capped scaling, printed with two decimals and the unit, padded by one space on each
     * side: 2,500,000,000 with scale 1000 gives " 2.50 GB ".
     */
    public static String formatSizeWithUnit(float value, float scale) {
        int index = 0;
        while (value > scale && index < 4) {
            value /= scale;
            index++;
        }
        return String.format(Locale.getDefault(), " %.2f %s ", value, valueUnit[index]);
    }

    /**
     * Returns raw bytes as {available, total}, or {0, 0} when context is null or a caught failure
     * occurs.
     */
    public static Long[] getMemoryInfoData(Context context) {
        long volumeTotal;
        if (context == null) {
            return new Long[]{0L, 0L};
        }
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (Build.VERSION.SDK_INT < 23) {
            try {
                StorageVolume[] volumes = (StorageVolume[]) StorageManager.class.getDeclaredMethod("getVolumeList").invoke(storageManager);
                long totalSpace;
                long usableSpace;
                if (volumes != null) {
                    totalSpace = 0;
                    usableSpace = 0;
                    Method method = null;
                    for (StorageVolume storageVolume : volumes) {
                        if (method == null) {
                            method = storageVolume.getClass().getDeclaredMethod("getPathFile");
                        }
                        File file = (File) method.invoke(storageVolume);
                        totalSpace += file != null ? file.getTotalSpace() : 0L;
                        usableSpace += file != null ? file.getUsableSpace() : 0L;
                    }
                } else {
                    usableSpace = 0;
                    totalSpace = 0;
                }
                // Below API 23 the first element is the summed usable space of all listed volumes.
                return new Long[]{Long.valueOf(usableSpace), Long.valueOf(totalSpace)};
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
                return new Long[]{0L, 0L};
            }
        }
        try {
            List list = (List) StorageManager.class.getDeclaredMethod("getVolumes").invoke(storageManager);
            long usedBytes = 0;
            long totalBytes = 0;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Volume type 1 is private (internal) storage, 0 is public storage
                int volumeType = next.getClass().getField("type").getInt(next);
                if (volumeType == 1) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        volumeTotal = getTotalStorageBytes(context, (String) next.getClass().getDeclaredMethod("getFsUuid").invoke(next));
                    } else if (Build.VERSION.SDK_INT >= 25) {
                        volumeTotal = (Long) StorageManager.class.getMethod("getPrimaryStorageSize").invoke(storageManager);
                    } else {
                        volumeTotal = 0;
                    }
                    if (((Boolean) next.getClass().getDeclaredMethod("isMountedReadable").invoke(next)).booleanValue()) {
                        File file2 = (File) next.getClass().getDeclaredMethod("getPath").invoke(next);
                        if (volumeTotal == 0) {
                            volumeTotal = file2.getTotalSpace();
                        }
                        file2.getTotalSpace();
                        usedBytes += volumeTotal - file2.getFreeSpace();
                    } else {
                        continue;
                    }
                } else if (volumeType != 0) {
                    continue;
                } else if (!((Boolean) next.getClass().getDeclaredMethod("isMountedReadable").invoke(next)).booleanValue()) {
                    continue;
                } else {
                    File file3 = (File) next.getClass().getDeclaredMethod("getPath").invoke(next);
                    usedBytes += file3.getTotalSpace() - file3.getFreeSpace();
                    volumeTotal = file3.getTotalSpace();
                }
                // Only volumes that reach this line add their volumeTotal, so the total covers the
                // same volumes as usedBytes; unreadable ones and types other than 0 and 1 skip it.
                totalBytes += volumeTotal;
            }
            String formatSizeWithUnit = formatSizeWithUnit((float) usedBytes, 1000.0f);
            String formatSizeWithUnit2 = formatSizeWithUnit((float) totalBytes, 1000.0f);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("/ " + formatSizeWithUnit + "/" + formatSizeWithUnit2);
            long freeBytes = totalBytes - usedBytes;
            long freeRatio = freeBytes / totalBytes;
            // From API 23 the first element is total minus used, which equals the summed free
            // space of the counted volumes: sizes of 64 and 32 GB with 10 and 5 GB free give {15
            // GB, 96 GB}.
            return new Long[]{Long.valueOf(freeBytes), Long.valueOf(totalBytes)};
        } catch (SecurityException e) {
            Log.e("storage", "permission.PACKAGE_USAGE_STATS");
            return new Long[]{0L, 0L};
        } catch (Exception e) {
            e.printStackTrace();
            logStatFsInfo();
            return new Long[]{0L, 0L};
        }
    }
}
