/*
 * Shows the installed apps that hold one sensitive permission, chosen by an integer code in the
 * launching intent, with a count and a description of that permission. onCreate starts loading a
 * full-screen ad, styles the header, and attaches an initially empty list adapter. Tapping an app
 * records a tracking event and registers opening the per-app permission screen as the ad-dismiss
 * callback before asking for the ad. The apps come from the shared
 * DangerousPermissionsAB.listFirst entry that matches the code and are sorted by their
 * dangerous-permission count.
 */
package com.welnoren.phone.security.ui.screen.app_permission

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.phone.security.model.AppManagerDto
import com.welnoren.phone.security.ui.screen.ActBase
import com.welnoren.phone.security.utils.PermissionConstants
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.CommonAdsAction
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

class DangerousPermissionsFirstDetailAB : ActBase() {
    private var adapter: DangerousPermissionNormalListAdapter? = null

    override fun initHeaderView(): View? {
        return findViewById(R.id.dangerousPerFirstDetail_header)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ConfigAds.getInstance().loadFullAds(this, "ac_game_boost")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dangerous_permission_first_detail)
        // initHeaderView runs a new findViewById on every call, so each header line repeats the
        // lookup; every step is null-safe if the header or its child view is absent.
        initHeaderView()?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility = View.VISIBLE
        initHeaderView()?.findViewById<TextView>(R.id.tv_toolbar)
            ?.setTextColor(ContextCompat.getColor(this, R.color.color_txt))
        initHeaderView()?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.setImageResource(R.drawable.ic_back_black)
        initHeaderView()?.findViewById<TextView>(R.id.tv_toolbar)?.text =
            getStringRes(R.string.txt_sensitive_permissions)
        // The adapter starts with an empty list and is filled below only when the intent code is
        // valid; onMoreClick has an empty body.
        adapter = DangerousPermissionNormalListAdapter(arrayListOf(),
            object : DangerousPermissionListener {
                override fun onClickItem(pkgName: String) {
                    TrackingManager.trackingFlowApp(
                        this@DangerousPermissionsFirstDetailAB,
                        Pair(
                            "action_name",
                            "act_dangerous_per_first_detail_click_app_infor"
                        )
                    )
                    val intent =
                        Intent(
                            this@DangerousPermissionsFirstDetailAB,
                            DangerousPermissionsDetailAB::class.java
                        )
                    intent.putExtra("APP_PERMISSION_DETAIL", pkgName)
                    // The callback sits on the shared ConfigAds instance and replaces any callback
                    // set there earlier, so the last tapped app is the one that gets opened.
                    ConfigAds.getInstance().onFullAdsDismiss = CommonAdsAction {
                        startActivity(intent)
                    }
                    ConfigAds.getInstance().showFullAds(
                        this@DangerousPermissionsFirstDetailAB,
                        "danger_per_detail",
                        "danger_per_detail",
                        0L
                    )
                }

                override fun onMoreClick(position: Int) {

                }
            })
        findViewById<RecyclerView>(R.id.dangerousPerFirstDetail_rcv)?.adapter = adapter

        // get data
        val code = intent?.getIntExtra("KEY_PERMISSION_DETAIL_CODE", -1) ?: -1
        // A missing extra gives -1, and zero is rejected as well, so only positive codes fill the
        // screen; otherwise the list, count and description keep their layout state.
        if (code > 0) {
            // Only the first entry with a matching code is used; no match leaves listApp empty,
            // and the count then shows 0.
            var item = DangerousPermissionsAB.listFirst.firstOrNull { d -> d.first == code }
            var listApp = arrayListOf<AppManagerDto>()
            item?.second?.forEach {
                listApp.add(it.first)
            }
            if (listApp.size > 1) {
                // Most permissions first, for example counts 2, 5, 3 become 5, 3, 2.
                listApp.sortByDescending { it.dangerousPermissionsCount }
            }
            adapter?.apply {
                // The adapter's list is replaced outright and then fully redrawn.
                this.arrList = listApp
                notifyDataSetChanged()
            }
            findViewById<TextView>(R.id.dangerousPerFirstDetail_tv_count)?.text =
                listApp.size.toString()
            var des: String? = null
            // Any exception from the lookup or from resolving the string is swallowed, which
            // leaves des null and hides the description.
            try {
                PermissionConstants.getPerDetail(code)?.let {
                    des = getStringRes(it.second)
                }
            } catch (e: Exception) {

            }
            if (des.isNullOrBlank()) {
                findViewById<TextView>(R.id.dangerousPerFirstDetail_tv_des)?.visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.dangerousPerFirstDetail_tv_des)?.visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.dangerousPerFirstDetail_tv_des)?.text = des
            }
        }
    }
}
