/*
 * Lists the installed apps, lets the user tick the ones to uninstall, and updates the list as
 * packages disappear. initViews sets up the header and banner and registers a ServiceManager
 * callback that drops an uninstalled package. It then starts a coroutine that loads apps into
 * listUser and copies them into listData for the adapter. The adapter's tick callback keeps
 * listUserAppUninstall current and colours the uninstall button. UninstallAppsAction reads these
 * lists to start the system uninstall prompts, and their results come back through
 * onActivityResult.
 */
package com.welnoren.phone.security.ui.screen.system_manager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.base.BaseFragment
import com.ralrobex.data.fast.dialogs.BaseAdsDialogUpdateAppClickListener
import com.welnoren.phone.security.databinding.ActivityAppManagerBinding
import com.welnoren.phone.security.dialog.DialogDeleteUninstall
import com.welnoren.phone.security.model.AppManagerUninstall
import com.welnoren.phone.security.service.ServiceManager
import com.welnoren.phone.security.ui.adapter.AppManagerItemAdapter
import com.welnoren.phone.security.data.CleanConnectManager
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FmAppUninstall : BaseFragment<ActivityAppManagerBinding>() {

    /**
     * Created in initViews; every later use is a safe call except the screenType assignment made
     * right after creation.
     */
    var adapter: AppManagerItemAdapter? = null
    /**
     * Job of the app-loading coroutine; it runs in lifecycleScope, so it is cancelled when the
     * fragment's lifecycle is destroyed.
     */
    var mScanApp: Job? = null
    /**
     * Rows the adapter shows; filled from listUser after a non-empty scan and shrunk as packages
     * are uninstalled.
     */
    var listData: ArrayList<AppManagerUninstall> = arrayListOf()
    /**
     * Every app found by the scan, each created with its tick set to false.
     */
    var listUser: ArrayList<AppManagerUninstall> = arrayListOf()
    /**
     * Package names currently ticked, replaced as a whole on each adapter callback; empty means
     * the button is gray.
     */
    var listUserAppUninstall: ArrayList<String> = arrayListOf()
    /**
     * Dismissed by UninstallAppsAction once the prompts have been started.
     */
    var dialogDelete: DialogDeleteUninstall? = null

    /**
     * Passed to startActivityForResult by UninstallAppsAction and matched in onActivityResult.
     */
    val YOUR_REQUEST_UNINSTALL = 1112

    override fun getContentViewResId(): Int {
        return R.layout.activity_app_manager
    }

    override fun initHeaderView(): View? {
        return mBinding?.uninstallHeader?.root
    }

    override fun initData() {

    }

    override fun initViews() {
        TrackingManager.trackingFlowApp(context, Pair("action_name", "init_app_uninstall"))
        mBinding?.uninstallHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.uninstallHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back)
        mBinding?.uninstallHeader?.imBackToolbar?.setOnClickListener { activity?.onBackPressed() }
        mBinding?.uninstallHeader?.idMenuToolbar?.visibility = View.GONE
        activity?.also {
            mBinding?.uninstallHeader?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.color_txt
                )
            )
        }
        // If the banner fails to load, its container is hidden.
        ConfigAds.instance.handleShowBannerAdsType(
            context as Activity,
            mBinding?.actUninstallNativeBanner as ViewGroup,
            "ac_uninstall_app",
            callbackFail = { mBinding?.actUninstallNativeBanner?.visibility = View.GONE })
        mBinding?.uninstallHeader?.tvToolbar?.text = getStringRes(R.string.app_uninstall)
        // Drop an app from the list once the service reports it as uninstalled
        ServiceManager.instance?.mUninstallCallback = { pkg: String ->
            val app = listData.find { item -> item.pkgName == pkg }
            if (app != null) {
                // The package is dropped from both listData and listUser.
                listData.remove(app)
                listUser.remove(app)
                adapter?.updateData(listData)
            }
        }
        // The click listener builds the confirm dialog with UninstallAppsAction as its confirm
        // action, which reads this fragment's selection lists directly.
        mBinding?.managerBtnUninstall?.setOnClickListener(BaseAdsDialogUpdateAppClickListener(this))
        adapter = AppManagerItemAdapter(
            arrayListOf(),
            object : AppManagerItemAdapter.OnClickItemManagerListener {
                // A tap on a row opens the system app-details page for that package; it does not
                // uninstall it.
                override fun onClickItem(pkgName: String) {
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    val uri: Uri = Uri.parse("package:$pkgName")
                    intent.data = uri
                    startActivity(intent)
                }

                // The adapter's ticked names are copied into this fragment's list, so the button
                // reflects the latest selection: for example, one ticked app makes it blue, and
                // unticking it makes it gray again.
                override fun onUninstallApp(itemsCheckBoxApp: ArrayList<String>) {
                    listUserAppUninstall.clear()
                    listUserAppUninstall.addAll(itemsCheckBoxApp)
                    if (listUserAppUninstall.size == 0) {
                        mBinding?.managerBtnUninstall?.background =
                            activity?.getDrawable(R.drawable.background_dialog_gray)
                    } else {
                        mBinding?.managerBtnUninstall?.background =
                            activity?.getDrawable(R.drawable.background_dialog_blue)
                    }
                }
            },
        )
        adapter!!.screenType = 0
        mBinding?.appManagerRcv?.adapter = adapter
        // The app list is loaded on the IO dispatcher and handled back on Main so the views can be
        // touched; with no activity, apps is null and nothing is added.
        mScanApp = lifecycleScope.launch(Dispatchers.Main) {
            val apps = withContext(Dispatchers.IO) {
                activity?.let { CleanConnectManager().getListManager(it) }
            }

            // The pair's first element holds the found apps, and each one is copied into a fresh
            // unticked AppManagerUninstall.
            if (apps?.first != null) {
                apps.first?.forEach {
                    listUser.add(
                        AppManagerUninstall(
                            it.pkgName,
                            it.title,
                            it.size,
                            it.icon,
                            false
                        ), )
                }
            }
            // When no apps are found, this block does not run, so the progress indicator, list and
            // button keep their current visibility.
            if (listUser.size > 0) {
                mBinding?.appPowerProgress1?.visibility = View.GONE
                mBinding?.appManagerRcv?.visibility = View.VISIBLE
                mBinding?.managerBtnUninstall?.visibility = View.VISIBLE
                // Clearing first makes listData an exact copy of listUser instead of appending to
                // earlier rows.
                listData.clear()
                listData.addAll(listUser)
                adapter?.updateData(listData)
            }
        }
    }

    override fun initActions() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == YOUR_REQUEST_UNINSTALL) {
            // The prompt has answered, so the selection and the rows' ticks are reset together.
            listUserAppUninstall.clear()
            adapter?.updateData(listData)
        }
        if (requestCode == YOUR_REQUEST_UNINSTALL && resultCode == Activity.RESULT_OK) {
            // The package comes from the result's "package" extra; if it is absent, packageName is
            // null, the equals checks match no row with a non-null name, and nothing is removed.
            val packageName = data?.getStringExtra("package")
            // Both lists drop the package and the adapter shows listData.
            listData.removeAll { packageName.equals(it.pkgName) }
            listUser.removeAll { packageName.equals(it.pkgName) }
            adapter?.updateData(listData)
            mBinding?.managerBtnUninstall?.background =
                activity?.getDrawable(R.drawable.background_dialog_gray)
            Toast.makeText(
                activity,
                getStringRes(R.string.uninstall_success),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Any other request code or result is reported as a failure and the button is reset to gray.
            mBinding?.managerBtnUninstall?.background =
                activity?.getDrawable(R.drawable.background_dialog_gray)
            Toast.makeText(
                activity,
                getStringRes(R.string.unspecfied_failure),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

}
