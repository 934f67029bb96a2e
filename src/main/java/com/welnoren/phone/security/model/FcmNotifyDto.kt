/*
 * Holds notification text, an image URL, a screen name and ordered string key-value pairs.
 */
package com.welnoren.phone.security.model

import java.util.ArrayList

data class FcmNotifyDto(
    var title: String,
    var message: String,
    var imageUrl: String,
    var openScreen: String,
    var data: ArrayList<Pair<String, String>>
)
