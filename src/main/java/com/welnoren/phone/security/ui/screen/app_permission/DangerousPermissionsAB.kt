/*
 * Scans the installed non-system apps for dangerous permissions on an IO thread while a scan
 * screen stays up for at least three seconds. It then fills the two fragments of a ViewPager2. The
 * first fragment gets (app, permission) pairs grouped by permission through the companion field
 * listFirst. The second gets the apps sorted by how many dangerous permissions they hold. Both
 * fragments are created and paged in onCreate before the scan coroutine starts, and the header
 * colours change from white to black once results show.
 */
package com.welnoren.phone.security.ui.screen.app_permission

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.welnoren.phone.security.base.ConfirmBackAction
import com.welnoren.phone.security.data.CleanConnectManager
import com.welnoren.phone.security.dialog.DialogConfirmExitProgressing
import com.welnoren.phone.security.model.AppManagerDto
import com.welnoren.phone.security.ui.screen.ActBase
import com.welnoren.phone.security.ui.screen.system_manager.AppManagerViewPagerAdapter
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.phone.safe.security.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.text.DecimalFormat
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DangerousPermissionsAB : ActBase() {
    var fm1: DangerousPermissionFragmentFirst? = null
    var fm2: DangerousPermissionFragmentSecond? = null
    /**
     * The order of additions sets the page order: index 0 is the first fragment and index 1 is the
     * second.
     */
    var listFm = ArrayList<Fragment>()

    companion object {
        // Each entry pairs a permission id with every (app, permission) pair that has it. It is
        // held in the companion, so it outlives any one activity instance, and it is reassigned
        // each time a scan finishes.
        var listFirst = emptyList<Pair<Int, List<Pair<AppManagerDto, Int>>>>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dangerous_permission)
        // The header starts with a white back icon and white title over the scan background; after
        // the scan it is switched to black on white.
        findViewById<View>(R.id.viewHeader)?.findViewById<ImageView>(R.id.imBackToolbar)
            ?.setImageResource(
                R.drawable.ic_back_white
            )
        findViewById<View>(R.id.viewHeader)?.findViewById<ImageView>(R.id.imBackToolbar)
            ?.visibility = View.VISIBLE
        findViewById<View>(R.id.viewHeader)?.findViewById<TextView>(R.id.tvToolbar)?.text =
            getStringRes(
                R.string.txt_sensitive_permissions
            )
        findViewById<View>(R.id.viewHeader)?.findViewById<TextView>(R.id.tvToolbar)
            ?.setTextColor(getColorRes(R.color.white))

        val bundleSecond = Bundle()
        fm2 = DangerousPermissionFragmentSecond().also { it.arguments = bundleSecond }

        val bundle = Bundle()
        // The first fragment is added before the second, which matches the tab order the results
        // code assumes (fm1 gets the grouped list, fm2 the sorted apps).
        DangerousPermissionFragmentFirst().also { it.arguments = bundle }.also {
            fm1 = it
            listFm.apply {
                add(it)
                add(fm2 ?: return@also)
            }
        }

        val adapterViewPager =
            AppManagerViewPagerAdapter(
                this, listFm
            )
        // A limit of 2 keeps both pages retained rather than recreated while swiping.
        findViewById<ViewPager2>(R.id.dangerousPer_viewPager)?.offscreenPageLimit = 2
        findViewById<ViewPager2>(R.id.dangerousPer_viewPager)?.adapter = adapterViewPager
        // The tab configuration lambda is empty, so this mediator sets no text or icon on any tab.
        TabLayoutMediator(
            findViewById(R.id.dangerousPer_tabLayout),
            findViewById(R.id.dangerousPer_viewPager)
        ) { _, _ ->
        }.attach()
        findViewById<TextView>(R.id.dangerousPer_btnPause)?.setOnClickListener {
            // This closes the activity at once with no confirmation; the scan coroutine runs in
            // lifecycleScope, so it is cancelled when the activity is destroyed.
            finish()
        }

        findViewById<View>(R.id.viewHeader)
            ?.findViewById<ImageView>(R.id.imBackToolbar)
            ?.setOnClickListener { onBackPressed() }

        lifecycleScope.launch(Dispatchers.Main) {
            // The start time is taken before switching to IO, so the three-second minimum below
            // counts the whole scan.
            val start = System.currentTimeMillis()
            val listApp = withContext(Dispatchers.IO) {
                val connectManager = CleanConnectManager()
                // The suggestion list comes from JSON in the ad config. A null result or any parse
                // exception gives an empty list, and then no app gets hasSuggestPkg set.
                val listSuggestPackage = try {
                    val gson = Gson()
                    val type = object : TypeToken<ArrayList<String>>() {}.type
                    gson.fromJson<ArrayList<String>>(
                        ConfigAds.getInstance().mCleanPackageName,
                        type
                    ) ?: ArrayList()
                } catch (e: Exception) {
                    ArrayList<String>()
                }

                val listAppHasDangerousPermissions = ArrayList<AppManagerDto>()
                val listDataForFirstTab = ArrayList<Pair<AppManagerDto, Int>>()
                try {
                    val packageManager = applicationContext.packageManager
                    val listAllInstalledPackages: List<ApplicationInfo> =
                        packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

                    val listAllApp = connectManager.checkForLaunchIntent(
                        applicationContext,
                        listAllInstalledPackages
                    )
                    val listAllPackages = ArrayList<ApplicationInfo>()
                    listAllPackages.addAll(listAllApp)

                    val listInstalledNotSystemPackages = ArrayList<ApplicationInfo>()
                    for (applicationInfo in listAllPackages) {
                        // An app counts as system if either flag is set, so updated system apps
                        // are left out too; this app's own package is also excluded below.
                        val isSystemApp =
                            applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
                                    || applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0

                        if (!isSystemApp && applicationInfo.packageName != applicationContext.packageName) {
                            listInstalledNotSystemPackages.add(applicationInfo)
                        }
                    }

                    listAllPackages.removeAll(listInstalledNotSystemPackages)

                    for (packageInfo in listInstalledNotSystemPackages) {
                        val file = File(packageInfo.publicSourceDir)
                        val mapDangerousPermissions =
                            connectManager.scanDangerousPermissionCount(
                                applicationContext,
                                packageInfo.packageName
                            )
                        val countDangerousPermissions =
                            mapDangerousPermissions.size

                        // Apps with zero dangerous permissions appear in neither tab.
                        if (countDangerousPermissions <= 0) continue

                        val packageName = packageInfo.packageName
                        val appName = packageInfo.loadLabel(packageManager)

                        val size = file.length()
                        val sizeFile = if (size <= 0) "" else {
                            val units = arrayOf("B", "KB", "MB", "GB", "TB")
                            // The size is shown in base-1024 units. For example, 1536 bytes gives
                            // a log ratio of about 1.05, truncated to 1, then 1536/1024 = 1.5, so
                            // "1.5 KB". 5,242,880 bytes gives about 2.23, truncated to 2, and
                            // formats as "5 MB". A size of 0 returns "", which avoids log10 of
                            // zero.
                            val digitGroups =
                                (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
                            DecimalFormat("#,##0.#").format(
                                size / 1024.0.pow(digitGroups.toDouble())
                            ) + " " + units[digitGroups]
                        }

                        val icon = packageInfo.loadIcon(packageManager)

                        val appManagerDto = AppManagerDto(
                            packageName,
                            appName,
                            sizeFile,
                            icon
                        )
                        appManagerDto.dangerousPermissionsCount = countDangerousPermissions
                        appManagerDto.mapDangerousPermissions = mapDangerousPermissions

                        if (listSuggestPackage.contains(packageInfo.packageName)) {
                            appManagerDto.hasSuggestPkg = true
                        }

                        listAppHasDangerousPermissions.add(appManagerDto)
                        // Each permission produces one pair, so an app with three dangerous
                        // permissions contributes three entries to the first tab's data.
                        for (permission in mapDangerousPermissions) {
                            listDataForFirstTab += Pair(appManagerDto, permission)
                        }
                    }

                    // LinkedHashMap keeps the groups in the order their permission ids were first
                    // seen. For example, app A with [1, 2] and app B with [2] become {1: [A], 2:
                    // [A, B]}.
                    val hashMap: LinkedHashMap<Int, ArrayList<Pair<AppManagerDto, Int>>> = LinkedHashMap()

                    listDataForFirstTab.forEach {
                        val pairValue = hashMap.getOrPut(it.second) { arrayListOf() }
                        pairValue.add(it)
                    }

                    Pair(
                        listAppHasDangerousPermissions,
                        hashMap.toList()
                    )
                } catch (e: Exception) {
                    // If anything in the scan throws, the apps collected so far are still
                    // returned, but the grouped list for the first tab is empty.
                    Pair(
                        listAppHasDangerousPermissions,
                        emptyList()
                    )
                }.also {
                    val end = System.currentTimeMillis()
                    // This pads the scan to three seconds. If the scan took 1200 ms, the thread
                    // sleeps 1800 ms; at 3000 ms or more there is no sleep. The sleep happens on
                    // the IO thread, not the main thread.
                    val delayTime = 3000 - (end - start)

                    if (delayTime > 0) {
                        Thread.sleep(delayTime)
                    }
                }
            }
            try {
                listFirst = listApp.second
                // Apps are ordered from most to fewest dangerous permissions. sortedByDescending
                // is stable, so ties keep their scan order.
                val listDangerousApp = listApp.first.sortedByDescending {
                    it.dangerousPermissionsCount
                }

                // The data is pushed only if the fragment's adapter already exists. If it does
                // not, the first tab's data is still reachable through listFirst.
                fm1?.let { fragmentFirst ->
                    fragmentFirst.adapter?.let {
                        it.arrList = Companion.listFirst
                        it.notifyDataSetChanged()
                    }
                }

                fm2?.let { fragmentFirst ->
                    fragmentFirst.adapter?.let {
                        it.arrList = listDangerousApp
                        it.notifyDataSetChanged()
                    }
                    // The count label is updated only when the fragment's view has been created.
                    fragmentFirst.view?.findViewById<TextView>(R.id.dangerousPer_tv_count)
                        ?.let { textView ->
                            textView.text = listDangerousApp.size.toString()
                        }
                }

                // Any exception in this block is swallowed, so the steps after the failing one are
                // skipped and the screen can stay in its scan state.
                findViewById<ConstraintLayout>(R.id.dangerousPer_scanContent).visibility =
                    View.GONE
                findViewById<ConstraintLayout>(R.id.dangerousPer_content).setBackgroundColor(
                    this@DangerousPermissionsAB.getColorRes(
                        R.color.white
                    )
                )
                findViewById<View>(R.id.viewHeader)?.findViewById<ImageView>(R.id.imBackToolbar)
                    ?.setImageResource(
                        R.drawable.ic_back_black
                    )
                findViewById<View>(R.id.viewHeader)?.findViewById<ImageView>(R.id.imBackToolbar)
                    ?.visibility = View.VISIBLE
                findViewById<View>(R.id.viewHeader)?.findViewById<TextView>(R.id.tvToolbar)
                    ?.setTextColor(getColorRes(R.color.black))
                // The tabs become visible only after the results are in place.
                findViewById<TabLayout>(R.id.dangerousPer_tabLayout).visibility = View.VISIBLE
            } catch (ignore: Exception) {
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    /** Asks before leaving the scan; action runs when the user confirms. */
    fun showConfirmBack(action: () -> Unit) {
        DialogConfirmExitProgressing().apply {
            this.action = ConfirmBackAction(action)
        }.show(supportFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // If the default back handling throws, the activity is still closed through finish().
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            finish()
        }
    }
}
