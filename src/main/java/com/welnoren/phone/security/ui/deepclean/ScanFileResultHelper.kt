/*
 * Replaces whatever list is under the key with a new empty list.
 */
package com.welnoren.phone.security.ui.deepclean

object ScanFileResultHelper {
    fun <T> putEmptyList(
        map: HashMap<String, ArrayList<T>>,
        key: String
    ) {
        map[key] = arrayListOf()
    }
}
