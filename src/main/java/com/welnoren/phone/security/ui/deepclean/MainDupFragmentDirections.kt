package com.welnoren.phone.security.ui.deepclean

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralrobex.phone.safe.security.R

/**
 * The navigation actions leaving the duplicate scan, in the shape the Navigation Safe Args plugin
 * generates (this build runs no such plugin). Each action hands the caller's bundle on as its
 * arguments.
 */
class MainDupFragmentDirections private constructor() {
    private class ActionWithBundle(private val id: Int, private val bundle: Bundle) : NavDirections {
        override fun getActionId(): Int = id
        override fun getArguments(): Bundle = bundle
    }

    companion object {
        fun deepCleanResultFrag(bundle: Bundle): NavDirections =
            ActionWithBundle(R.id.deepCleanResultFrag, bundle)

        fun scanOptimizeResultFragment(bundle: Bundle): NavDirections =
            ActionWithBundle(R.id.scanOptimizeResultFragment, bundle)
    }
}
