/*
 * Gson TypeToken subclass that keeps the ArrayList<String> type at runtime for deserialization.
 */
package com.welnoren.phone.security.data

import com.google.gson.reflect.TypeToken

class InstallDangerousPermissionAppTypeToken : TypeToken<ArrayList<String>>() {
}
