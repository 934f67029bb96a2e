/*
 * Builds the screen for one duplicate-file category and pushes it onto the fragment's screens with
 * an animation. The numeric type picks a toolbar title and is handed to the new DuplicateFragment
 * as its recycler_view_type argument.
 */
package com.welnoren.phone.security.ui.deepclean

import android.content.Intent
import android.os.Bundle
import com.ralrobex.phone.safe.security.R

class OpenDuplicateScreenAction(
    private val fragment: ScanFileFragment,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(fragment.context, DuplicateFragment::class.java)

        // Types 1 to 5 map to the image, video, audio, document and all-file titles; any other
        // value falls back to the app name, so type 7 gives the app name title.
        val title = when (type) {
            1 -> fragment.getStringRes(R.string.scan_image_file)
            2 -> fragment.getStringRes(R.string.scan_video_file)
            3 -> fragment.getStringRes(R.string.scan_audio_file)
            4 -> fragment.getStringRes(R.string.scan_doc_file)
            5 -> fragment.getStringRes(R.string.scan_all_file)
            else -> fragment.getStringRes(org.litepal.R.string.app_name)
        }
        intent.putExtra("title_tool_bar", title)
        intent.putExtra("type", type)
        val duplicateFragment = DuplicateFragment()
        val bundle = Bundle()
        bundle.putInt("recycler_view_type", type)
        duplicateFragment.arguments = bundle
        fragment.pushScreenWithAnimate(
            fmBase = duplicateFragment,
            tag = DuplicateFragment::class.java.name
        )
    }
}
