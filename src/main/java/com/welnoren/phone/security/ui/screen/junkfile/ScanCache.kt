/*
 * Measures app cache for the package of every launcher activity. scanAllCache returns ChildItem
 * rows, sorted largest first with the top one checked, while scanCacheSize returns only the byte
 * sum. On Android O and later both read cacheBytes from StorageStatsManager. If that throws, they
 * sum file lengths under the external Android/data/<package> folder. On older releases they call
 * getPackageSizeInfo by reflection and count in its callback. A package counts only above 102400
 * bytes (1024*100) and when PreferenceUtils.isCleanCache allows it.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.os.Build
import android.os.Environment
import androidx.annotation.RequiresApi
import com.welnoren.phone.security.model.ChildItem
import com.welnoren.phone.security.utils.PreferenceUtils
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ScanCache(val context: Context, val mOnActionListener: OnActionListener?) {
    /**
     * Running byte total of the rows added by addPackage. Nothing in this class sets it back to
     * zero, so a second scanAllCache on the same instance adds onto the first.
     */
    var mTotalSize = 0L

    /**
     * Told once per package that passes every filter in addPackage, right after its row is added.
     */
    interface OnActionListener{
        fun onScanUpdate(packageName: String)
    }

    /**
     * Adds one row to list and to mTotalSize when the package qualifies. A package the
     * PackageManager can't find is logged and skipped.
     */
    private fun addPackage(list: MutableList<ChildItem>, size: Long, packageName: String) {
        val pm = context.packageManager
        try {
            val applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            // Example: 80 KiB (81920 bytes) fails the 102400-byte floor. A 2 MB cache passes if
            // isCleanCache is true and the package is not this app's own.
            if (size > 1024*100 && PreferenceUtils.getInstance(null).isCleanCache(packageName) && context.packageName != packageName) {
                mTotalSize += size
                val appName = pm.getApplicationLabel(applicationInfo).toString()
                val icon = applicationInfo.loadIcon(pm)
                // The last argument is true only above 1024*50*1024 = 52428800 bytes (50 MiB), so
                // a 60 MiB cache gets true and a 2 MB one gets false.
                list.add(
                    ChildItem(
                        packageName, appName,
                        icon, size, 1, "", (size > 1024*50*1024)
                    )
                )
                // Called on whatever thread runs the scan, and on the pre-O path from inside the
                // stats callback.
                mOnActionListener?.onScanUpdate(packageName)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the list described above. Any exception escaping the launcher query or the loop ends
     * the scan with whatever rows were added so far.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun scanAllCache(): ArrayList<ChildItem>{
        var getPackageSizeInfoMethod: Method? = null
        try {
            // Looked up by reflection and used only on the SDK_INT < O branch. If the method is
            // not found it stays null, and that branch adds nothing.
            getPackageSizeInfoMethod = context.packageManager.javaClass.getMethod(
                "getPackageSizeInfo",
                String::class.java,
                IPackageStatsObserver::class.java
            )
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        // Only activities matching MAIN + LAUNCHER are scanned, so packages without a launcher
        // entry are never measured.
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Null below O, where the reflective branch is used instead.
        val storageStatsManager: StorageStatsManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            storageStatsManager =
                context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        } else {
            storageStatsManager = null
        }

        val list = ArrayList<ChildItem>()
        try {
            // The result has one entry per launcher activity, so a package with two launcher
            // activities is measured, and can be added, twice.
            val resolveList = context.packageManager.queryIntentActivities(mainIntent, 0)
            for (info in resolveList) {
                // Checked here to skip the size query, and checked again inside addPackage.
                if (PreferenceUtils.getInstance(null)
                        .isCleanCache(info.activityInfo.packageName)
                ) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            val applicationInfo =
                                context.packageManager.getApplicationInfo(
                                    info.activityInfo.packageName, 0
                                )
                            // Any exception from getApplicationInfo or the stats query lands in
                            // the fallback below instead of skipping the package.
                            val cacheStats: StorageStats? =
                                storageStatsManager?.queryStatsForUid(
                                    applicationInfo.storageUuid,
                                    applicationInfo.uid
                                )
                            // A null result counts as 0 bytes, which addPackage then rejects.
                            var cacheByte: Long = 0
                            if (cacheStats != null) {
                                cacheByte = cacheStats.cacheBytes
                            } else {
                                cacheByte = 0
                            }

                            addPackage(
                                list,
                                cacheByte,
                                info.activityInfo.packageName
                            )
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                            try {
                                val applicationInfo = context.packageManager.getApplicationInfo(
                                    info.activityInfo.packageName,
                                    0
                                )
                                // Fallback size: every entry under Android/data/<package> on
                                // external storage, walked top-down and summed by length(). A
                                // missing folder sums to 0.
                                val packageDir = Environment.getExternalStoragePublicDirectory("Android")
                                    .path + "/data"
                                val path =
                                    packageDir + File.separator + applicationInfo.packageName
                                val size =
                                    File(path).walk(FileWalkDirection.TOP_DOWN)
                                        .map { it.length() }
                                        .sum()

                                addPackage(
                                    list,
                                    size,
                                    info.activityInfo.packageName
                                )
                            } catch (e2: Exception) {
                                // If the fallback also fails, the package is skipped and gets no
                                // row.
                                continue
                            }

                        }
                    } else if (getPackageSizeInfoMethod != null) {
                        try {
                            // addPackage runs inside onGetStatsCompleted rather than here, and it
                            // is given pStats.cacheSize.
                            getPackageSizeInfoMethod.invoke(context.packageManager,
                                info.activityInfo.packageName,
                                object : IPackageStatsObserver.Stub() {
                                    override fun onGetStatsCompleted(
                                        pStats: PackageStats,
                                        succeeded: Boolean
                                    ) {
                                        addPackage(
                                            list,
                                            pStats.cacheSize,
                                            info.activityInfo.packageName
                                        )
                                    }
                                })
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        } catch (e: Exception) {

        }

        // Largest cache first. Only that first row is pre-checked, and an empty list is returned
        // with nothing checked.
        list.sortByDescending { it.cacheSize }
        list.firstOrNull()?.run {
            this.check = true
        }
        return list
    }

    /**
     * Same walk and filters as scanAllCache, but it only sums bytes into a local total. It does
     * not use mTotalSize, the listener or the own-package exclusion, so this app's own cache can
     * be counted.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun scanCacheSize() : Long{
        // Local, so each call starts from 0.
        var mCacheTotalSize = 0L
        var getPackageSizeInfoMethod: Method? = null
        try {
            getPackageSizeInfoMethod = context.packageManager.javaClass.getMethod(
                "getPackageSizeInfo",
                String::class.java,
                IPackageStatsObserver::class.java
            )
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val storageStatsManager: StorageStatsManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            storageStatsManager =
                context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        } else {
            storageStatsManager = null
        }

        try {
            val resolveList = context.packageManager.queryIntentActivities(mainIntent, 0)
            for (info in resolveList) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        val applicationInfo =
                            context.packageManager.getApplicationInfo(
                                info.activityInfo.packageName, 0
                            )
                        val cacheStats: StorageStats? =
                            storageStatsManager?.queryStatsForUid(
                                applicationInfo.storageUuid,
                                applicationInfo.uid
                            )
                        var cacheByte: Long = 0
                        if (cacheStats != null) {
                            cacheByte = cacheStats.cacheBytes
                        } else {
                            cacheByte = 0
                        }
                        // The same 102400-byte floor and isCleanCache check that addPackage
                        // applies.
                        if (cacheByte > 1024*100 && PreferenceUtils.getInstance(null)
                                .isCleanCache(info.activityInfo.packageName)
                        ) {
                            mCacheTotalSize += cacheByte
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                        try {
                            val applicationInfo = context.packageManager.getApplicationInfo(
                                info.activityInfo.packageName,
                                0
                            )
                            // Same Android/data/<package> fallback. A failure here is ignored, and
                            // the package adds nothing.
                            val packageDir = Environment.getExternalStoragePublicDirectory("Android")
                                .path + "/data"
                            val path =
                                packageDir + File.separator + applicationInfo.packageName
                            val size =
                                File(path).walk(FileWalkDirection.TOP_DOWN)
                                    .map { it.length() }
                                    .sum()
                            if (size > 1024*100 && PreferenceUtils.getInstance(null)
                                    .isCleanCache(info.activityInfo.packageName)
                            ) {
                                mCacheTotalSize += size
                            }
                        } catch (e2: Exception) {

                        }

                    }
                } else if (getPackageSizeInfoMethod != null) {
                    try {
                        getPackageSizeInfoMethod.invoke(context.packageManager,
                            info.activityInfo.packageName,
                            object : IPackageStatsObserver.Stub() {
                                override fun onGetStatsCompleted(
                                    pStats: PackageStats,
                                    succeeded: Boolean
                                ) {
                                    // Adds into the captured local total from inside the observer
                                    // callback.
                                    if ( pStats.cacheSize > 1024*100 && PreferenceUtils.getInstance(null)
                                            .isCleanCache(info.activityInfo.packageName)
                                    ) {
                                        mCacheTotalSize += pStats.cacheSize
                                    }
                                }
                            })
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    }

                }
            }
        } catch (e: Exception) {

        }

        // Sum of every qualifying package found, or 0 when none qualify or the launcher query
        // fails.
        return mCacheTotalSize
    }
}
