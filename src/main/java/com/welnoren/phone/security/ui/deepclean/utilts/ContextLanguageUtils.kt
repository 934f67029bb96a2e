package com.welnoren.phone.security.ui.deepclean.utilts

import android.content.Context
import android.content.ContextWrapper

/** Wraps the context that BaseActivity has set to the chosen language. */
class ContextLanguageUtils(base: Context) : ContextWrapper(base)
