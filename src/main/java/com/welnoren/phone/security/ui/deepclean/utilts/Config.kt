package com.welnoren.phone.security.ui.deepclean.utilts

import android.os.Environment
import java.io.File

/** Constants of the duplicate-file cleaner. */
object Config {
    /** Folder on shared storage that the cleaner creates once storage access is granted. */
    @JvmField
    val IMAGE_RECOVER_DIRECTORY: String =
        File(Environment.getExternalStorageDirectory(), "RecoverImages").path
}
