/*
 * Shows a list of apps in a RecyclerView and, when the user taps an app or its "more" entry, logs
 * a tracking event and opens a detail screen behind a full-screen ad. Each tap stores a dismiss
 * callback on the shared ConfigAds singleton and then asks it to show the ad, so the detail
 * activity is started only from that callback.
 */
package com.welnoren.phone.security.ui.screen.app_permission

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.phone.security.ui.screen.FragmentBase
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.CommonAdsAction
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

class DangerousPermissionFragmentFirst : FragmentBase() {
  /**
   * Assigned in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var adapter: DangerousPermissionNormalAdapter
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.activity_dangerous_permission_fm1, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The adapter starts with an empty list and routes both kinds of tap back to this listener.
    adapter = DangerousPermissionNormalAdapter(ArrayList(), object : DangerousPermissionListener {
      override fun onClickItem(pkgName: String) {
        TrackingManager.trackingFlowApp(context, Pair("action_name", "act_dangerous_per_first_click_app_infor"))
        val intent = Intent(context, DangerousPermissionsDetailAB::class.java)
        intent.putExtra("APP_PERMISSION_DETAIL", pkgName)
        // Set before showFullAds so the callback is in place when the ad closes; it replaces any
        // earlier callback on the singleton, so the latest tap decides which screen opens.
        ConfigAds.getInstance().onFullAdsDismiss = CommonAdsAction({
          startActivity(intent)
        })
        // With no attached activity the ad is not requested, and this code does not start the
        // intent itself.
        activity?.let {
          ConfigAds.getInstance().showFullAds(
            it,
            "danger_per_detail",
            "danger_per_detail",
            0L
          )
        }
      }

      override fun onMoreClick(position: Int) {
        TrackingManager.trackingFlowApp(context, Pair("action_name", "act_dangerous_per_first_click_more_view"))
        val intent = Intent(context, DangerousPermissionsFirstDetailAB::class.java)
        // This detail screen receives the list position, not a package name.
        intent.putExtra("KEY_PERMISSION_DETAIL_CODE", position)
        ConfigAds.getInstance().onFullAdsDismiss = CommonAdsAction({
          startActivity(intent)
        })
        activity?.let {
          ConfigAds.getInstance().showFullAds(
            it,
            "danger_per_detail",
            "danger_per_detail",
            0L
          )
        }
      }

    })
    // this.view is the layout returned by onCreateView, so the lookup succeeds once the view
    // exists; a missing id leaves the list without an adapter.
    val recyclerView: RecyclerView? = this.view?.findViewById(R.id.dangerousPer_rcv1)
    recyclerView?.adapter = adapter
  }
}
