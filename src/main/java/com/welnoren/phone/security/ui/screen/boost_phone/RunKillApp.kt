package com.welnoren.phone.security.ui.screen.boost_phone

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.data.ProgressKillApp
import com.welnoren.phone.security.data.UtilsGetTotalRam
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.model.TaskInfo
import com.welnoren.phone.security.utils.Config.FUNCTION
import com.welnoren.phone.security.utils.ColorUpdateListener
import com.welnoren.phone.security.widget.CpuScanCountDownTimer
import com.welnoren.phone.security.widget.RocketCountDownTimer
import com.ralrobex.phone.safe.security.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlin.jvm.internal.Ref

suspend fun FmPhoneBoost.runkillApp(isDeepClean: Boolean) {
    val killApp = ProgressKillApp()
    // The RAM figure below is read only after this call returns, so it reflects memory after the
    // selected apps are stopped.
    killApp.startProgress(this.getContext(), this.lstApp, isDeepClean)

    val getTotalRam = UtilsGetTotalRam()
    // Three divisions by 1024 scale the value down by 1024³; for example, 4294967296 becomes 4.0.
    mNewRamValue = getTotalRam.getTotalRam(0).second.toFloat() / 1024f
    mNewRamValue /= 1024f
    mNewRamValue /= 1024f

    val lstItemSelect = ArrayList<TaskInfo>()
    // Only checked apps are counted. The CPU cooler timer uses this count, while the booster timer
    // uses the full listApp size.
    this.lstApp.forEach { i -> if (i.isChecked) lstItemSelect.add(i) }
    val selectCount = (lstItemSelect.size)
    when (this.mFunction) {
        FUNCTION.PHONE_BOOST -> {
            this.mBinding?.rocketScanView?.let { rocketScanView ->
                val onDoneProgress = PlayAnimationDoneListener(this, selectCount)
                val listApp = this.listApp
                rocketScanView.findViewById<TextView>(R.id.tvProgressBooster).gone()
                rocketScanView.visibility = View.VISIBLE
                val listColors: ArrayList<Int> = ArrayList<Int>()
                listColors.add(ContextCompat.getColor(MyCleanApp.context(), R.color.color_booster_yellow))
                listColors.add(ContextCompat.getColor(MyCleanApp.context(), R.color.color_booster_red))
                listColors.add(ContextCompat.getColor(MyCleanApp.context(), R.color.color_booster_green))
                val layout = rocketScanView.findViewById<ConstraintLayout>(R.id.phoneBoostKill_ll_main)
                // ArgbEvaluator blends each colour channel separately. Interpolating the raw ints
                // would give unrelated colours. The background goes yellow, then red, then green
                // over 4.5 s.
                val colorValueAnimator: ValueAnimator = ValueAnimator()
                colorValueAnimator.setIntValues(*listColors.toIntArray())
                colorValueAnimator.setEvaluator(ArgbEvaluator())
                colorValueAnimator.addUpdateListener(ColorUpdateListener(layout, 0))
                colorValueAnimator.duration = 4500
                colorValueAnimator.start()
                val lottieAnimationView = rocketScanView.findViewById<LottieAnimationView>(R.id.phoneBoostKill_ll_anmation_start1)
                lottieAnimationView?.cancelAnimation()
                rocketScanView.findViewById<View>(R.id.phoneBoostKill_tv_content).visible()
                val tvContent = rocketScanView.findViewById<TextView>(R.id.phoneBoostKill_tv_content)
                // If the resource lookup fails, the label is left empty instead of aborting the
                // animation.
                val contentText = try {
                    rocketScanView.resources?.getString(R.string.free_up_ram) ?: ""
                } catch (ignored: Exception) {
                    ""
                }
                tvContent.setText(contentText)
                try {
                    if (rocketScanView.findViewById<TextView>(R.id.phoneBoostKill_tv_content) != null) {
                        // A repeat count of 1000 at 2 s each keeps the label flashing for the
                        // whole boost. It does not stop when the timer ends.
                        YoYo.with(Techniques.Flash).duration(2000L).repeat(1000).playOn(rocketScanView.findViewById(R.id.phoneBoostKill_tv_content))
                    }
                } catch (ignored: Throwable) {
                }
                val lottieAnimationView11 = rocketScanView.findViewById<LottieAnimationView>(R.id.phoneBoostKill_ll_anmation_start1)
                lottieAnimationView11?.visibility = View.GONE
                val mSizeList = listApp.size
                rocketScanView.findViewById<View>(R.id.tvProgressBooster)?.visible()
                rocketScanView.findViewById<View>(R.id.lottieBoosterOptimize)?.visible()
                // The tick interval is 4000 / list size, so the whole countdown lasts about 4 s.
                // For example, 8 apps give 500 ms ticks and 3 apps give 1333 ms ticks.
                RocketCountDownTimer(
                    mSizeList,
                    (4000 / mSizeList).toLong(),
                    Ref.LongRef() as Ref.LongRef?,
                    rocketScanView,
                    onDoneProgress
                ).start()
            }
        }
        FUNCTION.CPU_COOLER -> {
            this.mBinding?.cpuScanView?.let {

                val onDoneProgressCpu: AnimListenerHome = AnimDoneListener(this)
                it.visible()
                it.findViewById<View>(R.id.animationCpu_ll_main).visible()
                YoYo.with(Techniques.FadeIn).duration(400L).playOn(it.findViewById(R.id.animationCpu_ll_main))
                it.findViewById<View>(R.id.tvProgressScan).gone()
                // The visibility is changed only when it differs from INVISIBLE.
                if (it.findViewById<View>(R.id.animationCpu_latScan).visibility != View.INVISIBLE) {
                    it.findViewById<View>(R.id.animationCpu_latScan).visibility = View.INVISIBLE
                }
                it.findViewById<View>(R.id.animCpu_imvScan).gone()
                it.findViewById<View>(R.id.lottiCoolDown).visible()
                // The done label is hidden until the countdown finishes. The safe call tolerates
                // layouts without this view.
                if (it.findViewById<View>(R.id.tvAnmCpuDone)?.visibility != View.INVISIBLE) {
                    it.findViewById<View>(R.id.tvAnmCpuDone)?.visibility = View.INVISIBLE
                }
                it.findViewById<View>(R.id.tvProgressScan)?.visible()
                val la = selectCount
                // The CPU countdown spreads 3000 ms over the selected apps. For example, 6
                // selected apps give 500 ms per tick.
                CpuScanCountDownTimer(
                    (la),
                    (3000 / la),
                    Ref.LongRef(),
                    it,
                    onDoneProgressCpu
                ).start()
            }
        }
    }
}
