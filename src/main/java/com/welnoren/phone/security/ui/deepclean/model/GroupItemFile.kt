package com.welnoren.phone.security.ui.deepclean.model

/**
 * A section of the duplicate list: the files of one day (title), their summed size, and whether
 * the section is open and fully ticked. Used as a map key by identity, so it has no equals.
 */
class GroupItemFile {
    var title: String? = null
    var isExpanded: Boolean = false
    var isCheck: Boolean = false
    var totalSize: Long = 0
    var items: ArrayList<DuplicateOb> = arrayListOf()
}
