/*
 * Starts one system uninstall prompt for each ticked package that still has a row in listData,
 * requesting a result under YOUR_REQUEST_UNINSTALL. It then grays the button if nothing was ticked
 * and dismisses the confirm dialog.
 */
package com.welnoren.phone.security.ui.screen.system_manager

import android.content.Intent
import android.net.Uri
import com.ralrobex.phone.safe.security.R

class UninstallAppsAction(val fmAppUninstall: FmAppUninstall) : () -> Unit {
    override fun invoke() {
        // A ticked name with no matching row starts nothing; for example, ticks of "a" and "b"
        // with only "a" listed start one prompt.
        for (it in fmAppUninstall.listUserAppUninstall) {
            for (element in fmAppUninstall.listData) {
                if (it == element.pkgName) {
                    val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE)
                    intent.data = Uri.parse("package:" + element.pkgName)
                    intent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
                    intent.putExtra("package", element.pkgName)
                    fmAppUninstall.startActivityForResult(
                        intent,
                        fmAppUninstall.YOUR_REQUEST_UNINSTALL
                    )
                }
            }

        }
        if (fmAppUninstall.listUserAppUninstall.size == 0) {
            fmAppUninstall.mBinding?.managerBtnUninstall?.background =
                fmAppUninstall.activity?.getDrawable(R.drawable.background_dialog_gray)
        }
        fmAppUninstall.dialogDelete?.dismiss()
    }

}
