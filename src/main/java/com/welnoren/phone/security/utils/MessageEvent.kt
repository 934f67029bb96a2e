package com.welnoren.phone.security.utils

/** An EventBus event carrying a plain key, e.g. "KEY_BOOSTER_DONE" or "load_data". */
class MessageEvent(val message: String)
