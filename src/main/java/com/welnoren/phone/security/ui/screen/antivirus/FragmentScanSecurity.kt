/*
 * Runs a security scan screen that tracks three warnings the user can ignore: code 1 (the risk-app
 * row), code 2 (unknown sources) and code 3 (USB debugging). It also plays a scan animation fed by
 * SecurityViewModel. initViews sets up the toolbar and then calls initData, which rebuilds the
 * warning list from PreferenceUtils, starts the scan observers and wires the row buttons. Each
 * skip button sets one SecurityDto's isCheckSkip to false; setCheckVisibleDangerous then hides
 * that row, and checkOpenResult saves the list, updates the counters and opens the result screen
 * once all three are ignored. Scan results are written into two companion lists that are shared
 * across instances.
 */
package com.welnoren.phone.security.ui.screen.antivirus

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.DataViewModelFactory
import com.welnoren.phone.security.data.SecurityDto
import com.welnoren.phone.security.databinding.ActivitySecurityAppBinding
import com.welnoren.phone.security.dialog.DialogBackSecurity
import com.welnoren.phone.security.model.TaskInfo
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.utils.MessageEvent
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.ralrobex.phone.safe.security.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Every view access goes through mBinding with safe calls, so a call made while no binding is
 * attached does nothing instead of failing.
 */
class FragmentScanSecurity : BaseFragment<ActivitySecurityAppBinding>() {

    /**
     * Created only when back is pressed with active warnings, and then kept, so later back presses
     * show whatever instance this field still holds.
     */
    var dialogBackSecurity: DialogBackSecurity? = null
    var total: Int? = 0
    var mViewModel: SecurityViewModel? = null
    /**
     * Set to -1 when risky packages are found and to 0 when none are; the skip handlers decrement
     * it and write it out only while it is above zero.
     */
    var antivirusNumberThreate = 0

    companion object {
        /**
         * Shared by every instance of this screen and exposed to Java as static fields; the
         * unknown-source scan observer in initData refills it.
         */
        @JvmField
        val lstAppDangerous: MutableList<TaskInfo> = ArrayList()
        /**
         * Filled by the observer in loadDataFileSecurityWarnApp, which clears it first, so it
         * holds only the latest emission.
         */
        @JvmField
        val lstAppWarningSecurity: MutableList<TaskInfo> = ArrayList()

        fun newInstance(): FragmentScanSecurity = FragmentScanSecurity()
    }

    var numberIgnoreWarn = 0
    /**
     * Working warning list: isCheckSkip true means the warning is active and its row is shown,
     * while false means the user ignored it.
     */
    var listSecrurityDanger: ArrayList<SecurityDto> = ArrayList()
    /**
     * Snapshot loaded from preferences in initData; its entries are copied into
     * listSecrurityDanger rather than used directly.
     */
    var listSecrurityDangerSaved: ArrayList<SecurityDto> = ArrayList()

    /**
     * Counts ignored entries. For example, with three entries and one ignored, count is 1, so
     * tvTotalThreats shows 2 and the label shows 1 followed by the threat_inored text. At count 3
     * it shows the "security_ignore_done" full-screen ad and pushes FragmentResultSecurity, and
     * the counters below are still updated.
     */
    fun checkOpenResult() {
        var count = 0
        for (i in listSecrurityDanger) {
            if (!i.isCheckSkip) {
                count++
            }
        }
        // Saved on every call, so the ignored state survives until the next initData reloads it.
        PreferenceUtils.getInstance(null).listDangerousSecurity = listSecrurityDanger
        if (count == 3) {
            (activity)?.let {
                ConfigAds.getInstance().showFullAds(
                    it,
                    "security_ignore_done"
                )
            }
            val bundle = Bundle()
            val fragmentResultSecurity = FragmentResultSecurity()
            fragmentResultSecurity.arguments = bundle
            pushScreenWithAnimate(fragmentResultSecurity, FragmentResultSecurity::class.java.name)
        }
        mBinding?.tvTotalThreats?.text = (listSecrurityDanger.size - count).toString()
        if (count > 0) {
            mBinding?.tvTotalIssuesClear?.visibility = View.VISIBLE
            mBinding?.tvTotalIssuesClear?.text = "$count" + getStringRes(R.string.threat_inored)
        } else {
            mBinding?.tvTotalIssuesClear?.visibility = View.GONE
        }

        // The listener is set again on each call and replaces the previous one, so a tap opens
        // FragmentRestoreSecurity once.
        mBinding?.tvTotalIssuesClear?.setOnClickListener {
            val bundle = Bundle()
            val fragmentRestoreSecurity = FragmentRestoreSecurity()
            fragmentRestoreSecurity.arguments = bundle
            pushScreenWithAnimate(fragmentRestoreSecurity, FragmentRestoreSecurity::class.java.name)
        }
    }

    /**
     * Counts active entries (isCheckSkip true), the opposite of checkOpenResult's count; a freshly
     * seeded list gives 3.
     */
    fun checkWarningSecurity(): Int {
        var result = 0
        for (i in listSecrurityDanger) {
            if (i.isCheckSkip) {
                result++
            }
        }
        return result
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_security_app
    }

    /**
     * With active warnings, the pop waits for the dialog's confirm action; otherwise it runs at
     * once. "load_data" is also posted at the end on every path, and true is returned in every
     * case.
     */
    override fun handleOnBackPress(): Boolean {
        // Runs the pending MainActivity.actionSuggest and then replaces it with an empty lambda,
        // so one suggestion runs at most once.
        val actionBack: (() -> Unit)? = {
            popBackStackImmediate(null, 1)
            (MainActivity.Companion).actionSuggest.invoke()
            (MainActivity.Companion).actionSuggest = {}
        }
        if (checkWarningSecurity() > 0) {
            val numberThreat = checkWarningSecurity()
            val action = {
                actionBack?.invoke()
                EventBus.getDefault().post(MessageEvent("load_data"))
            }
            dialogBackSecurity = DialogBackSecurity()
            dialogBackSecurity?.actionOke = action
            dialogBackSecurity?.numberThreats = numberThreat
        } else {
            actionBack?.invoke()
            EventBus.getDefault().post(MessageEvent("load_data"))
        }
        // Shows the dialog whenever the field is non-null, under the tag "scan_security".
        activity?.supportFragmentManager?.apply {
            dialogBackSecurity?.show(this, "scan_security")
        }
        EventBus.getDefault().post(MessageEvent("load_data"))
        return true
    }

    override fun initHeaderView(): View? {
        return mBinding?.actListSecurityVirutHeader?.root
    }

    override fun initViews() {
        mBinding?.actListSecurityVirutHeader?.imBackToolbar?.setImageResource(R.drawable.ic_back_white)
        // The toolbar back icon goes through the same handler as the system back press.
        mBinding?.actListSecurityVirutHeader?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }

        mBinding?.actListSecurityVirutHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actListSecurityVirutHeader?.idMenuToolbar?.visibility = View.GONE
        mBinding?.actListSecurityVirutHeader?.tvToolbar?.setTextColor(getColorRes(R.color.white))
        mBinding?.actListSecurityVirutHeader?.tvToolbar?.text = getStringRes(R.string.security)
        mBinding?.actListSecurityVirutHeader?.tvToolbar?.visibility = View.VISIBLE
        initData()
    }

    override fun initData() {
        activity?.apply {
            // Requests the "ac_home" native banner; the lambda passed here hides both the banner
            // container and the divider line.
            ConfigAds.getInstance().loadNativeBannerAds(this, mBinding?.fmSecurityNativeBanner as ViewGroup,
                "ac_home", null, null, {
                    mBinding?.fmSecurityNativeBanner?.visibility = View.GONE
                    mBinding?.viewLine?.visibility = View.GONE
                }, null
            )
        }

        // Falls back to the application context when the fragment has no context.
        val factory: ViewModelProvider.Factory = DataViewModelFactory(context ?: MyCleanApp.context())
        mViewModel = ViewModelProvider(this, factory)[SecurityViewModel::class.java]
        // Clearing first keeps a repeated initData call from duplicating entries.
        listSecrurityDanger.clear()
        listSecrurityDangerSaved = PreferenceUtils.getInstance(null).listDangerousSecurity
        if (listSecrurityDangerSaved.isEmpty()) {
            // First run, or nothing saved: seed codes 2, 1 and 3, all active, so all three rows
            // start visible.
            listSecrurityDanger.add(SecurityDto(2, true))
            listSecrurityDanger.add(SecurityDto(1, true))
            listSecrurityDanger.add(SecurityDto(3, true))
        } else {
            listSecrurityDanger.addAll(listSecrurityDangerSaved)
        }
        // Rows are set before checkOpenResult runs; if the saved list has all three ignored, the
        // result screen is pushed straight away.
        setCheckVisibleDangerous()
        checkOpenResult()
        mBinding?.antivirusScanView?.visibility = View.VISIBLE
        mBinding?.antivirusScanView?.apply {
            animationScan.playAnimation()
            avProgressVirusDataBase.playAnimation()
            avProgressPrivacyProtect.playAnimation()
            avProgressThreats.playAnimation()
            avProgressVirusScan.playAnimation()
        }

        activity?.apply {
            // When online, the view model supplies the risky package list; when offline, a JSON
            // list stored under KEY_CLEAN_PACKAGE_NAME is used instead.
            val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            val isConnectedToInternet = activeNetwork != null && activeNetwork.isConnected

            if (isConnectedToInternet) {
                // Returns before observing if the fragment is no longer added.
                if (!isAdded) return
                val liveData = mViewModel?.getListDataPackageNameAppRisk(this)
                // Each emission calls loadDataFileSecurityWarnApp again, which registers another
                // observer on the warn-app LiveData.
                liveData?.observe(this@FragmentScanSecurity) { listPackage ->
                    this@FragmentScanSecurity.lifecycleScope.launch(Dispatchers.Main) {
                        if (!listPackage.isNullOrEmpty()) {
                            if (this@FragmentScanSecurity.context != null) {
                                loadDataFileSecurityWarnApp(listPackage)
                            }
                            antivirusNumberThreate = -1
                            // The counter text shows the number of active warnings, not the number
                            // of packages.
                            this@FragmentScanSecurity.view?.findViewById<TextView>(R.id.antivirus_numberThreate)?.text =
                                (checkWarningSecurity().toString())
                        } else {
                            this@FragmentScanSecurity.view?.findViewById<TextView>(R.id.antivirus_numberThreate)?.text =
                                (checkWarningSecurity().toString())
                            antivirusNumberThreate = 0
                        }
                    }
                }
            } else {
                val json = BaseAdsPreferences.getInstance().getString("KEY_CLEAN_PACKAGE_NAME", "")
                val gson = Gson()
                val type = object : TypeToken<ArrayList<String>>() {}.type
                // A null parse result becomes an empty list, which loadDataFileSecurityWarnApp
                // treats as no risky apps and uses to hide the risk-app row.
                val packages = gson.fromJson<ArrayList<String>>(json, type)?:ArrayList()
                loadDataFileSecurityWarnApp(packages)
            }
        }

        context?.apply {
            // The listener posts all of its view updates to the main dispatcher through
            // lifecycleScope.
            val observer: LiveData<ArrayList<TaskInfo>>? = mViewModel?.getAllFileSecurityAppUnknow(
                this, 300L,
                object : SecurityViewModel.OnTaskListListener {
                    override fun onProgress(
                        content: String?,
                        numberVirus: String?,
                        size: String?,
                        percent: String?
                    ) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            mBinding?.antivirusScanView?.setContent(content)
                            if (percent != null) {
                                // For example, percent "42.7" becomes 42 and an empty string
                                // becomes 0; a null percent leaves the progress unchanged.
                                mBinding?.antivirusScanView?.setProgress((if (percent.isEmpty()) 0.0 else percent.toDouble()).toInt())
                            }
                            if (!numberVirus.isNullOrEmpty()) {
                                mBinding?.antivirusScanView?.apply {
                                    // The alpha-0 check lets the fade-in start only while the view
                                    // is still fully transparent.
                                    if (llVirus.alpha == 0f){
                                        YoYo.with(Techniques.FadeIn)
                                            .duration(1000)
                                            .playOn(llVirus)
                                    }
                                }
                            } else {
                                // Size is checked only when numberVirus is empty; a size of "0"
                                // leaves llDangerous untouched.
                                if (!size.isNullOrEmpty() && size.toInt() != 0) {

                                    mBinding?.antivirusScanView?.apply {
                                        if (llDangerous.alpha == 0f){
                                            YoYo.with(Techniques.FadeIn)
                                                .duration(1000)
                                                .playOn(llDangerous)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            observer?.observe(this@FragmentScanSecurity
            ) { apps: ArrayList<TaskInfo>? ->
                // The scan's unknown-source apps are the list the "unknown sources" row opens.
                lstAppDangerous.clear()
                apps?.let { lstAppDangerous.addAll(it) }
            }
        }
        mBinding?.actListSecurityVirutHeader?.idMenuToolbar?.setOnClickListener {
            val popupMenu = PopupMenu(activity, mBinding?.actListSecurityVirutHeader?.idMenuToolbar)
            popupMenu.menuInflater.inflate(R.menu.scan_virus_menu, popupMenu.menu)
            // Every menu item click is consumed without doing anything else.
            popupMenu.setOnMenuItemClickListener {
                return@setOnMenuItemClickListener true
            }
            popupMenu.show()
        }

        mBinding?.tvCheckSecurityRisk?.setOnClickListener {
            val bundle = Bundle()
            val fragmentListAppVirusAct = FragmentListAppVirusAct()
            // FragmentListAppVirusAct receives security_app_dangerous = 2 from this row and 1 from
            // the unknown-sources button.
            bundle.putInt("security_app_dangerous", 2)
            fragmentListAppVirusAct.arguments = bundle
            pushScreenWithAnimate(fragmentListAppVirusAct, FragmentListAppVirusAct::class.java.name)
        }

        mBinding?.securityBtnCheckOpenDebugUsb?.setOnClickListener {
            // The exception is swallowed, so on a device without that settings screen the tap does
            // nothing.
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                startActivity(intent)
            } catch (_: Exception) {
            }
        }

        mBinding?.securityBtnCheckUnknownSources?.setOnClickListener {
            val bundle = Bundle()
            val fragmentListAppVirusAct = FragmentListAppVirusAct()
            bundle.putInt("security_app_dangerous", 1)
            fragmentListAppVirusAct.arguments = bundle
            pushScreenWithAnimate(fragmentListAppVirusAct, FragmentListAppVirusAct::class.java.name)
        }

        mBinding?.securitySkipUnknownSources?.setOnClickListener {
            // The skip handlers map to codes as follows: this one to 2, the next to 1 and the last
            // to 3. Each marks its entry, hides the row, then calls checkOpenResult, which saves
            // the list and may navigate away.
            numberIgnoreWarn++
            setCheckItemDangerous(2, false)
            setCheckVisibleDangerous()
            checkOpenResult()
            // When the counter is positive, this overwrites the tvTotalThreats text that
            // checkOpenResult has just set.
            if (antivirusNumberThreate > 0) {
                antivirusNumberThreate--
                mBinding?.tvTotalThreats?.text = antivirusNumberThreate.toString()
            }
        }

        mBinding?.tvCheckSkipAppSecurityRisk?.setOnClickListener {
            numberIgnoreWarn++
            setCheckItemDangerous(1, false)
            setCheckVisibleDangerous()
            checkOpenResult()
            if (antivirusNumberThreate > 0) {
                antivirusNumberThreate--
                mBinding?.tvTotalThreats?.text = antivirusNumberThreate.toString()
            }
        }

        mBinding?.securityBtnCheckOpenSkipUsb?.setOnClickListener {
            numberIgnoreWarn++
            setCheckItemDangerous(3, false)
            setCheckVisibleDangerous()
            checkOpenResult()
            if (antivirusNumberThreate > 0) {
                antivirusNumberThreate--
                mBinding?.tvTotalThreats?.text = antivirusNumberThreate.toString()
            }
        }
    }

    /**
     * A non-empty list asks the view model for matching apps and, on each emission, shows the risk
     * row unless the user has ignored it; an empty list hides the row and resets the counter to 0.
     */
    fun loadDataFileSecurityWarnApp(listMyApp: ArrayList<String>) {
        if (listMyApp.isNotEmpty()) {
            // -1 records that a risky package list is present; the shown text is the
            // active-warning count.
            antivirusNumberThreate = -1
            view?.findViewById<TextView>(R.id.antivirus_numberThreate)?.text = (checkWarningSecurity().toString())
            context?.apply {
                // Every call registers a fresh observer on the LiveData that the view model
                // returns.
                lifecycleScope.launch(Dispatchers.Main) {
                    val observer: LiveData<ArrayList<TaskInfo>>? =
                        mViewModel?.getAllFileSecurityWarnApp(this@apply, listMyApp)
                    // The count shown is the size of the shared lstAppWarningSecurity list, which
                    // the scan result fills, not the number of packages passed in.
                    observer?.observe(this@FragmentScanSecurity) { apps ->
                        lstAppWarningSecurity.clear()
                        apps?.let { lstAppWarningSecurity.addAll(it) }
                        lifecycleScope.launch(Dispatchers.Main) {
                            mBinding?.llSecurityRiskApp?.visibility =
                                if (listSecrurityDanger.any { it.nameDangerous == 1 && !it.isCheckSkip }) View.GONE else View.VISIBLE
                            mBinding?.tvNumberVirus?.text = lstAppWarningSecurity.size.toString()
                        }
                    }
                }
            }
        } else {
            // The empty-list path hides the risk-app row whatever its isCheckSkip state is.
            view?.findViewById<TextView>(R.id.antivirus_numberThreate)?.text = (checkWarningSecurity().toString())
            antivirusNumberThreate = 0
            mBinding?.llSecurityRiskApp?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initActions() {
    }

    /**
     * Updates every entry with a matching code, so duplicates all change and an unknown code
     * changes nothing; the callers shown always pass false.
     */
    fun setCheckItemDangerous(nameDangerous: Int, isCheck: Boolean) {
        for (securityDto in listSecrurityDanger) {
            if (securityDto.nameDangerous == nameDangerous) {
                securityDto.isCheckSkip = isCheck
            }
        }
    }

    /**
     * A row is visible while its entry's isCheckSkip is true; codes other than 1 to 3 are ignored,
     * and a code missing from the list leaves its row as it is.
     */
    fun setCheckVisibleDangerous() {
        for (securityDto in listSecrurityDanger) {
            if (securityDto.nameDangerous == 2) {
                mBinding?.llUnknowSources?.visibility = if (securityDto.isCheckSkip) View.VISIBLE else View.GONE
            }
            if (securityDto.nameDangerous == 3) {
                mBinding?.llSecurityDebugUsb?.visibility = if (securityDto.isCheckSkip) View.VISIBLE else View.GONE
            }
            if (securityDto.nameDangerous == 1) {
                mBinding?.llSecurityRiskApp?.visibility = if (securityDto.isCheckSkip) View.VISIBLE else View.GONE
            }
        }
    }
}
