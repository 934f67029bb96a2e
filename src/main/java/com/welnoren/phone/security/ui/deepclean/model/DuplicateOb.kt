package com.welnoren.phone.security.ui.deepclean.model

/**
 * One file of a duplicate group: its path and name, the modification time (dateModify, in ms) and
 * its day text, its size (sizeFile, as ScanFileResult scales it) and whether it is ticked for
 * deletion (checkImage). duration and count are given fixed values by the scan.
 */
class DuplicateOb(
    var path: String,
    var title: String,
    var duration: String,
    var checkImage: Boolean,
    var dateModify: Long,
    var date: String,
    var count: Int,
    var sizeFile: Long
)
