package com.welnoren.phone.security.ui.screen.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ralrobex.phone.safe.security.R
import com.welnoren.phone.security.databinding.ActivityMainNewBinding
import com.welnoren.phone.security.base.BaseActivity
import com.welnoren.phone.security.utils.Config

/**
 * The main screen: hosts every screen in R.id.mainFrameLayoutContainer, with HomeFragment (dashboard and tools
 * tabs) first. HomeFragment reads this activity's intent extras to open a function or a result screen.
 * It is a BaseActivity, whose permission helpers the hosted fragments call.
 */
class MainActivity : BaseActivity() {

    var homeFragment: HomeFragment? = null
    private var mBinding: ActivityMainNewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_new)
        homeFragment = supportFragmentManager.findFragmentByTag(getTagHome()) as? HomeFragment
        if (homeFragment == null) {
            val fragment = HomeFragment()
            homeFragment = fragment
            supportFragmentManager.beginTransaction()
                .add(R.id.mainFrameLayoutContainer, fragment, getTagHome())
                .commit()
        }
    }

    /** Opens the result screen of a finished function on top of home. */
    fun openScreenResult(function: Config.FUNCTION?) {
        homeFragment?.openScreenResult(function)
    }

    companion object {
        /** What to run when the current function's screen closes (the next suggestion), then reset to a no-op. */
        @set:JvmName("assignActionSuggest")
        var actionSuggest: () -> Unit = {}

        fun setActionSuggest(action: () -> Unit) {
            actionSuggest = action
        }

        /** The fragment tag of the home screen. */
        @JvmStatic
        fun getTagHome(): String = HomeFragment::class.java.name
    }
}
