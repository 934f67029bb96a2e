/*
 * Shows one installed app, named by the "pkg_name_app_dangerous" argument, with its icon, label
 * and counts of the permissions it requests. initViews styles the header and wires the back arrow.
 * initData starts a main-thread coroutine that switches to Dispatchers.Default three times in a
 * row (application info and label, then icon, then requested permissions) and then fills the
 * binding. Permissions outside every PermissionConstants group count as normal, and
 * PermissionConstants.countPermission supplies the sensitive entries listed in the RecyclerView.
 */
package com.welnoren.phone.security.ui.screen.antivirus

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityDangerousPermissionDetailSecurityBinding
import com.welnoren.phone.security.ui.screen.app_permission.DangerousPermissionDetailAdapter
import com.welnoren.phone.security.utils.PermissionConstants
import com.bumptech.glide.Glide
import com.ralrobex.phone.safe.security.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentSecurityDetailPermision :
    BaseFragment<ActivityDangerousPermissionDetailSecurityBinding>() {
    /**
     * Created only when countPermission yields at least one entry, so it stays null for apps with
     * no sensitive permissions.
     */
    private var mAdapterAppSelect: DangerousPermissionDetailAdapter? = null
    override fun initActions() {

    }
    override fun initViews() {
        val context = context
        // ContextCompat.getColor needs a non-null context, so the header recolouring is skipped
        // while the fragment is detached.
        if (context != null) {
            val tvTitle = initHeaderView()?.findViewById<TextView>(R.id.tv_toolbar)
            tvTitle?.setTextColor(ContextCompat.getColor(context, R.color.color_txt))
        }
        mBinding?.viewHeaderDangerous?.tvToolbar?.setText(getStringRes(R.string.security))
        // tvToolbar is the binding field for the same tv_toolbar view looked up above, so this
        // white colour replaces the color_txt set a few lines earlier.
        mBinding?.viewHeaderDangerous?.tvToolbar?.setTextColor(resources.getColor(R.color.white))
        mBinding?.viewHeaderDangerous?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.viewHeaderDangerous?.imBackToolbar?.setImageResource(R.drawable.ic_back_white)
        mBinding?.viewHeaderDangerous?.imBackToolbar?.setOnClickListener() {
            popBackStack()
        }
    }


    override fun getContentViewResId(): Int {
        return R.layout.activity_dangerous_permission_detail_security
    }

    override fun initHeaderView(): View? {
        return mBinding?.viewHeaderDangerous?.root
    }

    override fun handleOnBackPress(): Boolean {
        // Handles system back the same way as the toolbar arrow in initViews.
        popBackStack()
        return true
    }

    override fun initData() {
        // When this is null, appInfo stays null and loadLabel is never called, so titleApp becomes
        // the result of toString on null, the text "null". An unknown package instead throws
        // before the assignment, and titleApp stays empty.
        val pkgName = arguments?.getString("pkg_name_app_dangerous")
        lifecycleScope.launch(Dispatchers.Main) {
            var appInfo: ApplicationInfo? = null
            var titleApp = ""
            var drawable: Drawable? = null
            // withContext suspends until its block finishes, so appInfo and titleApp are set
            // before the icon and permission steps below read them.
            withContext(Dispatchers.Default) {
                try {
                    appInfo = pkgName?.let {
                        context?.packageManager?.getApplicationInfo(
                            it,
                            0
                        )
                    }
                    titleApp =
                        context?.packageManager?.let { appInfo?.loadLabel(it) }
                            .toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
            withContext(Dispatchers.Default) {
                // A null appInfo gives a null drawable, and Glide then shows the logo placeholder.
                drawable = try {
                    appInfo?.loadIcon(context?.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }

            }
            val listPer = arrayListOf<String>()
            val listDangerousRcv = arrayListOf<Pair<String, String>>()
            var dangerousPerCount = 0

            withContext(Dispatchers.Default) {
                try {
                    // Falls back to an empty package name when appInfo is null. A
                    // NameNotFoundException from this call is caught below, leaving both lists
                    // empty and the count at zero, which hides the sensitive section.
                    val packageInfo =
                        context?.packageManager?.getPackageInfo(
                            appInfo?.packageName ?: "",
                            PackageManager.GET_PERMISSIONS
                        )
                    // requestedPermissions is null for an app that declares none, and the empty
                    // array keeps the loop and the counts at zero.
                    val listAppPermission = packageInfo?.requestedPermissions ?: emptyArray()
                    for (element in listAppPermission) {
                        // Only names containing "android.permission" are checked. For example, a
                        // permission named com.example.permission.X is counted neither as normal
                        // nor here.
                        if (element.contains("android.permission")) {
                            // A permission is counted as normal only when it is in none of the
                            // eight groups, and listPer.size becomes the normal count shown later.
                            if (!PermissionConstants.contactPermission.contains(element) && !PermissionConstants.locationPermission.contains(
                                    element
                                ) && !PermissionConstants.phonePermission.contains(element) && !PermissionConstants.smsPermission.contains(
                                    element
                                ) && !PermissionConstants.usagePermission.contains(element) && !PermissionConstants.notifyPermission.contains(
                                    element
                                ) && !PermissionConstants.accessibilityPermission.contains(element) && !PermissionConstants.adminPermission.contains(
                                    element
                                )
                            ) {
                                //normal Permission
                                listPer.add(element)
                            }
                        }
                    }
                    // countPermission receives the full requested list, without the
                    // android.permission filter above.
                    val countPermission =
                        PermissionConstants.countPermission(listAppPermission.toList())
                    countPermission.forEach {
                        val perDetail = PermissionConstants.getPerDetail(it)
                        perDetail?.let { perD ->
                            listDangerousRcv.add(
                                (getStringRes(perD.first) to getStringRes(
                                    perD.second
                                ))
                            )
                        }
                        // This runs even when getPerDetail returns null, so three entries with one
                        // unknown detail show a count of 3 but only two rows.
                        dangerousPerCount++
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
            // Glide.with needs the host activity, so no icon is loaded once the fragment is
            // detached.
            activity?.let {
                mBinding?.imvDangerousPerDetail?.let { iconView ->
                    Glide.with(it)
                        .load(drawable)
                        .placeholder(R.drawable.logo)
                        .into(iconView)
                }
            }
            mBinding?.dangerousPerDetailTvApkName?.text = titleApp
            mBinding?.dangerousPerDetailTvNormalCount?.text = listPer.size.toString()
            // A zero count hides the count, the summary and the list container, and no adapter is
            // created.
            if (dangerousPerCount != 0) {
                mBinding?.dangerousPerDetailTvCount?.text = dangerousPerCount.toString()
                // The format string receives the count as text, for example "4".
                mBinding?.dangerousPerDetailTvApkSize?.text = String.format(
                    getStringRes(R.string.sensitivePermissions_items2),
                    dangerousPerCount.toString()
                )
                mBinding?.dangerousPerDetailRl2?.visibility = View.VISIBLE
                mBinding?.dangerousPerDetailTvCount?.visibility = View.VISIBLE
                mBinding?.dangerousPerDetailTvApkSize?.visibility = View.VISIBLE
                mAdapterAppSelect = DangerousPermissionDetailAdapter(
                    listDangerousRcv
                )
                mBinding?.dangerousPerDetailRecyclerview?.adapter = mAdapterAppSelect
                mBinding?.dangerousPerDetailRecyclerview?.layoutManager =
                    LinearLayoutManager(context)
                mAdapterAppSelect?.notifyDataSetChanged()
            } else {
                mBinding?.dangerousPerDetailTvCount?.visibility = View.GONE
                mBinding?.dangerousPerDetailTvApkSize?.visibility = View.GONE
                mBinding?.dangerousPerDetailRl2?.visibility = View.GONE
            }
            // Passes the raw argument pkgName, not appInfo's name, together with this fragment.
            mBinding?.dangerousPerDetailBtnDetail?.setOnClickListener {
                jumpInstalledAppSetting(
                    pkgName,
                    this@FragmentSecurityDetailPermision
                )
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        super.onDestroy()
    }
}
