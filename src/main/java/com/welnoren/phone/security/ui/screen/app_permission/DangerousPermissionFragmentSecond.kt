/*
 * Shows a list of apps separated by dividers and opens the per-app detail screen for a tapped
 * package name behind a full-screen ad. It uses the same dismiss-callback pattern on the ConfigAds
 * singleton as the first list, but sends no tracking event.
 */
package com.welnoren.phone.security.ui.screen.app_permission

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.phone.security.ui.screen.FragmentBase
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.CommonAdsAction
import com.ralrobex.phone.safe.security.R

class DangerousPermissionFragmentSecond : FragmentBase() {
  lateinit var adapter: DangerousPermissionNormalListAdapter
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.activity_dangerous_permission_fm2, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The safe calls mean a missing RecyclerView skips the divider instead of throwing.
    this.view?.findViewById<RecyclerView>(R.id.dangerousPer_rcv2)?.addItemDecoration(
      DividerItemDecoration(
        context,
        DividerItemDecoration.HORIZONTAL
      )
    )
    adapter = DangerousPermissionNormalListAdapter(ArrayList(), object : DangerousPermissionListener {
      override fun onMoreClick(position: Int) {
      }

      override fun onClickItem(pkgName: String) {
        val intent = Intent(context, DangerousPermissionsDetailAB::class.java)
        intent.putExtra("APP_PERMISSION_DETAIL", pkgName)
        // Stored on the shared singleton before the ad is requested; any later assignment to this
        // field replaces it.
        ConfigAds.getInstance().onFullAdsDismiss = CommonAdsAction({
          startActivity(intent)
        })
        // Without an attached activity no ad is shown and this code starts no activity.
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
    // A second null-safe lookup of the same RecyclerView; if it is missing, the list stays without
    // an adapter.
    this.view?.findViewById<RecyclerView>(R.id.dangerousPer_rcv2)?.adapter = adapter
  }

}
