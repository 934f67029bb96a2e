package com.welnoren.phone.security.ui.deepclean

import android.net.Uri
import android.os.Bundle

import androidx.core.view.isVisible

import com.welnoren.phone.security.ui.deepclean.listen.AnimDeepCleanListener
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.CommonAdsAction
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

import java.io.File

/**
 * Deletes the selected files and groups, then plays the cleaning animation.
 */
class CleanDuplicatesAction constructor(private val fragment: DuplicateFragment) :
    Function0<Unit> {
    override fun invoke() {
        TrackingManager.trackingAllApp(
            fragment.context, TrackingEventName.DEEPCLEAN,
            Pair("action_type", "action")
            , Pair("action_name", "clear_file")
        )
        fragment.mBinding?.actScreenHeaderDuplicate?.tvToolbar?.text =
            fragment.getStringRes(R.string.deep_title)
        fragment.mBinding?.actScreenHeaderDuplicate?.tvToolbar?.setTextColor(
            fragment.getColorRes(
                R.color.white
            )
        )
        fragment.mBinding?.actScreenHeaderDuplicate?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_white)
        fragment.mBinding?.actScreenHeaderDuplicate?.llToolbar?.setBackgroundColor(
            fragment.getColorRes(
                R.color.color_blue_header
            )
        )
        fragment.mBinding?.lnFrameDuplicate?.setBackgroundColor(
            fragment.getColorRes(
                R.color.color_blue_header
            )
        )

        // lstChildItems keys the groups that hold ticked files (its value is only the last one
        // ticked), so every ticked file of each such group is deleted. Each file is first removed
        // from listFile and disk, then from the group with the same title and from the helper's
        // section data, so the UI and model stay in line.
        if (fragment.lstChildItems.size > 0) {
            for ((key, _) in fragment.lstChildItems) for (value in key.items.filter { it.checkImage }) {
                fragment.listFile.remove(File(value.path))
                val uri = Uri.fromFile(File(value.path))
                fragment.removeAtFile(uri)
                // The extra index check guards against mGroupItems shrinking inside the loop when
                // a group becomes empty and is removed.
                for (i in 0 until fragment.mGroupItems.size) {
                    if (i < fragment.mGroupItems.size) {
                        if (fragment.mGroupItems[i].title == key.title) {
                            fragment.mGroupItems[i].items.remove(value)
                            fragment.sectionedExpandableLayoutHelper?.let {
                                val list =
                                    it.mHeaderDataMap[it.mSectionMap[key]] as MutableList<Any?>?
                                list!!.remove(value)
                            }
                            if (fragment.mGroupItems[i].items.size == 0) {
                                // Removes by the selection's group object, not by index i, so the
                                // list shrinks only when that same object is stored.
                                fragment.mGroupItems.remove(key)
                                fragment.sectionedExpandableLayoutHelper?.let {
                                    it.mHeaderDataMap.remove(it.mSectionMap[key])
                                    it.mSectionMap.remove(key)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Deleting a whole header deletes every file in the group, whether or not it was selected
        // on its own; a header unticked since, by itself or by unticking one of its files, is
        // skipped.
        if (fragment.lstChildHeader.size > 0) {
            for (item in fragment.lstChildHeader.filter { it.isCheck }) {
                fragment.mGroupItems.remove(item)
                item.items.forEach {
                    fragment.listFile.remove(File(it.path))
                    val uri = Uri.fromFile(File(it.path))
                    fragment.removeAtFile(uri)
                }
                fragment.sectionedExpandableLayoutHelper?.let {
                    it.mHeaderDataMap.remove(it.mSectionMap[item])
                    it.mSectionMap.remove(item)
                }
            }
        }

        fragment.mBinding?.deepCleanView?.isVisible = true
        fragment.mBinding?.duplicateScreenListData?.isVisible = false
        // Navigation to the result screen waits until the animation ends. The callback is set
        // before the full-screen ad is shown, so it runs when the ad closes.
        fragment.mBinding?.deepCleanView?.playAnimation(object : AnimDeepCleanListener {
            override fun onStop() {
                ConfigAds.instance.onFullAdsDismiss = CommonAdsAction({
                    val bundle = Bundle()
                    // Type 1 tells the result screen it was opened from the duplicate flow.
                    bundle.putSerializable("type screen", 1)
                    fragment.pushScreenWithAnimate(
                        ActResultDeepClean().apply { arguments = bundle },
                        ActResultDeepClean::class.java.name
                    )
                })
                fragment.activity?.let {
                    ConfigAds.instance.showFullAds(
                        it,
                        "act_result_deepclean"
                    )
                }
            }
        })
        fragment.dialogDeleteDeepclean?.dismiss()
        // Refresh after all removals so the list redraws once, without the deleted entries.
        fragment.sectionedExpandableLayoutHelper?.notifyDataSetChanged()
    }

}
