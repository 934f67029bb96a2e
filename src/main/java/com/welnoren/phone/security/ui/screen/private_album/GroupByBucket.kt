package com.welnoren.phone.security.ui.screen.private_album

import com.welnoren.phone.security.model.GroupItemFile
import com.welnoren.phone.security.utils.getfile.ItemList

/** One section per folder (bucket), holding that folder's files, as the album lists show them. */
fun List<ItemList>.groupByBucket(): List<GroupItemFile> =
    groupBy { item -> item.bucketName }.map { (bucket, items) ->
        GroupItemFile().apply { title = bucket; this.items = ArrayList(items); totalSize = items.size.toLong() }
    }
