package com.ralrobex.data.fast.dialogs

import android.view.View
import androidx.fragment.app.Fragment

/** Toolbar back button: hands the click to the hosting activity's back handling. */
class BaseAdsDialogUpdateAppBackListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()
    }
}
