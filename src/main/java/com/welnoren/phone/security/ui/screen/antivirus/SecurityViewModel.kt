/*
 * Scans launcher apps for risk and supplies a remotely configured list of package names to the UI.
 * Both scan methods open a DataHelper database on the calling thread. They then launch a coroutine
 * in uiScope that walks the launcher activities on Dispatchers.Default and builds a TaskInfo for
 * each chosen app, holding its granted dangerous permissions and a MathUtils.scanFile result. The
 * sorted list is posted to a new LiveData on Main. The package-name list comes from Firebase
 * Remote Config as JSON, and a copy is kept in BaseAdsPreferences as the fallback.
 */
package com.welnoren.phone.security.ui.screen.antivirus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.SQLException
import android.text.TextUtils
import android.util.Log

import com.welnoren.phone.security.data.MathUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welnoren.phone.security.data.DataHelper
import com.welnoren.phone.security.model.TaskInfo
import com.welnoren.phone.security.utils.Config
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecurityViewModel : ViewModel() {
    /**
     * Called once per launcher entry from the Default dispatcher thread, so an implementation must
     * switch to the main thread before touching views. Virus name and permission count arrive as
     * empty strings for apps that were skipped or that failed.
     */
    interface OnTaskListListener {
        fun onProgress(packageName: String?, virusName: String?, permissionCount: String?, progress: String?)
    }


    /** ---------------------Risk App--------------------- */
    private var mRemoteConfig: FirebaseRemoteConfig? = null
    private var onFetchConfig = false
    /**
     * Raw JSON text of the package list, taken last from Remote Config or from preferences. It is
     * also the default passed to preferences when neither source has a value.
     */
    private var mCleanPackageName = ""

    /**
     * Passes the parsed list to function. Any exception while reading or parsing is tracked and
     * answered with an empty list instead.
     */
    private fun getAllRemoteConfig(context: Context, function: (list: ArrayList<String>) -> Unit) {
        try {
            // A null mRemoteConfig gives an empty string here, which sends control to the
            // preferences branch.
            val remoteDataCleanPackageName = mRemoteConfig?.getString("clean_package_name").orEmpty()
            if (remoteDataCleanPackageName.isNotBlank()) {
                mCleanPackageName = remoteDataCleanPackageName
                // Lưu lại vào local
                BaseAdsPreferences.getInstance()
                    .putString("KEY_CLEAN_PACKAGE_NAME", remoteDataCleanPackageName)
            } else {
                // Nếu remote rỗng hoặc lỗi → lấy từ local
                mCleanPackageName = BaseAdsPreferences.getInstance()
                    .getString("KEY_CLEAN_PACKAGE_NAME", mCleanPackageName)
            }
            // Expects a JSON string array, so ["a.b","c.d"] becomes a list of two names. Malformed
            // text throws and lands in the catch below.
            val rsData = Gson().fromJson<java.util.ArrayList<String>>(
                mCleanPackageName,
                object : TypeToken<java.util.ArrayList<String>>() {}.type

            )

            // A null parse result is replaced by an empty list.
            function.invoke(rsData ?: arrayListOf())

        } catch (e: Exception) {
            TrackingManager.trackingFlowApp(
                context,
                "action_name" to "remote_config_exception_get_data",
            )
            function.invoke(arrayListOf<String>()) // fallback
        }
    }

    var mDataHelper: DataHelper? = null
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in uiScope.
     */
    private val viewModelJob = SupervisorJob()

    /**
     * Scope for the coroutines launched by this view model. It uses [Dispatchers.Main]
     * because the results are posted to [LiveData].
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Scans launcher entries whose package has no recorded installer. The returned LiveData stays
     * unset until the whole scan ends, then receives the list sorted by virusName.
     */
    fun getAllFileSecurityAppUnknow(
        mContext: Context,
        timeSleep: Long,
        mOnTaskListListener: OnTaskListListener
    ): LiveData<ArrayList<TaskInfo>> {
        val lstAllApp = MutableLiveData<ArrayList<TaskInfo>>()
        mDataHelper = DataHelper(mContext)
        try {
            // A failing createDataBase surfaces as an Error, not an Exception, so a caller's catch
            // (e: Exception) will not catch it.
            mDataHelper!!.createDataBase()
        } catch (ioe: IOException) {
            throw Error("Unable to create database")
        }

        try {
            mDataHelper?.openDataBase()
        } catch (sqle: SQLException) {
            throw sqle
        }
        val apps: ArrayList<TaskInfo> = ArrayList<TaskInfo>()
        uiScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                val intent = Intent(Intent.ACTION_MAIN, null)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                val packageManager: PackageManager = mContext.packageManager
                // A package with several launcher activities appears once per activity in this
                // list.
                val list = packageManager.queryIntentActivities(intent, 0)
                for (i in list.indices) {
                    val info: ResolveInfo = list[i]
                    var taskInfo: TaskInfo? = null
                    try {
                        val applicationInfo = packageManager.getApplicationInfo(
                            info.activityInfo.packageName, 0
                        )
                        // Apps with a recorded installer are skipped, and taskInfo stays null for
                        // them.
                        if (!isStoreVersion(
                                mContext,
                                info.activityInfo.packageName
                            )
                        ) {
                            taskInfo = TaskInfo(mContext, applicationInfo)
                            taskInfo.lstPermissionDangerous = getListPermissionDangerous(
                                mContext,
                                taskInfo.packageName
                            )
                            // A positive result is looked up in the database for the virus name.
                            // Zero or less leaves the name unset.
                            val threatVid = MathUtils.scanFile(applicationInfo.sourceDir)
                            if (threatVid > 0) {
                                taskInfo.setVirusName(mDataHelper?.getVname(threatVid).toString())
                            }
                            apps.add(taskInfo)
                        }
                        // The delay follows every entry that did not throw, whether it was
                        // included or skipped, so the total time grows by timeSleep per launcher
                        // entry.
                        Thread.sleep(timeSleep)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Progress is sent as a percent string. With 4 entries, i = 0, 1 and 2 give
                    // 0.0, 25.0 and 50.0, and the last entry is forced to 100.
                    val f = i.toFloat() / list.size
                    mOnTaskListListener.onProgress(
                        info.activityInfo.packageName,
                        taskInfo?.virusName ?: "",
                        taskInfo?.lstPermissionDangerous?.size?.toString() ?: "",
                        if (i == list.size - 1) "100" else (f * 100f).toString()
                    )
                }
            }
            // Runs back on Main after the background block and before the single LiveData update.
            apps.sortBy { it.virusName }
            lstAllApp.value = apps
        }

        return lstAllApp
    }

    /**
     * Returns LiveData holding launcher apps whose package name appears in arrListWarning, sorted
     * by title ignoring case. It checks no installer, reports no progress and does not sleep.
     */
    fun getAllFileSecurityWarnApp(
        mContext: Context, arrListWarning: ArrayList<String>
    ): LiveData<ArrayList<TaskInfo>> {
        val lstAllApp = MutableLiveData<ArrayList<TaskInfo>>()
        mDataHelper = DataHelper(mContext)
        try {
            mDataHelper!!.createDataBase()
        } catch (ioe: IOException) {
            throw Error("Unable to create database")
        }

        try {
            mDataHelper?.openDataBase()
        } catch (sqle: SQLException) {
            throw sqle
        }
        val apps: ArrayList<TaskInfo> = ArrayList<TaskInfo>()
        uiScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                val intent = Intent(Intent.ACTION_MAIN, null)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                val packageManager: PackageManager = mContext.packageManager
                val list = packageManager.queryIntentActivities(intent, 0)
                for (i in list.indices) {
                    val info: ResolveInfo = list[i]
                    // Every warning name is compared against every launcher entry. A duplicate
                    // name, or a package with two launcher activities, adds the app more than
                    // once, and an empty warning list gives an empty result.
                    for (j in arrListWarning.indices) {
                        try {
                            // Runs for every pair. A failure is logged and skips only that pair.
                            val applicationInfo = packageManager.getApplicationInfo(
                                info.activityInfo.packageName, 0
                            )
                            if (arrListWarning[j] == info.activityInfo.packageName) {
                                val taskInfo = TaskInfo(mContext, applicationInfo)
                                taskInfo.lstPermissionDangerous = getListPermissionDangerous(
                                    mContext,
                                    taskInfo.packageName
                                )
                                val threatVid =
                                    MathUtils.scanFile(applicationInfo.sourceDir)
                                if (threatVid > 0) {
                                    taskInfo.setVirusName(mDataHelper?.getVname(threatVid).toString())
                                }
                                apps.add(taskInfo)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            apps.sortWith { task1, task2 -> task1.title.compareTo(task2.title, ignoreCase = true) }
            lstAllApp.value = apps
        }

        return lstAllApp
    }

    /**
     * True when the package manager reports a non-empty installer package name. A null
     * packageName, an unknown package or any other throwable gives false.
     */
    fun isStoreVersion(context: Context, packageName: String?): Boolean {
        return try {
            val pkgMngr = context.packageManager
            val installerPackageName = pkgMngr.getInstallerPackageName(packageName!!)
            !TextUtils.isEmpty(installerPackageName)
        } catch (throwable: Throwable) {
            false
        }
    }


    /**
     * Collects requested permissions whose flag has REQUESTED_PERMISSION_GRANTED set, in request
     * order. Flags [granted, 0] for two requests keep only the first. Any failure, such as an
     * unknown package, is swallowed and returns what was gathered so far.
     */
    fun getGrantedPermissions(context: Context, appPackage: String?): List<String> {
        val granted = ArrayList<String>()
        try {
            val packageInfo = context.packageManager
                .getPackageInfo(appPackage!!, PackageManager.GET_PERMISSIONS)
            for (i in packageInfo.requestedPermissions.indices) {
                if (packageInfo.requestedPermissionsFlags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0) {
                    granted.add(packageInfo.requestedPermissions[i])
                }
            }
        } catch (ignored: Exception) {
        }
        return granted
    }


    /**
     * Maps each granted permission to the first Config.PERMISSION_DANGEROUS constant with the same
     * permissionName. The break keeps it to one constant per permission, and unmatched permissions
     * are dropped.
     */
    fun getListPermissionDangerous(
        context: Context,
        appPackage: String?
    ): List<Config.PERMISSION_DANGEROUS> {
        val granted = getGrantedPermissions(context, appPackage)
        val grantedDangerous: MutableList<Config.PERMISSION_DANGEROUS> = ArrayList()
        for (i in granted.indices) {
            for (j in Config.PERMISSION_DANGEROUS.values().indices) {
                if (granted[i] == Config.PERMISSION_DANGEROUS.values()[j].permissionName) {
                    grantedDangerous.add(Config.PERMISSION_DANGEROUS.values()[j])
                    break
                }
            }
        }
        return grantedDangerous
    }

    /**
     * Points mRemoteConfig at the Firebase instance, then fetches and activates it. Both branches
     * of the completion listener pass the result to callbackListDone through getAllRemoteConfig,
     * while the failure listener only logs.
     */
    fun getDataCleanPackage(
        activity: Activity,
        callbackListDone: (list: ArrayList<String>) -> Unit
    ) {
        this.mRemoteConfig = Firebase.remoteConfig
        mRemoteConfig?.let { remoteConfig ->
            try {
                // The completion listener is bound to the activity, so it is dropped once that
                // activity stops. A failed fetch still invokes the callback with the saved package
                // list.
                remoteConfig.fetchAndActivate()?.addOnCompleteListener(activity) { task ->
                    if (task.isSuccessful) {
                        // Stays true only for the duration of the getAllRemoteConfig call that
                        // follows.
                        onFetchConfig = true
                        getAllRemoteConfig(activity, callbackListDone)
                        onFetchConfig = false
                    } else {
                        getAllRemoteConfig(activity, callbackListDone)
                    }
                }?.addOnFailureListener { error ->
                    Log.d(
                        "initData",
                        "ConfigAds_ RemoteConfig fetch error: ${error.message}\n$error"
                    )
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Returns LiveData that is set once with the package list. A null activity means no request is
     * made and the LiveData stays unset.
     */
    fun getListDataPackageNameAppRisk(activity: Activity?): LiveData<ArrayList<String>> {
        val mDataCleanPackageName = MutableLiveData<ArrayList<String>>()
        uiScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                activity?.let { context ->
                    getDataCleanPackage(context) { list ->
                        uiScope.launch(Dispatchers.Main) {
                            // LiveData.value must be set on the main thread, hence the launch on
                            // Main here.
                            mDataCleanPackageName.value = list
                        }

                    }
                }
            }
        }

        return mDataCleanPackageName
    }
    /** ---------------------End Risk App--------------------- */
}
