/*
 * Fragment that shows the consent sentence linking to the terms-of-service and privacy-policy
 * pages. initViews records acceptance in preferences and logs a view event. It then builds one
 * SpannableStringBuilder from the intro, the two link texts and a connector, and each link carries
 * a clickable span that opens a browser plus a bold-italic style. The start button pops the
 * fragment off the back stack, and a back press only logs an event.
 */
package com.welnoren.phone.security.ui.screen.policy

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.onClick
import com.welnoren.phone.security.databinding.FragmentPolicyDisplayBinding
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

class FmPolicyAndDisplay : BaseFragment<FragmentPolicyDisplayBinding>() {

    override fun getContentViewResId() = R.layout.fragment_policy_display
    override fun initData() {
    }

    override fun initViews() {
        // Acceptance is stored as soon as the views are built, before the user taps start.
        PreferenceUtils.getInstance(null).putBoolean("KEY_TERM_AND_POLICY", true)
        TrackingManager.trackingFlowApp(context, "action_name" to "fm_policy_display")
        val textString = getStringRes(R.string.by_pressing_the_start)
        val device_policy = getStringRes(R.string.text_policy)
        val terms_of_service = getStringRes(R.string.text_policy_terms)

        val spannableStringBuilder = SpannableStringBuilder("")
        val tos = SpannableString(terms_of_service)
        val privacy =  SpannableString(device_policy)

        // Both spans cover the full link text (0 to length). The resolveActivity check skips the
        // launch when no app handles the URL; with no context the !! throws inside the try, so the
        // tap does nothing.
        tos.setSpan(object : ClickableSpan(){
            override fun onClick(view: View) {
                try {
                    val uri = Uri.parse("https://app-terms.example/terms-of-service")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    if (intent.resolveActivity(context?.packageManager!!) != null) {
                        context?.startActivity(intent)
                    }
                } catch (throwable : Exception) {
                }
            }
        }, 0, tos.length, SPAN_INCLUSIVE_EXCLUSIVE)
        tos.setSpan(StyleSpan(Typeface.BOLD_ITALIC),0,tos.length ,SPAN_INCLUSIVE_EXCLUSIVE)

        privacy.setSpan(object : ClickableSpan(){
            override fun onClick(view: View) {
                try {
                    val uri = Uri.parse("https://app-terms.example/privacy-policy")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    if (intent.resolveActivity(context?.packageManager!!) != null) {
                        context?.startActivity(intent)
                    }
                } catch (throwable : Exception) {
                }
            }
        }, 0, privacy.length, SPAN_INCLUSIVE_EXCLUSIVE)
        privacy.setSpan(StyleSpan(Typeface.BOLD_ITALIC),0,privacy.length ,SPAN_INCLUSIVE_EXCLUSIVE)

        val txtAnd = getStringRes(R.string.txt_and)

        // Appending SpannableStrings keeps their spans, giving text like "<intro> <terms>  <and>
        // <privacy>" with two spaces on each side of the connector.
        spannableStringBuilder.append(textString)
        spannableStringBuilder.append(" ")
        spannableStringBuilder.append(tos)
        spannableStringBuilder.append("  $txtAnd  ")
        spannableStringBuilder.append(privacy)
        mBinding?.fmPolicyDisplayTvPolicy?.text = spannableStringBuilder
        // Without LinkMovementMethod the ClickableSpans receive no taps; a highlight color of 0
        // hides the tap highlight.
        mBinding?.fmPolicyDisplayTvPolicy?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.fmPolicyDisplayTvPolicy?.highlightColor = 0
    }


    override fun initActions() {
        mBinding?.fmPolicyDisplayTvStart?.onClick {
            popBackStack()
        }
    }

    /**
     * Tracking runs inside try so a logging error cannot escape the back handler; the method
     * always returns false.
     */
    override fun handleOnBackPress(): Boolean {
        try {
            TrackingManager.trackingFlowApp(context, "action_name" to "click_policy_display_back")

        }catch (ex:Exception){
        }

        return false
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
