package com.ralrobex.data.fast

import android.os.Handler
import android.os.Looper

/**
 * Main-thread handler, created on first use.
 */
val mAdsLoadingHandler by lazy { Handler(Looper.getMainLooper()) }
