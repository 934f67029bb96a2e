/*
 * First-launch activity that shows the policy consent sentence and gates entry to SplashActivity.
 * onCreate turns off resume ads, starts loading a full-screen ad under "main_screen", colors the
 * status bar and builds the text. Tapping start first goes through the notification permission
 * check, and the launch runs either right away or from the grant callback. Back presses are
 * ignored, and permission results are logged.
 */
package com.welnoren.phone.security.ui.screen.policy

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.welnoren.phone.security.ui.screen.ActBase
import com.welnoren.phone.security.ui.screen.splash.SplashActivity
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

class PolicyAB : ActBase() {

    /**
     * Cleared at construction and again in onResume before super.onResume, so the flag is already
     * false when the base resume logic runs.
     */
    init {
        mEnableShowResumeOpenAds = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)

        ConfigAds.getInstance().loadFullAdsWithId(
            this,
            "main_screen"
        )
        window.setStatusBarColor(ContextCompat.getColor(applicationContext, R.color.white))
        initView()
    }

    private fun initView() {
        val textString = getStringRes(R.string.text_policy_format)
        val device_policy = getStringRes(R.string.text_policy)
        val terms_of_service = getStringRes(R.string.text_policy_terms)

        val spannableStringBuilder = SpannableStringBuilder()
        // The names are crossed: tos holds the policy text and gets the span that opens the
        // privacy-policy page, while privacy holds the terms text and gets the span for the terms
        // page.
        val tos = SpannableString(device_policy)
        val privacy = SpannableString(terms_of_service)

        tos.setSpan(
            PolicyABInitViewClickableSpanSecond(this),
            0,
            tos.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tos.setSpan(StyleSpan(Typeface.BOLD_ITALIC), 0, tos.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        privacy.setSpan(
            PolicyABInitViewClickableSpanEnd(this),
            0,
            privacy.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        privacy.setSpan(
            StyleSpan(Typeface.BOLD_ITALIC),
            0,
            privacy.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )


        // Result reads "<intro> <policy> & <terms>"; spans on the appended SpannableStrings carry
        // over.
        spannableStringBuilder.append(textString)
        spannableStringBuilder.append(" ")
        spannableStringBuilder.append(tos)
        spannableStringBuilder.append(" & ")
        spannableStringBuilder.append(privacy)
        val text = findViewById<TextView>(R.id.atcPolicy_tvContent)
        text?.text = spannableStringBuilder
        val text1 = findViewById<TextView>(R.id.atcPolicy_tvContent)
        // LinkMovementMethod lets the spans receive taps, and highlight color 0 hides the tap
        // highlight.
        text1?.movementMethod = LinkMovementMethod.getInstance()
        val text2 = findViewById<TextView>(R.id.atcPolicy_tvContent)
        text2?.highlightColor = 0

        // Cleared after the first run so the app is opened only once
        var actionOpen: (() -> Unit)? = {
            TrackingManager.trackingFlowApp(
                this,
                "action_name" to "start_policy_enable"
            )
            starActivity()
        }
        findViewById<TextView?>(R.id.atcPolicy_startApp)?.setOnClickListener {
            // When the check returns true, the click stops here and the launch is left to
            // allowToActionWhenGranted with request code 111; otherwise it runs now. Either way
            // actionOpen is nulled after invoking, so later taps or callbacks through it do
            // nothing.
            if (checkSelfPermissionAndRequest(
                    Manifest.permission.POST_NOTIFICATIONS,
                    allowToActionWhenGranted = {
                        actionOpen?.invoke()
                        actionOpen = null
                    },
                    requestCode = 111,
                )
            ) {
                return@setOnClickListener
            }
            actionOpen?.invoke()
            actionOpen = null
        }
    }

    /**
     * Empty override without a super call, so the system back key never leaves this screen.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    override fun onResume() {
        mEnableShowResumeOpenAds = false
        super.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A checked checkbox launches SplashActivity on any permission result, whatever the code
        // or outcome, and this path does not go through actionOpen.
        if (findViewById<AppCompatCheckBox>(R.id.atcPolicy_cb)?.isChecked == true) {
            starActivity()
        }

        if (requestCode == 111) {
            // getOrNull(0) yields null when grantResults is empty, as for a cancelled request, and
            // that case is logged as a failure.
            val permissionCode = grantResults.getOrNull(0)
            if (permissionCode == PackageManager.PERMISSION_GRANTED) {
                TrackingManager.trackingFlowApp(
                    this,
                    "action_name" to "start_policy_permission_granted"
                )
            } else {
                TrackingManager.trackingFlowApp(
                    this,
                    "action_name" to "start_policy_permission_fail"
                )
            }
        }
    }

    private fun starActivity() {
        // NEW_TASK with CLEAR_TOP starts SplashActivity and closes any activities above an
        // existing instance of it.
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
