/*
 * Shows the result of an antivirus scan: a count of flagged apps passed in through the fragment
 * arguments, a one-shot completion animation and a toolbar with a back button. It also wires four
 * shortcut rows that open other tools through openScreenFunction. initViews then builds a
 * suggestion card from Config.LST_SUGGEST, filtered by PreferenceUtils usage checks, and picks one
 * function at random to feature. The featured function's row in the shortcut list is hidden, and
 * the card's icon, texts, button colour and click handler all come from that function's fields.
 */
package com.welnoren.phone.security.ui.screen.antivirus

import android.animation.Animator
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityResultAntivirutsBinding
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.phone.safe.security.R

class FmAntivirusResult : BaseFragment<ActivityResultAntivirutsBinding>() {

    /**
     * Holds the flagged-app count exactly as it arrives in the arguments, kept as text and
     * inserted into the app_dangerous string.
     */
    var listAppAntiti: String? = "0"

    override fun getContentViewResId(): Int {
        return R.layout.activity_result_antiviruts
    }

    override fun initAdsScreenName(): String {
        return "ac_clean_cache_main"
    }

    override fun initBannerAds(): View? {
        return mBinding?.resultScreenAntivirutCleanNativeBanner
    }

    override fun initData() {
    }

    override fun initViews() {
        // The "0" default applies only when arguments exist but lack the key; with no arguments at
        // all the field becomes null.
        listAppAntiti = arguments?.getString("list_app_antivirut", "0")

        mBinding?.resultScreenAntivirutstvDesDangerList?.text =
            String.format(getString(R.string.app_dangerous), listAppAntiti)

        mBinding?.resultAntivirutAnimDone?.visibility = View.VISIBLE
        mBinding?.resultAntivirutAnimDone?.playAnimation()
        // The listener hides the animation view both when it ends and on each repeat, so a looping
        // animation still disappears after its first pass.
        mBinding?.resultAntivirutAnimDone?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                mBinding?.resultAntivirutAnimDone?.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
                mBinding?.resultAntivirutAnimDone?.visibility = View.GONE
            }
        })

        mBinding?.actHeaderresultScreenAntivirut?.tvToolbar?.text = getStringRes(R.string.security)
        mBinding?.actHeaderresultScreenAntivirut?.tvToolbar?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        mBinding?.actHeaderresultScreenAntivirut?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_white)
        // Back is delegated to the hosting activity, so this fragment does no cleanup of its own
        // before leaving.
        mBinding?.actHeaderresultScreenAntivirut?.imBackToolbar?.setOnClickListener {
            activity?.onBackPressed()
        }
        mBinding?.actHeaderresultScreenAntivirut?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actHeaderresultScreenAntivirut?.idMenuToolbar?.visibility = View.GONE
        // The full-screen ad is requested only while the fragment is attached, because the loader
        // needs the activity.
        activity?.let {
            ConfigAds.getInstance().loadFullAds(it, "act_clean_cache_data_detail")
        }

        // These four rows always open their tool directly; unlike the suggestion button, none of
        // them goes through the permission step.
        mBinding?.resultAntivirutClean?.itemSgOpButtonBoost?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.PHONE_BOOST)
        }

        mBinding?.resultAntivirutClean?.itemSgOpOptimize?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.POWER_SAVING)
        }

        mBinding?.resultAntivirutClean?.itemSgOpButtonCoolDown?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.CPU_COOLER)
        }

        mBinding?.resultAntivirutClean?.itemSgOpButtonCpuJunkFile?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.JUNK_FILES)
        }

        // Collects the suggested functions for which checkLastTimeUseFunction returns true,
        // leaving out PHONE_BOOST at both collection points.
        val lstSuggestFunctionShown = arrayListOf<Config.FUNCTION>()
        for (i in Config.LST_SUGGEST.indices) {
            if (
                PreferenceUtils.getInstance(null)
                    .checkLastTimeUseFunction(Config.LST_SUGGEST[i])
            ) {
                if (Config.LST_SUGGEST[i] != Config.FUNCTION.PHONE_BOOST) {
                    lstSuggestFunctionShown.add(Config.LST_SUGGEST[i])
                }
            }
        }

        // When no function passes the check, the list is refilled with every non-boost suggestion,
        // but this branch sets no view and attaches no click handler.
        if (lstSuggestFunctionShown.isEmpty()) {
            for (i in Config.LST_SUGGEST.indices) {
                if (Config.LST_SUGGEST[i] != Config.FUNCTION.PHONE_BOOST) {
                    lstSuggestFunctionShown.add(Config.LST_SUGGEST[i])
                }
            }
        } else {
            mBinding?.resultScreenSuggestFunction?.visibility = View.VISIBLE
            // Example: if JUNK_FILES and CPU_COOLER pass the check, one of them is chosen at
            // random, and its row in the shortcut list is hidden so it is not offered twice.
            val func = lstSuggestFunctionShown.random()
            when (func) {
                Config.FUNCTION.JUNK_FILES -> mBinding?.resultAntivirutClean?.itemSgOpRltPhoneJunkFiles?.visibility =
                    View.GONE

                Config.FUNCTION.PHONE_BOOST -> mBinding?.resultAntivirutClean?.itemSgOpRltPhoneBooster?.visibility =
                    View.GONE

                Config.FUNCTION.POWER_SAVING -> mBinding?.resultAntivirutClean?.itemSgOpRltPhoneOptimize?.visibility =
                    View.GONE

                Config.FUNCTION.CPU_COOLER -> mBinding?.resultAntivirutClean?.itemSgOpRltPhoneCoolDown?.visibility =
                    View.GONE

                else -> {}
            }


            // The booster row is hidden whatever function was chosen, so at most two of the four
            // shortcut rows remain visible.
            mBinding?.resultAntivirutClean?.itemSgOpRltPhoneBooster?.visibility = View.GONE

            // Looks up the running main activity; nothing is done with it here
            MyCleanApp.activityList.firstOrNull { it is MainActivity }

            // Every part of the card is taken from the chosen enum entry, so adding a function to
            // the suggestions needs all five of these resource fields.
            mBinding?.resultScreenSuggestIcon?.setImageResource(func.suggestIcon)
            mBinding?.resultScreenSuggestDes?.text = getStringRes(func.suggestDescription)
            mBinding?.resultScreenSuggestTitle?.text = getStringRes(func.title)
            mBinding?.resultScreenAntivirutSuggestButton?.text = getStringRes(func.suggestButtonText)

            // The button background is recoloured in place, and only ShapeDrawable and
            // GradientDrawable backgrounds are handled; any other drawable keeps its colour.
            if (mBinding?.resultScreenAntivirutSuggestButton?.background is ShapeDrawable) {
                (
                        mBinding?.resultScreenAntivirutSuggestButton?.background as ShapeDrawable
                        ).paint.color = getColorRes(func.suggestButtonColor)
                mBinding?.resultScreenAntivirutSuggestButton?.background =
                    mBinding?.resultScreenAntivirutSuggestButton?.background
            } else if (mBinding?.resultScreenAntivirutSuggestButton?.background is GradientDrawable) {
                (
                        mBinding?.resultScreenAntivirutSuggestButton?.background as GradientDrawable
                        ).setColor(getColorRes(func.suggestButtonColor))
                mBinding?.resultScreenAntivirutSuggestButton?.background =
                    mBinding?.resultScreenAntivirutSuggestButton?.background
            }

            mBinding?.resultScreenAntivirutSuggestButton?.setOnClickListener {
                // Power saving and CPU cooler pass the open call to askPermissionUsageSetting as a
                // callback with a 0L argument, while the other functions open at once.
                if (func == Config.FUNCTION.POWER_SAVING || func == Config.FUNCTION.CPU_COOLER) {
                    askPermissionUsageSetting(
                        {
                            openScreenFunction(func)
                        },
                        0L
                    )
                } else {
                    openScreenFunction(func)
                }
            }
        }
    }

    override fun initActions() {
    }

    override fun initHeaderView(): View? {
        return mBinding?.actHeaderresultScreenAntivirut?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
