/*
 * Shows a detail screen for one installed app: its icon, its label, how many normal permissions it
 * requests and a list of its sensitive permission groups. The package name arrives in the
 * "APP_PERMISSION_DETAIL" intent extra. onCreate then runs a coroutine on the main thread that
 * switches to Dispatchers.Default three times, to load the ApplicationInfo, the icon and the
 * requested permissions, and writes the results to the views back on the main thread. Sensitive
 * groups are found through PermissionConstants, turned into pairs of strings and handed to
 * DangerousPermissionDetailAdapter. A button passes the same package name on to
 * RemoveAppForResultAB.
 */
package com.welnoren.phone.security.ui.screen.app_permission

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.phone.security.ui.screen.ActBase
import com.welnoren.phone.security.utils.PermissionConstants
import com.bumptech.glide.Glide
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.phone.safe.security.R
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DangerousPermissionsDetailAB : ActBase() {
    /**
     * Created only when at least one sensitive group is counted; otherwise it stays null and the
     * list view gets no adapter.
     */
    private var mAdapterAppSelect: DangerousPermissionDetailAdapter? = null
    override fun initHeaderView(): View? {
        return findViewById(R.id.viewHeaderDangerous)
    }

    /**
     * If the default back handling throws, finish() still closes the screen.
     */
    override fun onBackPressed() {
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, with this activity and the key
        // "ac_game_boost".
        ConfigAds.getInstance().loadFullAds(
            this,
            "ac_game_boost"
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dangerous_permission_detail)
        findViewById<View>(R.id.viewHeaderDangerous)?.let {
            it.findViewById<TextView>(R.id.tv_toolbar)?.text = getStringRes(R.string.sensitive_permissions_app_details)
            val imageBack = it.findViewById<ImageView>(R.id.im_back_toolbar)
            imageBack?.visibility = View.VISIBLE
        }
        // A missing extra becomes an empty package name, which getApplicationInfo rejects with
        // NameNotFoundException, so appInfo ends up null.
        val packNameIntent = intent?.getStringExtra("APP_PERMISSION_DETAIL") ?: ""
        lifecycleScope.launch(Dispatchers.Main) {
            // This is set only as a side effect inside the Default block, so it stays empty and
            // the name view shows nothing when the lookup fails.
            var titleApp: CharSequence = ""
            val appInfo: ApplicationInfo? = withContext(Dispatchers.Default) {
                return@withContext try {
                    val app = packageManager.getApplicationInfo(packNameIntent, 0)
                    titleApp = app.loadLabel(packageManager)
                    app

                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
            }

            val iconApp: Drawable? =
                withContext(Dispatchers.Default) {
                    return@withContext try {
                        // When appInfo is null this gives a null icon, and Glide then shows the
                        // placeholder logo.
                        appInfo?.loadIcon(packageManager)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        null
                    }
                }

            // This counts the indexes returned by countPermission, not single permissions. It
            // rises even when getPerDetail returns null, so it can be larger than
            // listDangerousPermission.size.
            var mPermissionCount = 0
            val listNormalPermission = arrayListOf<String>()
            val listDangerousPermission = arrayListOf<Pair<String, String>>()

            // When appInfo is null the package name is empty, so getPackageInfo throws and both
            // lists stay empty, the count stays 0 and the sensitive section is hidden.
            withContext(Dispatchers.Default) {

                try {
                    val packageInfo =
                        packageManager.getPackageInfo(appInfo?.packageName ?: "", PackageManager.GET_PERMISSIONS)

                    (packageInfo.requestedPermissions ?: arrayOf<String>()).let {
                        // Only names containing "android.permission" can count as normal; any
                        // other requested name is left out of the normal count.
                        it.forEach { permission ->
                            if (permission.contains("android.permission")) {
                                // A permission outside every sensitive group counts as normal
                                if (
                                    !PermissionConstants.contactPermission.contains(permission) &&
                                    !PermissionConstants.locationPermission.contains(permission) &&
                                    !PermissionConstants.phonePermission.contains(permission) &&
                                    !PermissionConstants.smsPermission.contains(permission) &&
                                    !PermissionConstants.usagePermission.contains(permission) &&
                                    !PermissionConstants.notifyPermission.contains(permission) &&
                                    !PermissionConstants.accessibilityPermission.contains(permission) &&
                                    !PermissionConstants.adminPermission.contains(permission)
                                ) {
                                    listNormalPermission.add(permission)
                                }
                            }
                        }

                        // This gets the whole requested list, including names that the normal
                        // filter above skipped.
                        val countPer = PermissionConstants.countPermission(it.toList())
                        countPer.forEach { idx ->
                            val pairRes = PermissionConstants.getPerDetail(idx)

                            // Resource ids from getPerDetail are turned into display strings here,
                            // while still on the Default dispatcher.
                            if (pairRes != null)
                                listDangerousPermission.add(
                                    Pair(
                                        first = getStringRes(pairRes.first),
                                        second = getStringRes(pairRes.second)
                                    )
                                )
                            mPermissionCount++
                        }
                    }


                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }

            // withContext has returned by this point, so the coroutine is back on Main and may
            // touch views.
            Glide.with(this@DangerousPermissionsDetailAB).load(iconApp)
                .placeholder(R.drawable.logo)
                .into(findViewById<RoundedImageView>(R.id.imvDangerousPerDetail))
            findViewById<TextView>(R.id.dangerousPerDetail_tv_apk_name)?.text = titleApp

            findViewById<TextView>(R.id.dangerousPerDetail_tv_normalCount)?.text =
                "${listNormalPermission.size}"
            // Zero groups hides the count, the summary and the list container instead of showing
            // an empty list.
            if (mPermissionCount != 0) {
                findViewById<TextView>(R.id.dangerousPerDetail_tv_count)?.text =
                    "$mPermissionCount"
                // The string resource is used as a format pattern, with the count text as its only
                // argument.
                findViewById<TextView>(R.id.dangerousPerDetail_tv_apk_size)?.text = String.format(
                    (getStringRes(R.string.sensitivePermissions_items2)),
                    "$mPermissionCount"
                )
                findViewById<RelativeLayout>(R.id.dangerousPerDetail_rl_2)?.visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.dangerousPerDetail_tv_count)?.visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.dangerousPerDetail_tv_apk_size)?.visibility =
                    View.VISIBLE
                mAdapterAppSelect = DangerousPermissionDetailAdapter(listDangerousPermission)
                findViewById<RecyclerView>(R.id.dangerousPerDetail_recyclerview)?.adapter =
                    mAdapterAppSelect
                // The layout manager is attached after the adapter; the list lays out once both
                // are set.
                findViewById<RecyclerView>(R.id.dangerousPerDetail_recyclerview)?.layoutManager =
                    LinearLayoutManager(
                        this@DangerousPermissionsDetailAB
                    )
                mAdapterAppSelect?.notifyDataSetChanged()
            } else {

                findViewById<TextView>(R.id.dangerousPerDetail_tv_count)?.visibility = View.GONE
                findViewById<TextView>(R.id.dangerousPerDetail_tv_apk_size)?.visibility =
                    View.GONE
                findViewById<RelativeLayout>(R.id.dangerousPerDetail_rl_2)?.visibility =
                    View.GONE

            }

            // The listener is set only after loading finishes, so taps before then do nothing. It
            // forwards the raw extra, not appInfo.packageName, so an empty name is passed on as
            // is.
            findViewById<TextView>(R.id.dangerousPerDetail_btnDetail)?.setOnClickListener {
                startActivity(
                    Intent(this@DangerousPermissionsDetailAB, RemoveAppForResultAB::class.java)
                        .putExtra(
                            "APP_PERMISSION_DETAIL",
                            packNameIntent
                        )
                )

            }

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
