/*
 * Shows the premium purchase screen. initView checks whether the billing service is available,
 * registers a listener with the shared BillingHelper, starts billing, fills the price labels and
 * turns the policy and terms labels into tappable links. initAction makes each plan button store a
 * product id in mSelectProductId and call startPay, which logs the click, runs an availability
 * check and then opens a purchase flow through BillingHelper. A successful purchase reaches the
 * listener, which records a payment event and restarts at SplashActivity. onCreate runs initView
 * before initAction, and onDestroy removes the listener that initView registered.
 */
package com.welnoren.phone.security.ui.screen.premium

import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.welnoren.phone.security.base.BaseActivity
import com.welnoren.phone.security.databinding.ActivityPremiumBinding
import com.welnoren.phone.security.listener.OnSingleClickListener
import com.welnoren.phone.security.ui.screen.splash.SplashActivity
import com.welnoren.phone.security.utils.PreferenceUtils
import com.bumptech.glide.Glide
import com.ralrobex.data.fast.billing.BillingHelper
import com.ralrobex.data.fast.billing.BillingProcessor
import com.ralrobex.data.fast.billing.PurchaseInfo
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.data.fast.utils.UtilsAds
import com.ralrobex.phone.safe.security.R
import me.grantland.widget.AutofitHelper
import java.util.concurrent.TimeUnit

class PremiumActivity : BaseActivity() {
    private var mBinding: ActivityPremiumBinding? = null
    /**
     * Set only by onProductPurchased; once true, checkBilling makes startPay return before another
     * purchase flow opens.
     */
    private var mIsBillingSuccess: Boolean = false
    private var mListener: BillingProcessor.IBillingHandler? = null
    /**
     * Starts true and is cleared in initView when BillingProcessor reports the in-app billing
     * service unavailable; both check methods read it.
     */
    private var mIsBillingIabServiceAvailable = true
    /**
     * Whole days since first install, computed in initView and sent as the "day" field of payment
     * events; stays 1 if the package lookup throws.
     */
    private var mDayUseApp: Long = 1
    /**
     * Product id of the last tapped plan button; startPay picks its branch from it, and
     * onBillingError reports it because that callback receives no id.
     */
    private var mSelectProductId: String = ""

    /**
     * Returns true when startPay must stop: either a purchase already succeeded on this screen, or
     * billing is unavailable, in which case it also shows a toast. False lets the purchase go
     * ahead.
     */
    fun checkBilling(): Boolean {
        if (mIsBillingSuccess) {
            return true
        }

        if (!mIsBillingIabServiceAvailable) {
            Toast.makeText(
                this,
                getStringRes(R.string.txt_billing_unavailable),
                Toast.LENGTH_SHORT
            ).show()
            return true
        }

        return false
    }

    /**
     * Like checkBilling but without the earlier-success check, so only an unavailable billing
     * service stops the flow, with the same toast.
     */
    fun checkService(): Boolean {
        if (!mIsBillingIabServiceAvailable) {
            Toast.makeText(
                this,
                getStringRes(R.string.txt_billing_unavailable),
                Toast.LENGTH_SHORT
            ).show()
            return true
        }

        return false
    }

    /**
     * Asks BillingHelper for prices and writes the first element of each returned pair into the
     * yearly, monthly and lifetime labels; a null pair makes pair?.first null, which the label
     * shows as empty. Called from onBillingInitialized, from both initBilling callbacks and once
     * directly, so labels refresh whenever prices arrive.
     */
    fun getAmountSubscribe() {
        val instance = BillingHelper.getInstance()
        instance.getValueSubscribe("android.test.purchased1") { pair ->
            mBinding?.actPremiumTvPriceYearly?.text = pair?.first
        }

        instance.getValueSubscribe("android.test.purchased") { pair ->
            mBinding?.actPremiumTvPriceMonth?.text = pair?.first
        }

        instance.getValuePurchase("android.test.purchased1") { pair ->
            mBinding?.actPremiumTvPriceLifetime?.text = pair?.first
        }
    }

    /**
     * One BillingHelper instance is captured for every button callback, and each button uses
     * OnSingleClickListener.
     */
    fun initAction() {
        val instance = BillingHelper.getInstance()
        mBinding?.actPremiumImvClose?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })

        mBinding?.actPremiumCtButtonMonth?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // The id must be stored before startPay runs, because startPay chooses its branch
                // only from mSelectProductId.
                mSelectProductId = "android.test.purchased"
                startPay(instance)
            }
        })

        mBinding?.actPremiumCtButtonLifetime?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                mSelectProductId = "android.test.purchased1"
                startPay(instance)
            }
        })

        mBinding?.actPremiumCtButtonYearly?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // The yearly button stores the same id as the lifetime button, so both go through
                // the same branch in startPay.
                mSelectProductId = "android.test.purchased1"
                startPay(instance)
            }
        })
    }

    /**
     * Must run after mBinding is assigned in onCreate; every view access goes through the nullable
     * binding and does nothing while it is null.
     */
    fun initView() {
        hideSystemBars()
        mBinding?.actPremiumImgHeader?.let {
            Glide.with(this)
                .load(R.drawable.img_premiu_header)
                .into(it)
        }

        AutofitHelper.create(mBinding?.actPremiumTvDes, null, 0)

        mBinding?.actPremiumTvTitle?.text =
            getStringRes(R.string.app_name) + " " + getStringRes(R.string.txt_premium)

        // The screen still loads when billing is unavailable; clearing the flag makes later plan
        // taps show the toast instead of opening a purchase flow.
        if (!BillingProcessor.isIabServiceAvailable(this)) {
            Toast.makeText(
                this,
                getStringRes(R.string.txt_billing_unavailable),
                Toast.LENGTH_SHORT
            ).show()
            mIsBillingIabServiceAvailable = false
        }

        // Number of days since the app was first installed, reported with payment events
        try {
            val pm = this.packageManager
            val packageInfo: PackageInfo = pm.getPackageInfo(this.packageName, 0)
            val firstInstallTime = packageInfo.firstInstallTime
            // Example: an install 36 hours ago gives 129,600,000 ms, which toDays truncates to 1.
            mDayUseApp = TimeUnit.MILLISECONDS.toDays(
                System.currentTimeMillis() - firstInstallTime
            )
        } catch (ignored: Exception) {
        }

        // Callbacks from BillingHelper for this screen; registered below and removed again in
        // onDestroy.
        mListener = object : BillingProcessor.IBillingHandler {
            override fun onBillingInitialized() {
                getAmountSubscribe()
            }

            override fun onProductPurchased(productId: String, info: PurchaseInfo?) {
                // Set first, so a further tap before this activity finishes is stopped by
                // checkBilling.
                mIsBillingSuccess = true
                startActivity(Intent(this@PremiumActivity, SplashActivity::class.java))
                TrackingManager.trackingAllApp(
                    this@PremiumActivity, TrackingEventName.DAY_PAYMENT,
                    Pair("action_name", productId),
                    Pair("from", "premium_act"),
                    Pair("day", mDayUseApp.toString()),
                    Pair("action_status", "success")
                )
                // Closes this activity and the ones below it in the task after SplashActivity was
                // started, so the app continues only from the new splash screen.
                finishAffinity()

            }

            // No product id comes with the error, so the last selected id is reported instead; it
            // is empty if no plan button was tapped.
            override fun onBillingError(errorCode: Int, error: Throwable?) {
                TrackingManager.trackingAllApp(
                    this@PremiumActivity, TrackingEventName.DAY_PAYMENT,
                    Pair("action_name", mSelectProductId),
                    Pair("from", "premium_act"),
                    Pair("day", mDayUseApp.toString()),
                    Pair("action_status", "fail")
                )
            }

            override fun onPurchaseHistoryRestored() {}
        }

        // Registered before initBilling starts, so callbacks raised during initialization can
        // reach it.
        mListener?.let { BillingHelper.getInstance().addHandlerListener(it) }
        BillingHelper.getInstance().initBilling(application, {
            getAmountSubscribe()
        }, {
            getAmountSubscribe()
        })
        // Also called right away, independent of the initBilling callbacks.
        getAmountSubscribe()
        if (!UtilsAds.isConnectionAvailable(this)) {
            Toast.makeText(this, R.string.txt_check_internet, Toast.LENGTH_SHORT).show()
        }

        // Stores the time this screen was opened under the key "PremiumActivity".
        PreferenceUtils.getInstance(null).putLong(
            "PremiumActivity",
            System.currentTimeMillis()
        )

        val textPolicy = getStringRes(R.string.text_policy)
        val textPolicyTerm = getStringRes(R.string.text_policy_terms)

        // A space is appended to each label, and the click and bold-italic spans below cover the
        // whole string including that space.
        val clickableSpanPolicy = SpannableString("${textPolicy} ")
        val clickableSpanTerms = SpannableString("${textPolicyTerm} ")

        val clickablePolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@PremiumActivity?.apply {
                    try {
                        val uri = Uri.parse(
                            "https://app-policy.example/privacy"
                        )

                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // The browser intent starts only when some app can handle it; any
                        // exception from parsing or starting is swallowed and the tap does
                        // nothing.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }

        clickableSpanPolicy.setSpan(
            clickablePolicy,
            0,
            clickableSpanPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        clickableSpanPolicy.setSpan(
            StyleSpan(Typeface.BOLD_ITALIC),
            0,
            clickableSpanPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickableTerms: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@PremiumActivity?.apply {
                    try {
                        val uri = Uri.parse(
                            "https://app-policy.example/terms"
                        )

                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // Same guard as the policy link: start only if resolvable, swallow any
                        // exception.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }

        clickableSpanTerms.setSpan(
            clickableTerms,
            0,
            clickableSpanTerms.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        clickableSpanTerms.setSpan(
            StyleSpan(Typeface.BOLD_ITALIC),
            0,
            clickableSpanTerms.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding?.actPremiumTvPolicy?.text = clickableSpanPolicy
        // LinkMovementMethod lets the ClickableSpan receive taps; the transparent highlight hides
        // the selection color on tap.
        mBinding?.actPremiumTvPolicy?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.actPremiumTvPolicy?.highlightColor = Color.TRANSPARENT

        mBinding?.actPremiumTvTerms?.text = clickableSpanTerms
        mBinding?.actPremiumTvTerms?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.actPremiumTvTerms?.highlightColor = Color.TRANSPARENT

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved bundle is cleared after super.onCreate, so nothing later in this method
        // restores state from it.
        savedInstanceState?.clear()

        // The binding must exist before initView and initAction, which reach every view through
        // it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_premium)

        initView()
        initAction()
        isActiveRunning = true
    }

    override fun onDestroy() {
        // Removes the listener from the shared BillingHelper so it no longer calls into this
        // destroyed activity.
        BillingHelper.getInstance().removeHandlerListener(mListener)
        isActiveRunning = false
        super.onDestroy()
    }

    /**
     * Each branch logs a click, returns early when its check returns true, and otherwise hands
     * BillingHelper three callbacks: an empty one, one that logs the flow start, and one that
     * tracks a PREMIUM error event, logs it and shows an error dialog. Success is not handled here
     * but by onProductPurchased in mListener.
     */
    fun startPay(instance: BillingHelper) {
        if (mSelectProductId == "android.test.purchased1") {
            applicationContext.apply {
                logScreenAction("PremiumActivity", "PremiumActivity", "Trial", "click")
            }

            // checkBilling also stops when a purchase already succeeded on this screen, not only
            // when billing is unavailable.
            if (checkBilling()) {
                return
            }

            // Opens a subscription flow for the stored id, with this activity as the host.
            instance.subscribe(this, "android.test.purchased1", {

            }, {
                applicationContext.apply {
                    logScreenAction(
                        "PremiumActivity",
                        "PremiumActivity",
                        "Trial",
                        "start first flow"
                    )
                }
            }, {
                TrackingManager.trackingAllApp(
                    this@PremiumActivity.applicationContext,
                    TrackingEventName.PREMIUM,
                    Pair("from", "premium_act"),
                    Pair("action", "android.test.purchased1"),
                    Pair("purchase_state", "error")
                )

                TrackingManager.logScreenAction(
                    applicationContext,
                    "PremiumActivity",
                    "PremiumActivity",
                    "Trial",
                    "error first flow"
                )

                showDialogError(R.string.txt_first_error_billing)
            })
        } else {
            if (mSelectProductId == "android.test.purchased") {
                applicationContext.apply {
                    logScreenAction("PremiumActivity", "PremiumActivity", "OneMonth", "click")
                }

                // checkService looks only at service availability, so a second purchase after an
                // earlier success is not blocked here.
                if (checkService()) {
                    return
                }

                // Its error callback tracks the event with this activity rather than the
                // application context used in the first branch.
                instance.subscribe(this, "android.test.purchased", {

                }, {
                    applicationContext.apply {
                        logScreenAction(
                            "PremiumActivity",
                            "PremiumActivity",
                            "OneMonth",
                            "start first flow"
                        )
                    }
                }, {
                    TrackingManager.trackingAllApp(
                        this@PremiumActivity,
                        TrackingEventName.PREMIUM,
                        Pair("from", "premium_act"),
                        Pair("action", "android.test.purchased"),
                        Pair("purchase_state", "error")
                    )

                    TrackingManager.logScreenAction(
                        applicationContext,
                        "PremiumActivity",
                        "PremiumActivity",
                        "OneMonth",
                        "error first flow"
                    )

                    showDialogError(R.string.txt_first_error_billing)
                })
            } else if (mSelectProductId == "android.test.purchased1") {
                applicationContext.apply {
                    logScreenAction("PremiumActivity", "PremiumActivity", "OneTime", "click")
                }

                if (checkService()) {
                    return
                }

                // Uses purchase instead of subscribe for this id, with the same three callbacks.
                instance.purchase(this, "android.test.purchased1", {

                }, {
                    applicationContext.apply {
                        logScreenAction(
                            "PremiumActivity",
                            "PremiumActivity",
                            "OneYear",
                            "start first flow"
                        )
                    }
                }, {
                    TrackingManager.trackingAllApp(
                        this@PremiumActivity,
                        TrackingEventName.PREMIUM,
                        Pair("from", "premium_act"),
                        Pair("action", "android.test.purchased1"),
                        Pair("purchase_state", "error")
                    )

                    TrackingManager.logScreenAction(
                        applicationContext,
                        "PremiumActivity",
                        "PremiumActivity",
                        "OneYear",
                        "error first flow"
                    )

                    showDialogError(R.string.txt_first_error_billing)
                })
            }
        }
    }

    companion object {
        @JvmField
        var isActiveRunning = false
    }
}
