/*
 * Shows a once-a-day reminder dialog that estimates junk size, a percentage from a RAM helper, a
 * CPU temperature and an app count, and sends the user into MainActivity for the matching feature.
 * onCreate records when the dialog was shown, logs tracking events and wires the click handlers,
 * then initData fills in the texts. A single coroutine held in scanJob first runs four size scans
 * one after another, each adding its result to mTotalJunk, and only then shows the junk total.
 * After that it starts the RAM, temperature and app-count lookups together and awaits each one.
 * onDestroy cancels that coroutine.
 */
package com.welnoren.phone.security.ui.screen.dialog_activity

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.view.Gravity
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.data.ListBoostTask
import com.welnoren.phone.security.data.UtilsGetTotalRam
import com.welnoren.phone.security.ui.screen.ActivityDialogBase
import com.welnoren.phone.security.ui.screen.junkfile.ScanCache
import com.welnoren.phone.security.ui.screen.junkfile.ScanLargeFiles
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import android.content.Intent
import android.provider.MediaStore
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ScanTimeCleanForDayAB : ActivityDialogBase() {
    /**
     * Handle on the coroutine started in initData, kept so onDestroy can cancel it together with
     * the async children it starts.
     */
    private var scanJob: Job? = null
    /**
     * Running byte total of all junk scans; each scan adds to it after its await, which resumes on
     * the Main dispatcher, so every update happens on one thread and in a fixed order.
     */
    private var mTotalJunk: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravityDialog(Gravity.CENTER)
        setContentView(R.layout.activity_scan_time_clean)
        // Stores the time the dialog was shown under its own key; the day count in initData reads
        // KEY_LAST_TIME_CLEAN_APP_FOR_DAY instead, so showing the dialog does not reset that
        // count.
        PreferenceUtils.getInstance(null)
            .putLong("KEY_LAST_TIME_CLEAN_APP_SHOW_TIME_FOR_DAY", System.currentTimeMillis())
        TrackingManager.trackingAllApp(
            this,
            TrackingEventName.REMINDER,
            Pair("remind_type", "dialog"),
            Pair("remind_position", TrackingEventName.SCREEN_1DAY.value),
            Pair("remind_function", "all"),
            Pair("action_type", "start"),
            Pair("action_name", "show")
        )
        // Each feature tile follows the same steps: log a click event, call
        // MainActivity.getTagHome(), then reopen MainActivity with "data open function" picking
        // the feature (1 here, 3 phone, 5 pin, 2 cpu).
        findViewById<ConstraintLayout>(R.id.scanTimeClean_junkContainer)?.setOnClickListener {
            TrackingManager.trackingAllApp(
                this,
                TrackingEventName.REMINDER,
                Pair("remind_type", "dialog"),
                Pair("remind_position", TrackingEventName.SCREEN_1DAY.value),
                Pair("remind_function", "junk_clean"),
                Pair("action_type", "action"),
                Pair("action_name", "click")
            )
            MainActivity.getTagHome()
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("data open function", 1)
            // The dialog finishes before the new activity is started; with CLEAR_TOP an existing
            // MainActivity in the task is brought forward and the activities above it are cleared.
            finish()
            startActivity(intent)
        }
        findViewById<ConstraintLayout>(R.id.scanTimeClean_phoneContainer)?.setOnClickListener {
            TrackingManager.trackingAllApp(
                this,
                TrackingEventName.REMINDER,
                Pair("remind_type", "dialog"),
                Pair("remind_position", TrackingEventName.SCREEN_1DAY.value),
                Pair("remind_function", "phone_booster"),
                Pair("action_type", "action"),
                Pair("action_name", "click")
            )
            MainActivity.getTagHome()
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("data open function", 3)
            finish()
            startActivity(intent)
        }
        findViewById<ConstraintLayout>(R.id.scanTimeClean_pinContainer)?.setOnClickListener {
            TrackingManager.trackingAllApp(
                this,
                TrackingEventName.REMINDER,
                Pair("remind_type", "dialog"),
                Pair("remind_position", TrackingEventName.SCREEN_1DAY.value),
                Pair("remind_function", "power_saving"),
                Pair("action_type", "action"),
                Pair("action_name", "click")
            )
            MainActivity.getTagHome()
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("data open function", 5)
            finish()
            startActivity(intent)
        }
        findViewById<ConstraintLayout>(R.id.scanTimeClean_cpuContainer)?.setOnClickListener {
            TrackingManager.trackingAllApp(
                this,
                TrackingEventName.REMINDER,
                Pair("remind_type", "dialog"),
                Pair("remind_position", TrackingEventName.SCREEN_1DAY.value),
                Pair("remind_function", "cpu_cooler"),
                Pair("action_type", "action"),
                Pair("action_name", "click")
            )
            MainActivity.getTagHome()
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("data open function", 2)
            finish()
            startActivity(intent)
        }
        // The clean button passes the same value, 1, as the junk tile and logs the same
        // "junk_clean" function.
        findViewById<TextView>(R.id.scanTimeClean_tv_clean)?.setOnClickListener {
            TrackingManager.trackingAllApp(
                this,
                TrackingEventName.REMINDER,
                Pair("remind_type", "dialog"),
                Pair("remind_position", TrackingEventName.SCREEN_1DAY.value),
                Pair("remind_function", "junk_clean"),
                Pair("action_type", "action"),
                Pair("action_name", "click")
            )
            MainActivity.getTagHome()
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("data open function", 1)
            finish()
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.scanTimeClean_icClose)?.setOnClickListener {
            TrackingManager.trackingAllApp(
                this,
                TrackingEventName.REMINDER,
                Pair("remind_type", "dialog"),
                Pair("remind_position", TrackingEventName.SCREEN_1DAY.value),
                Pair("remind_function", "junk_clean"),
                Pair("action_type", "action"),
                Pair("action_name", "close")
            )
            // Closing removes the whole task, not only this activity, so nothing from this task
            // stays in recents.
            finishAndRemoveTask()
        }
        try {
            initData()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the two intent extras without using them further, builds the day-count text, then
     * starts scanJob to fill in the numbers.
     */
    private fun initData() {
        try {
            val keyFromScreen: String? = intent.getStringExtra("KEY_FROM_SCREEN")
            val action: String? = intent.getStringExtra("KEY_ACTION")
            TrackingManager.trackingAllApp(
                this,
                TrackingEventName.SCREEN_1DAY,
                Pair("action_name", "show")
            )
            val sharedPreferences = PreferenceUtils.getInstance(null)
            val lastTimeClean =
                sharedPreferences.getLong("KEY_LAST_TIME_CLEAN_APP_FOR_DAY", 0)
            // Whole days since the last recorded clean, using integer division, so partial days
            // are dropped.
            val numberDay = (System.currentTimeMillis() - lastTimeClean) / (24 * 60 * 60 * 1000)
            // A missing record (0) shows 1 day, and under one full day also shows 1; otherwise the
            // dropped-fraction count is used. Example: a clean 3.5 days ago gives numberDay 3, so
            // "3" is shown.
            val timeClean: Long =
                if (lastTimeClean == 0L) 1 else if (numberDay == 0L) numberDay + 1 else numberDay
            // The day text is wrapped in bold orange HTML and parsed with Html.fromHtml, using the
            // flag-based overload from API 24 (N) on.
            val mTimeTextClean =
                "${getStringRes(R.string.text_scan_clean_time)}<font color='#FF623D'><b>${
                    String.format(
                        getStringRes(R.string.text_scan_clean_day),
                        timeClean
                    )
                }</b></font >"
            findViewById<TextView>(R.id.scanTimeClean_tv_detekt).text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(mTimeTextClean, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(mTimeTextClean)
                }
            // The four scans run in sequence and each waits for the one before, so the total shown
            // below includes all four.
            scanJob = lifecycleScope.launch(Dispatchers.Main) {
                getOldApk()
                scanDownloadFile()
                scanCacheFile()
                scanLargeFile()
                try {
                    val totalJunk = mTotalJunk
                    var totalJunkDesc = "0M"
                    if (totalJunk > 0) {
                        // Size with a 1024-based unit suffix, rounded up to the next whole unit
                        val units = arrayOf("B", "K", "M", "G", "T")
                        // Exponent of 1024 picks the unit index. Example: 5,000,000 bytes gives
                        // log10 6.70 / 3.01 = 2.23, so 2 ("M"); 5,000,000 / 1,048,576 = 4.77, plus
                        // 1 is 5.77, truncated to 5, giving "5M".
                        val digitGroups =
                            (log10(totalJunk.toDouble()) / log10(1024.0)).toInt()
                        val decimalFormat = DecimalFormat(
                            "#,##0.#", DecimalFormatSymbols(Locale.US)
                        )
                        totalJunkDesc = decimalFormat.format(
                            ((totalJunk / 1024.0.pow(digitGroups.toDouble())) + 1).toInt()
                        ).toString() + units[digitGroups]
                    }
                    val mJunkValue = findViewById<TextView>(R.id.scanTimeClean_junkValue)
                    mJunkValue?.text = totalJunkDesc
                } catch (e: Exception) {

                }
                // These three async blocks inherit the Main dispatcher from scanJob and start
                // together; each result is awaited separately so one failure leaves the others
                // shown.
                val totalApp = async {
                    runCatching { ListBoostTask(null).getTotalApp() }
                }
                val cpuTemp = async {
                    // Fallback shown when the thermal read fails; the view then shows 42 after the
                    // +1 below.
                    var temperature = 41
                    try {
                        val process: Process =
                            Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp")
                        process.waitFor()
                        val reader =
                            BufferedReader(InputStreamReader(process.inputStream))
                        // The file value is read as thousandths of a degree. Example: "45000"
                        // becomes 45.0, stored as 45, and later shown as "46°C".
                        val line: String = reader.readLine()
                        val temp = line.toFloat() / 1000.0f
                        temperature = temp.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return@async temperature
                }
                val ramInfo = async {
                    runCatching { UtilsGetTotalRam.instance.getTotalRam(0) }
                }
                try {
                    // The helper returns a pair; the second value as a share of the first, times
                    // 100 plus 1, truncated. Example: 8000 and 6000 give 75 + 1 = 76, shown as
                    // "76%".
                    val(fistValue, secondValue) = ramInfo.await().getOrThrow()
                    val progressPhone = ((secondValue.toFloat() / fistValue) * 100 + 1).toInt()
                    findViewById<TextView>(R.id.scanTimeClean_phoneValue)?.text = "${progressPhone}%"
                }  catch (e: Exception) {
                }
                try {
                    val currentTemp = cpuTemp.await() + 1
                    findViewById<TextView>(R.id.scanTimeClean_cpuValue)?.text = "${currentTemp}°C"
                } catch (e: Exception) {
                }
                try {
                    // runCatching keeps getTotalApp from failing the async; getOrThrow rethrows
                    // here, where the catch leaves the default view text in place.
                    val totalAppCount = totalApp.await().getOrThrow()
                    findViewById<TextView>(R.id.scanTimeClean_pinValue)?.text = "$totalAppCount"
                } catch (e: Exception) {

                }
            }
        } catch (e: Exception) {
            // Any exception during setup is caught so the dialog still shows with whatever was set
            // before it.
            e.stackTraceToString()
        }
    }

    /**
     * Sums the sizes of every MediaStore file entry whose MIME type matches the one for "apk",
     * reading each entry's _data path and measuring it on disk.
     */
    private suspend fun getOldApk() {
        coroutineScope {
            val scanOldApkFile = async(Dispatchers.Default) {
                val context = applicationContext
                // If no MIME type is known for "apk", an empty string is used as the selection
                // argument.
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk") ?: ""
                var totalSize = 0L
                try {
                    val uri = MediaStore.Files.getContentUri("external")
                    val projection = arrayOf("_data")
                    val cursor = context.contentResolver?.query(
                        uri,
                        projection,
                        MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                        arrayOf(mimeType),
                        null
                    )
                    var size = 0L
                    // Rows with a null path are skipped; a path whose file no longer exists adds
                    // 0, since File.length returns 0 for it.
                    while (cursor != null && cursor.moveToNext()) {
                        val path = cursor.getString(0)
                        if (path != null) {
                            size += File(path).length()
                        }
                    }
                    cursor?.close()
                    // totalSize is only set after the whole cursor is read, so an exception part
                    // way through returns 0 instead of a partial sum.
                    totalSize = size
                } catch (e: Exception) {
                }
                totalSize
            }
            try {
                mTotalJunk += scanOldApkFile.await()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Adds up the lengths of the direct entries of the public Downloads folder; subfolders are not
     * descended into.
     */
    private suspend fun scanDownloadFile() {
        coroutineScope {
            val scan = async(Dispatchers.Default) {
                val files = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .absolutePath
                ).listFiles()
                var size = 0L
                // listFiles returns null when the folder cannot be listed, which leaves the size
                // at 0.
                if (files != null && files.isNotEmpty()) {
                    for (file in files) {
                        size += file.length()
                    }
                }
                size
            }
            try {
                mTotalJunk += scan.await()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The cache scan runs on Dispatchers.Default inside runCatching, so the async itself always
     * completes; a failure is rethrown by getOrThrow and caught, adding nothing to mTotalJunk.
     */
    private suspend fun scanCacheFile() {
        coroutineScope {
            val scan = async(Dispatchers.Default) {
                runCatching { ScanCache(applicationContext, null).scanCacheSize() }
            }
            try {
                mTotalJunk += scan.await().getOrThrow()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same pattern as the cache scan, for the large-file size; a failure adds nothing.
     */
    private suspend fun scanLargeFile() {
        coroutineScope {
            val scan = async(Dispatchers.Default) {
                runCatching { ScanLargeFiles(applicationContext, null).scanLargeSize() }
            }
            try {
                mTotalJunk += scan.await().getOrThrow()
            } catch (e: Exception) {
            }
        }
    }


    override fun onDestroy() {
        // Cancelling before super.onDestroy stops the scan coroutine and the async lookups started
        // inside it, so they do not run on after the activity is gone.
        scanJob?.cancel()
        super.onDestroy()
    }
}
