/*
 * Shows and edits a do-not-disturb setting made of an on/off flag and start and end times, each
 * time kept in preferences as one integer of hour times 100 plus minute. initData reads the stored
 * values and paints the screen. initActions wires the toggle row and the two time rows.
 * setColorText keeps the colours, the switch and whether the start row takes clicks in step with
 * the flag. The start time is saved through FmNotDisturbStartListener and the end time by an
 * inline callback; both write the preference and redraw the matching label, so the screen updates
 * without a reload.
 */
package com.welnoren.phone.security.ui.screen.disturb

import android.app.TimePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityNotDissturbBinding
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.phone.safe.security.R

class FmNotDisturb : BaseFragment<ActivityNotDissturbBinding>() {

    override fun getContentViewResId(): Int {
        return R.layout.activity_not_dissturb
    }

    override fun initViews() {
        // Every header lookup is null-safe, so a layout without these toolbar pieces skips this
        // setup. The back arrow is made visible and pops this screen off the back stack.
        view?.findViewById<View>(R.id.notDisturb_header)?.let { headerView ->
            headerView.findViewById<ImageView>(R.id.im_back_toolbar)?.isVisible = true
            headerView.findViewById<ImageView>(R.id.im_back_toolbar)?.setOnClickListener { popBackStack() }
            headerView.findViewById<TextView>(R.id.tv_toolbar)?.setText(getStringRes(R.string.not_distub))
        }

        activity?.let {
            // Loads a native ad into the notDisturb_nativeAds container under the "ac_setting"
            // key. The callback given in this slot sets that container to GONE, so it takes no
            // layout space.
            ConfigAds.getInstance().loadNativeAds(
                it, view?.findViewById<View>(R.id.notDisturb_nativeAds) as ViewGroup,
                "ac_setting", null, null, {
                    view?.findViewById<View>(R.id.notDisturb_nativeAds)?.visibility = View.GONE
                }, null
            )
        }
    }

    /**
     * Gives the base class the root of the bound header, or null while the binding is unset.
     */
    override fun initHeaderView(): View? {
        return mBinding?.notDisturbHeader?.mRoot
    }

    override fun initData() {
        val dndStart = PreferenceUtils.getInstance(null).dNDStart
        // Splits the packed value back into hours and minutes. For example, 2230 gives 2230 / 100
        // = 22 and 2230 % 100 = 30, shown as "22:30", and %02d pads single digits, so 705 shows as
        // "07:05".
        var s = String.format("%02d", (dndStart / 100)) + ":" + String.format("%02d", (dndStart % 100))
        view?.findViewById<TextView>(R.id.tv_DND_start_time)?.setText(s)

        val dndEnd = PreferenceUtils.getInstance(null).dNDEnd
        s = String.format("%02d", (dndEnd / 100)) + ":" + String.format("%02d", (dndEnd % 100))
        view?.findViewById<TextView>(R.id.tv_DND_stop_time)?.setText(s)
        // Styling and the on/off label both come from the same stored flag, so they open in
        // agreement.
        setColorText(PreferenceUtils.getInstance(null).isDND)
        if (PreferenceUtils.getInstance(null).isDND) {
            view?.findViewById<TextView>(R.id.tvEnable)?.setText(getStringRes(R.string.on))
        } else {
            view?.findViewById<TextView>(R.id.tvEnable)?.setText(getStringRes(R.string.off))
        }


    }

    override fun initActions() {
        view?.findViewById<LinearLayout>(R.id.rlDND)?.setOnClickListener {
            // Each tap flips the stored flag, then re-reads it to restyle the screen and switch
            // the label between on and off.
            PreferenceUtils.getInstance(null).isDND = !PreferenceUtils.getInstance(null).isDND
            setColorText(PreferenceUtils.getInstance(null).isDND)
            if (PreferenceUtils.getInstance(null).isDND) {
                view?.findViewById<TextView>(R.id.tvEnable)?.setText(getStringRes(R.string.on))
            } else {
                view?.findViewById<TextView>(R.id.tvEnable)?.setText(getStringRes(R.string.off))
            }

        }
        view?.findViewById<LinearLayout>(R.id.rl_DND_start)?.setOnClickListener {
            val time = PreferenceUtils.getInstance(null).dNDStart
            // Uses the same decoding as initData, so the picker opens on the stored start time in
            // 24-hour mode.
            var hour = time / 100
            var minute = time % 100
            // The picked time goes to FmNotDisturbStartListener, which holds this fragment so it
            // can update the start label after saving.
            val timePickerDialog = TimePickerDialog(
                activity, FmNotDisturbStartListener(this@FmNotDisturb),
                hour, minute, true
            )
            timePickerDialog.setTitle(activity?.getString(R.string.start_at))
            timePickerDialog.show()
        }

        view?.findViewById<LinearLayout>(R.id.rl_DND_stop)?.setOnClickListener {
            val time = PreferenceUtils.getInstance(null).dNDEnd
            var hour = time / 100
            var minute = time % 100
            // Saves the chosen end time packed as h * 100 + m under its own key, so 23:15 becomes
            // 2315. It then redraws the stop label in the same padded format.
            val timePickerDialog = TimePickerDialog(activity, { _, h, m ->
                PreferenceUtils.getInstance(null).preferences?.edit()
                    ?.putInt("not dissturb end", h * 100 + m)?.apply()
                val s = String.format("%02d", h) + ":" + String.format("%02d", m)
                view?.findViewById<TextView>(R.id.tv_DND_stop_time)?.setText(s)
            }, hour, minute, true)
            timePickerDialog.setTitle(activity?.getString(R.string.stop_at))
            timePickerDialog.show()
        }
    }

    /**
     * When true, uses the accent colour for the state label and both times and text_color for the
     * two captions. When false, greys all of them. It also sets the switch and whether the start
     * row takes clicks, and does nothing if the fragment has no context.
     */
    fun setColorText(b: Boolean) {
        if (b) {
            context?.let {
                view?.findViewById<TextView>(R.id.tvEnable)?.setTextColor(
                    ContextCompat.getColor(it, R.color.colorAccent)
                )
                view?.findViewById<SwitchCompat>(R.id.swDND)?.isChecked = b
                view?.findViewById<LinearLayout>(R.id.rl_DND_start)?.isEnabled = true
                view?.findViewById<TextView>(R.id.tv_DND_start_time)?.setTextColor(
                    ContextCompat.getColor(it, R.color.colorAccent)
                )
                view?.findViewById<TextView>(R.id.tv_DND_stop_time)?.setTextColor(
                    ContextCompat.getColor(it, R.color.colorAccent)
                )
                view?.findViewById<TextView>(R.id.tv_DND_start)?.setTextColor(
                    ContextCompat.getColor(it, R.color.text_color)
                )
                view?.findViewById<TextView>(R.id.tv_DND_stop)?.setTextColor(
                    ContextCompat.getColor(it, R.color.text_color)
                )
            }
        } else {
            context?.let { it1 ->
                view?.findViewById<TextView>(R.id.tvEnable)?.setTextColor(
                    ContextCompat.getColor(it1, R.color.color_9E9E9E)
                )
                view?.findViewById<SwitchCompat>(R.id.swDND)?.isChecked = b
                view?.findViewById<LinearLayout>(R.id.rl_DND_start)?.isEnabled = false
                view?.findViewById<TextView>(R.id.tv_DND_start_time)?.setTextColor(
                    ContextCompat.getColor(it1, R.color.color_9E9E9E)
                )
                view?.findViewById<TextView>(R.id.tv_DND_stop_time)?.setTextColor(
                    ContextCompat.getColor(it1, R.color.color_9E9E9E)
                )
                view?.findViewById<TextView>(R.id.tv_DND_start)?.setTextColor(
                    ContextCompat.getColor(it1, R.color.color_9E9E9E)
                )
                view?.findViewById<TextView>(R.id.tv_DND_stop)?.setTextColor(
                    ContextCompat.getColor(it1, R.color.color_9E9E9E)
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
