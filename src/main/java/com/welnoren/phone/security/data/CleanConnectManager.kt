/*
 * Reads the installed apps from PackageManager and turns them into AppManagerDto entries, each
 * with a label, an icon and a readable APK size. It also asks PermissionConstants to count the
 * permissions one app requests. getListManager first narrows the installed list to apps with a
 * launch intent through checkForLaunchIntent. It then splits that list by the system flags and
 * formats each APK size with getFileSize. The class holds no state, so its methods can be called
 * in any order.
 */
package com.welnoren.phone.security.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.welnoren.phone.security.model.AppManagerDto
import com.welnoren.phone.security.utils.PermissionConstants
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

class CleanConnectManager {

    /**
     * Keeps, in input order, each app for which PackageManager returns a launch intent, which
     * drops packages with no launcher entry. If one package throws, the exception is printed and
     * that package is left out.
     */
    fun checkForLaunchIntent(context: Context, list: List<ApplicationInfo>): List<ApplicationInfo> {
        val applist: MutableList<ApplicationInfo> = ArrayList<ApplicationInfo>()
        for (info in list) {
            try {
                val intent = context.packageManager.getLaunchIntentForPackage(info.packageName)
                if (intent != null) {
                    applist.add(info)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return applist
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun getListManager(context: Context): Pair<List<AppManagerDto>, List<AppManagerDto>> {
        val packageList =
            context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA) // lấy tat ca list app trong may
        val appList = checkForLaunchIntent(context, packageList)
        val listTemp = ArrayList<ApplicationInfo>()
        listTemp.addAll(appList)
        val temp = ArrayList<ApplicationInfo>()
        for (info in listTemp) {
            // An app goes into temp only if it has neither FLAG_SYSTEM nor FLAG_UPDATED_SYSTEM_APP
            // and is not this app. What stays in listTemp after the removal below is the flagged
            // apps, plus this app itself when it has a launch intent.
            if (info.flags and ApplicationInfo.FLAG_SYSTEM == 0 && info.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 0) {
                if (info.packageName != context.packageName) {
                    temp.add(info)
                }
            }
        }
        for (appInfo in temp) {
            listTemp.remove(appInfo)
        }
        val listUser = ArrayList<ApplicationInfo>()
        listUser.addAll(listTemp)

        // Built from temp, so the first list of the returned Pair holds the unflagged apps other
        // than this one. The second list is built from listUser, which holds what stayed in
        // listTemp.
        val appListSystem: MutableList<AppManagerDto> = arrayListOf()
        for (appInfo in temp) {
            // publicSourceDir is the APK path, and its File length is the size shown. A missing
            // file gives length 0, which getFileSize turns into an empty string.
            val appsize = File(appInfo.publicSourceDir)
            appListSystem.add(
                AppManagerDto(
                    appInfo.packageName, //pakeagename app
                    appInfo.loadLabel(context.packageManager), // ten app
                    getFileSize(appsize.length()), //size app
                    appInfo.loadIcon(context.packageManager) //icon
                )
            )
        }

        val appListUser: MutableList<AppManagerDto> = arrayListOf()
        for (item in listUser) {
            val appsize = File(item.publicSourceDir)
            appListUser.add(
                AppManagerDto(
                    item.packageName,
                    item.loadLabel(context.packageManager),
                    getFileSize(appsize.length()),
                    item.loadIcon(context.packageManager)
                )
            )
        }

        return Pair(appListSystem, appListUser)
    }

    /**
     * Picks the unit by the base-1024 logarithm of the size. For 1536 bytes,
     * log10(1536)/log10(1024) is about 1.06, truncated to 1, so 1536/1024 = 1.5 is formatted as
     * 1.5 KB. The pattern keeps at most one decimal and groups thousands.
     */
    private fun getFileSize(size: Long): String {
        if (size <= 0) return ""
        val units = arrayOf<String>("B", "KB", "MB", "GB", "TB")
        val digitGroups = log10(size.toDouble()) / log10(1024.0)
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toInt().toDouble())) + " " + units[digitGroups.toInt()]
    }

    /**
     * Returns the counts that PermissionConstants.countPermission derives from the whole
     * requested-permission list of packageName. An app that requests nothing passes an empty list
     * on. An unknown package raises NameNotFoundException, which is printed and yields an empty
     * list.
     */
    fun scanDangerousPermissionCount(
        mContext: Context,
        packageName: String,
    ): List<Int> {
        val permissionList: ArrayList<String> = ArrayList<String>()
        try {
            val applicationInfo =
                mContext.packageManager.getApplicationInfo(packageName, 0)
            val packageInfo = mContext.packageManager.getPackageInfo(
                applicationInfo.packageName ?: "",
                PackageManager.GET_PERMISSIONS
            )
            val requestedPermissions =
                packageInfo.requestedPermissions ?: arrayOf<String>()
            for (permission in requestedPermissions) {
                // Only entries containing android.permission are examined. Those that belong to
                // none of the PermissionConstants groups are gathered in permissionList.
                if (permission.contains("android.permission")) {
                    if (PermissionConstants.contactPermission.contains(permission)
                        || PermissionConstants.locationPermission.contains(permission)
                        || PermissionConstants.phonePermission.contains(permission)
                        || PermissionConstants.smsPermission.contains(permission)
                        || PermissionConstants.usagePermission.contains(permission)
                        || PermissionConstants.notifyPermission.contains(permission)
                        || PermissionConstants.accessibilityPermission.contains(permission)
                        || PermissionConstants.adminPermission.contains(permission)
                    ) {
                        continue
                    }
                    permissionList.add(permission)
                }
            }
            return PermissionConstants.countPermission(requestedPermissions.toList())
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return emptyList()
    }

}
