/*
 * Shows the deep-clean screen with five duplicate-file categories and asks for storage access when
 * the view is set up. Setup requests whichever of read and write storage permission is missing
 * through an activity-result launcher, and starts CleanDuplicateFileService once every requested
 * permission is granted. On Android versions above Q, when both permissions are already held but
 * all-files access is not, it opens the all-files access settings instead. Tapping a category logs
 * a tracking event and pushes a ScanFileFragment whose "scan_type" argument tells it which
 * category to scan. The companion list is one static list shared by every instance.
 */
package com.welnoren.phone.security.ui.deepclean

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.addFragmentWithNoAnimation
import com.welnoren.phone.security.databinding.ActivityDupicateMainBinding
import com.welnoren.phone.security.ui.deepclean.model.DuplicateOb
import com.welnoren.phone.security.ui.deepclean.utilts.Config
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

import java.io.File

class MainDupFragment : BaseFragment<ActivityDupicateMainBinding>(), View.OnClickListener,
    ActivityCompat.OnRequestPermissionsResultCallback {
    companion object {
        @JvmField
        var mListData : ArrayList<DuplicateOb> = arrayListOf()
        @JvmStatic
        fun newInstance(): MainDupFragment {
            val args = Bundle()
            val fragment = MainDupFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Launches the all-files access settings screen; its result callback is empty, so coming back
     * from settings triggers nothing here.
     */
    var managerPerResultCallback: ActivityResultLauncher<Intent>? = null
    /**
     * Receives a map from permission name to granted flag for the runtime storage request.
     */
    var requestPerResultCallback: ActivityResultLauncher<Array<String>>? = null

    override fun getContentViewResId(): Int = R.layout.activity_dupicate_main

    override fun handleOnBackPress(): Boolean {
        activity?.onBackPressed()
        return true
    }

    /**
     * Returns null while the binding is not set, so there is no banner view then.
     */
    override fun initBannerAds(): View? {
        return mBinding?.mainDupBanner
    }

    // Granted when the context exists, the permission name is not blank and,
    // from Android M on, the runtime check passes.
    private fun isPermissionGranted(context: Context?, permission: String): Boolean {
        return context != null && permission.isNotBlank() &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Launchers are registered here, during view setup, and the permission request below depends
     * on them being registered first.
     */
    override fun initViews() {
        mBinding?.actHeaderMainDuplicate?.apply {
            tvToolbar.text = getStringRes(R.string.deep_clean)
            tvToolbar.setTextColor(getColorRes(com.ralrobex.phone.safe.security.R.color.color_txt))
            imBackToolbar.setImageResource(R.drawable.ic_arrow_back)
            imBackToolbar.visibility = View.VISIBLE
            imBackToolbar.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        loadHandleCustomBannerAds("ac_main_dup")
        mBinding?.mainDupImageDupContainer?.setOnClickListener(this)
        mBinding?.mainDupAudioDupContainer?.setOnClickListener(this)
        mBinding?.mainDupVideoDupContainer?.setOnClickListener(this)
        mBinding?.mainDupDocDupContainer?.setOnClickListener(this)
        mBinding?.mainDupOtherDupContainer?.setOnClickListener(this)
        // Both launchers are registered against the host activity's registry, and each stays null
        // if the fragment has no activity at that moment.
        managerPerResultCallback =
            activity?.activityResultRegistry?.let { registry ->
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    registry
                ) {

                }
            }
        requestPerResultCallback =
            activity?.activityResultRegistry?.let { registry ->
                registerForActivityResult(
                    ActivityResultContracts.RequestMultiplePermissions(),
                    registry
                ) { result ->
                    if (result.all { it.value }) {
                        activity?.startService(
                            Intent(
                                activity,
                                CleanDuplicateFileService::class.java
                            )
                        )
                    }

                }
            }
        when {
            // Greater than Q means API 30 and up, where Environment.isExternalStorageManager is
            // available.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> {
                val listPermission: ArrayList<String> = arrayListOf()
                if (!isPermissionGranted(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                    listPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (!isPermissionGranted(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
                    listPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                // If only READ is missing, a one-item array is launched; if both are held, the
                // list is empty and the all-files access check runs instead.
                if (listPermission.isNotEmpty())
                    requestPerResultCallback?.launch(listPermission.toTypedArray())
                else {
                    // This branch runs only when both permissions were already held at setup, so a
                    // prompt shown in the same pass never leads here.
                    if (!Environment.isExternalStorageManager()) {
                        // The settings screen for this package is tried first; if launching it
                        // throws, the generic all-files access list, which has no package URI, is
                        // opened instead.
                        try {
                            val intent =
                                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            intent.data =
                                Uri.fromParts(
                                    "package",
                                    activity?.packageName,
                                    null
                                )
                            managerPerResultCallback?.launch(intent)
                        } catch (ex: java.lang.Exception) {
                            val intent = Intent()
                            intent.action =
                                Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                            managerPerResultCallback?.launch(intent)
                        }
                    }
                }
            }
            // From M through Q only the runtime permissions are requested, with no all-files step;
            // below M neither branch matches and nothing is requested.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                val listPermission: ArrayList<String> = arrayListOf()
                if (!isPermissionGranted(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                    listPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (!isPermissionGranted(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
                    listPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                if (listPermission.isNotEmpty()) {
                    requestPerResultCallback?.launch(listPermission.toTypedArray())
                }
            }
        }

    }

    override fun initData() {

    }

    override fun initActions() {
    }

    override fun initAdsScreenName(): String {
        return "ac_main_dup"
    }

    /**
     * The default pushed screen is ScanFileFragment with scan_type 1, and each matching branch
     * replaces it. An id that matches no branch therefore still opens the image scan, without a
     * tracking event.
     */
    override fun onClick(view: View) {
        val id: Int = view.id
        val bundle = Bundle()
        bundle.putInt("scan_type", 1)
        var fragmentToPush: Fragment = ScanFileFragment()
        fragmentToPush.arguments = bundle
        when (id) {
            // scan_type codes used here: 1 image, 2 video, 3 audio, 4 document, 5 other files.
            R.id.mainDup_audioDupContainer -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.DEEPCLEAN,
                    Pair("action_type", "action"),
                    Pair("action_name", "scan_dup_audio")
                )
                val mBundle1 = Bundle()
                mBundle1.putInt(
                    "scan_type",
                    3
                )
                fragmentToPush = ScanFileFragment()
                fragmentToPush.setArguments(mBundle1)
            }
            R.id.mainDup_docDupContainer -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.DEEPCLEAN,
                    Pair("action_type", "action"),
                    Pair("action_name", "scan_dup_doc")
                )
                val mBundle1 = Bundle()
                mBundle1.putInt(
                    "scan_type",
                    4
                )
                fragmentToPush = ScanFileFragment()
                fragmentToPush.setArguments(mBundle1)
            }
            R.id.mainDup_imageDupContainer -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.DEEPCLEAN,
                    Pair("action_type", "action"),
                    Pair("action_name", "scan_dup_image")
                )
                val mBundle1 = Bundle()
                mBundle1.putInt(
                    "scan_type",
                    1
                )
                fragmentToPush = ScanFileFragment()
                fragmentToPush.setArguments(mBundle1)
            }
            R.id.mainDup_otherDupContainer -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.DEEPCLEAN,
                    Pair("action_type", "action"),
                    Pair("action_name", "scan_other_file")
                )
                val mBundle1 = Bundle()
                mBundle1.putInt(
                    "scan_type",
                    5
                )
                fragmentToPush = ScanFileFragment()
                fragmentToPush.setArguments(mBundle1)
            }
            R.id.mainDup_videoDupContainer -> {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.DEEPCLEAN,
                    Pair("action_type", "action"),
                    Pair("action_name", "scan_dup_video")
                )
                val mBundle1 = Bundle()
                mBundle1.putInt(
                    "scan_type",
                    2
                )
                fragmentToPush = ScanFileFragment()
                fragmentToPush.setArguments(mBundle1)
            }
        }
        // Every category uses the same tag, the ScanFileFragment class name.
        val mTag: String = ScanFileFragment::class.java.name
        (activity as? AppCompatActivity)?.let {
            // The push happens only when the host is an AppCompatActivity; otherwise a tap only
            // records the tracking event.
            addFragmentWithNoAnimation(
                it,
                this@MainDupFragment,
                fragmentToPush,
                mTag,
                R.id.mainFrameLayoutContainer,
                isAddToStack = true,
                isAnimationEnter = true
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only request code 100 is handled, through the older permission-callback path; other codes
     * get nothing beyond the super call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                var i = 0
                // Each result is handled on its own. With [GRANTED, DENIED], the directory is
                // created and then one toast is shown and back is pressed once; two denials show
                // two toasts and press back twice. An empty array skips the loop.
                while (i < grantResults.size) {

                    if (grantResults.size > 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        val mRecoverImageDir = File(Config.IMAGE_RECOVER_DIRECTORY)
                        if (!mRecoverImageDir.exists()) {
                            // mkdirs also creates any missing parent directories, and its boolean
                            // result is ignored.
                            mRecoverImageDir.mkdirs()
                        }
                    } else {
                        Toast.makeText(
                            context,
                            "The app was not allowed to read or write to your storage. Hence, it cannot function properly. Please consider granting it this permission",
                            Toast.LENGTH_LONG
                        ).show()
                        activity?.onBackPressed()
                    }
                    i++
                }
            }
        }
    }

}
