/*
 * Shows the device dangers the user has not yet dismissed and lets each one be marked as ignored.
 * initViews copies the saved danger list from PreferenceUtils into listSecrurityDanger. Each
 * mark-ignored button flags the matching entries, saves the list and re-hides rows, and then
 * checkOpenResult returns to FragmentScanSecurity once three entries are skipped. The other
 * buttons open FragmentListAppVirusAct with an int argument, or open the developer settings
 * screen.
 */
package com.welnoren.phone.security.ui.screen.antivirus

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.data.SecurityDto
import com.welnoren.phone.security.databinding.FragmentRestoreSecurityBinding
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.phone.safe.security.R

class FragmentRestoreSecurity : BaseFragment<FragmentRestoreSecurityBinding>() {

  /**
   * addAll copies references, so both lists share the same SecurityDto objects, and flagging one
   * in listSecrurityDanger also changes it here.
   */
  var listSecrurityDangerSaved: ArrayList<SecurityDto> = ArrayList<SecurityDto>()
  val listSecrurityDanger: ArrayList<SecurityDto> = ArrayList<SecurityDto>()

  fun checkOpenResult() {
    // Every skipped entry counts, so duplicate entries of one type count more than once. For
    // example, skipped types 1 and 3 give a count of 2, so the screen stays.
    var countIgnoredEverything = 0
    for (element in listSecrurityDanger) {
      if (element.isCheckSkip) {
        countIgnoredEverything++
      }
    }

    // The list is saved before any navigation, so partial progress persists even when the count is
    // below three.
    PreferenceUtils.getInstance(null).setListDangerousSecurity(listSecrurityDanger)

    // All three dangers have been skipped: leave the screen
    if (countIgnoredEverything == 3) {
      handleOnBackPress()
    }

  }

  override fun initActions() {
  }

  override fun initData() {

  }

  override fun getContentViewResId(): Int {
    return R.layout.fragment_restore_security
  }

  override fun initHeaderView(): View? {
    return mBinding?.actListsecurityRestoreRestoreHeader?.root
  }

  override fun initViews() {
    mBinding?.actListsecurityRestoreRestoreHeader?.imBackToolbar?.visibility = View.VISIBLE
    mBinding?.actListsecurityRestoreRestoreHeader?.imBackToolbar?.setOnClickListener {
      handleOnBackPress()
    }

    mBinding?.actListsecurityRestoreRestoreHeader?.imBackToolbar?.visibility = View.VISIBLE
    mBinding?.actListsecurityRestoreRestoreHeader?.tvToolbar?.text =
      getStringRes(R.string.danger_ignored)
    mBinding?.actListsecurityRestoreRestoreHeader?.tvToolbar?.visibility = View.VISIBLE

    listSecrurityDangerSaved = PreferenceUtils.getInstance(null).getListDangerousSecurity()

    // The list is cleared first so that re-running initViews after the view is recreated does not
    // append a second copy of the saved entries.
    listSecrurityDanger.clear()
    listSecrurityDanger.addAll(listSecrurityDangerSaved)
    setCheckVisibleDangerous()

    mBinding?.tvCheckSkipAppsecurityRestoreRisk?.setOnClickListener {
      val mScanVirusApp = FragmentListAppVirusAct()
      val bundle = Bundle()
      // The value 2 goes under key "security_app_dangerous", while the unknown-sources skip below
      // passes 1.
      bundle.putInt("security_app_dangerous", 2)
      mScanVirusApp.arguments = bundle
      pushScreenWithAnimate(mScanVirusApp, FragmentListAppVirusAct::class.java.name)
    }

    mBinding?.securityRestoreBtnCheckOpenSkipUsb?.setOnClickListener {
      try {
        // Any exception, such as no activity handling this settings action, is swallowed and the
        // tap does nothing.
        val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
        startActivity(intent)
      } catch (e: Exception) {
      }
    }

    mBinding?.securityRestoreSkipUnknownSources?.setOnClickListener {
      val mScanVirusApp = FragmentListAppVirusAct()
      val bundle = Bundle()
      bundle.putInt("security_app_dangerous", 1)
      mScanVirusApp.arguments = bundle
      pushScreenWithAnimate(mScanVirusApp, FragmentListAppVirusAct::class.java.name)
    }

    mBinding?.securityRestoreBtnCheckUnknownSources?.setOnClickListener {
      // The order matters: the flag is updated and saved, the rows are refreshed, and only then
      // does checkOpenResult run, which may leave the screen.
      setCheckItemDangerous(2, true)
      setCheckVisibleDangerous()
      checkOpenResult()
    }

    mBinding?.tvCheckSecurityRestoreRisk?.setOnClickListener {
      setCheckItemDangerous(1, true)
      setCheckVisibleDangerous()
      checkOpenResult()
    }

    mBinding?.securityRestoreBtnCheckOpenDebugUsb?.setOnClickListener {
      setCheckItemDangerous(3, true)
      setCheckVisibleDangerous()
      checkOpenResult()
    }

  }

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Back always pushes a fresh FragmentScanSecurity with an empty bundle and returns true to mark
   * the press as handled.
   */
  override fun handleOnBackPress(): Boolean {
    val bundle = Bundle()
    val mFragmentScanSecurity = FragmentScanSecurity()
    mFragmentScanSecurity.arguments = bundle
    pushScreenWithAnimate(mFragmentScanSecurity, FragmentScanSecurity::class.java.name)
    return true
  }

  fun setCheckItemDangerous(nameDangerous: Int, isCheckSkip: Boolean) {
    // Every entry with the matching type is set. With no match, nothing changes, but the list is
    // still saved.
    for (element in listSecrurityDanger) {
      if (element.nameDangerous == nameDangerous) {
        element.isCheckSkip = isCheckSkip
      }
    }
    PreferenceUtils.getInstance(null).setListDangerousSecurity(listSecrurityDanger)
  }

  // Danger types: 1 = risky app, 2 = unknown sources, 3 = USB debugging
  fun setCheckVisibleDangerous() {
    // A type outside 1–3 changes no row, and a row with no matching entry keeps its current
    // visibility.
    for (element in listSecrurityDanger) {
      when (element.nameDangerous) {
        1 -> {
          mBinding?.llSecurityRestoreRiskApp?.visibility =
            if (element.isCheckSkip) View.GONE else View.VISIBLE
        }
      }

      when (element.nameDangerous) {
        2 -> {
          mBinding?.llUnknowSources?.visibility =
            if (element.isCheckSkip) View.GONE else View.VISIBLE
        }
      }

      when (element.nameDangerous) {
        3 -> {
          mBinding?.llSecurityRestoreDebugUsb?.visibility =
            if (element.isCheckSkip) View.GONE else View.VISIBLE
        }
      }

    }
  }

}
