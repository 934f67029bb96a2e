/*
 * Finds files whose contents repeat within one category chosen by `type`, across primary storage
 * and other volumes. It registers an empty list per extension key in the fragment's
 * `requiredContent` map and passes each storage root's listing to `checkFileOfDirectory`. It then
 * copies the lists for the chosen category into the matching fragment map. Inside each key, files
 * are grouped by length, lone lengths are dropped, and `contentEquals` decides which of the rest
 * match. Each matching file becomes a `DuplicateOb` with a formatted date and scaled size, and all
 * of them are returned in one flat list.
 */
package com.welnoren.phone.security.ui.deepclean

import android.os.Environment
import com.welnoren.phone.security.ui.deepclean.model.DuplicateOb
import com.ralrobex.phone.safe.security.R
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * `type` picks the key group to compare: 1 uses the jpg to gif keys, 2 the video keys, 3 the audio
 * keys, 4 the document keys, and 5 the zip, apk, vcf, js, css, dat and cache keys. Any other value
 * uses the whole `requiredContent` map, which also holds the nomedia and emptyshow keys.
 */
internal fun ScanFileFragment.scanFileResult(type: Int): ArrayList<DuplicateOb> {
    val mListSameFile = ArrayList<DuplicateOb>()
    val path = Environment.getExternalStorageDirectory().absolutePath
    // Clearing first means lists from an earlier call are dropped, so each call starts from empty
    // lists under every key registered below.
    requiredContent?.clear()
    requiredContent?.put(getStringRes(R.string.apk), ArrayList())
    requiredContent?.put(getStringRes(R.string.zip), ArrayList())
    requiredContent?.put(
        getStringRes(R.string.vcf),
        ArrayList()
    )

    //audio
    requiredContent?.put(getStringRes(R.string.mp3), ArrayList())
    requiredContent?.put(getStringRes(R.string.aac), ArrayList())
    requiredContent?.put(getStringRes(R.string.amr), ArrayList())
    requiredContent?.put(getStringRes(R.string.m4a), ArrayList())
    requiredContent?.put(getStringRes(R.string.ogg), ArrayList())
    requiredContent?.put(getStringRes(R.string.wav), ArrayList())
    requiredContent?.put(getStringRes(R.string.flac), ArrayList())

    //video
    requiredContent?.put(getStringRes(R.string._3gp), ArrayList())
    requiredContent?.put(getStringRes(R.string.mp4), ArrayList())
    requiredContent?.put(getStringRes(R.string.mkv), ArrayList())
    requiredContent?.put(getStringRes(R.string.webm), ArrayList())

    //image
    requiredContent?.put(getStringRes(R.string.jpg), ArrayList())
    requiredContent?.put(getStringRes(R.string.jpeg), ArrayList())
    requiredContent?.put(getStringRes(R.string.png), ArrayList())
    requiredContent?.put(getStringRes(R.string.bmp), ArrayList())
    requiredContent?.put(getStringRes(R.string.gif), ArrayList())

    //Doc
    requiredContent?.put(getStringRes(R.string.doc), ArrayList())
    requiredContent?.put(getStringRes(R.string.docx), ArrayList())
    requiredContent?.put(getStringRes(R.string.html), ArrayList())
    requiredContent?.put(getStringRes(R.string.pdf), ArrayList())
    requiredContent?.put(getStringRes(R.string.txt), ArrayList())
    requiredContent?.put(getStringRes(R.string.xml), ArrayList())
    requiredContent?.put(getStringRes(R.string.xlsx), ArrayList())

    requiredContent?.put(getStringRes(R.string.js), ArrayList())
    requiredContent?.put(getStringRes(R.string.css), ArrayList())
    requiredContent?.put(getStringRes(R.string.dat), ArrayList())
    requiredContent?.put(getStringRes(R.string.cache), ArrayList())
    requiredContent?.put(getStringRes(R.string.nomedia), ArrayList())
    requiredContent?.put(getStringRes(R.string.emptyshow), ArrayList())

    // A blank storage path, or one that is not a directory, yields an empty array, so the first
    // scan then has nothing to walk.
    val rootFile = if (path.isBlank()) {
        arrayOf()
    } else {
        val mainFile = File(path)
        if (mainFile.isDirectory) {
            mainFile.listFiles() ?: arrayOf()
        } else {
            arrayOf()
        }
    }

    checkFileOfDirectory(rootFile)

    val extRootPaths: ArrayList<String> = ArrayList()
    // `getExternalFilesDirs(null)` returns one app-specific directory per volume, and its entries
    // may be null.
    val rootExternal = context?.getExternalFilesDirs(null)

    if (rootExternal.isNullOrEmpty()) {
    } else {
        for (file in rootExternal) {
            file ?: continue
            // Cutting at "/Android" turns an app directory such as
            // "/storage/X/Android/data/pkg/files" into the volume root "/storage/X".
            val rootString = file.path.split("/Android")[0]
            if (Environment.isExternalStorageRemovable(file)) {
                extRootPaths.add(rootString)
            }
        }
    }

    // No removable storage found: fall back to parsing mount output
    if (extRootPaths.isEmpty()) {
        // The output is collected into `dev` in 1024-byte chunks, and each chunk is turned into a
        // string.
        var dev = ""
        var reader: InputStream? = null
        try {
            val process = ProcessBuilder(listOf<String>())
                .command("mount | grep /dev/block/vold")
                .redirectErrorStream(true)
                .start()
            process.waitFor()
            reader = process.inputStream
            val buffer = ByteArray(1024)
            while (reader.read(buffer) != -1) {
                dev = dev.plus(String(buffer))
            }
            reader.close()
        } catch (e: Exception) {
            if (reader != null) {
                try {
                    reader.close()
                } catch (ignored: IOException) {
                }
            }
        }


        // Output made only of whitespace or control characters counts as empty, so no paths are
        // added.
        if (dev.trim { it <= ' ' }.isNotEmpty()) {
            val sLines = dev.split("\n")
            if (sLines.isEmpty()) {
            } else {
                for (i in sLines) {
                    val line = i.split(" ")
                    // Each output line is split on single spaces, and its third field is taken as
                    // a mount path.
                    extRootPaths.add(line[2])
                }
            }
        }

    }

    // The paths are copied into a new list, and that copy is what the loop below walks.
    val rootExternals = ArrayList<String>(extRootPaths)


    if (rootExternals.isEmpty()) {
    } else {
        for (rootString in rootExternals) {
            val root = File(rootString)
            if (root.exists()) {
                // `listFiles()` returns null when the root cannot be listed, and that null is
                // passed on as it is.
                val fileSplash = root.listFiles()
                checkFileOfDirectory(fileSplash)
            }
        }
    }

    val mapMain = when (type) {
        1 -> {
            // The fragment map gets the same list objects held in `requiredContent`, not copies,
            // so whatever the scan put there is shared.
            mListImage[getStringRes(R.string.jpg)] = requiredContent?.get(getStringRes(R.string.jpg))
            mListImage[getStringRes(R.string.jpeg)] = requiredContent?.get(getStringRes(R.string.jpeg))
            mListImage[getStringRes(R.string.png)] = requiredContent?.get(getStringRes(R.string.png))
            mListImage[getStringRes(R.string.bmp)] = requiredContent?.get(getStringRes(R.string.bmp))
            mListImage[getStringRes(R.string.gif)] = requiredContent?.get(getStringRes(R.string.gif))
            mListImage
        }

        2 -> {
            mListVideo[getStringRes(R.string._3gp)] = requiredContent?.get(getStringRes(R.string._3gp))
            mListVideo[getStringRes(R.string.mp4)] = requiredContent?.get(getStringRes(R.string.mp4))
            mListVideo[getStringRes(R.string.mkv)] = requiredContent?.get(getStringRes(R.string.mkv))
            mListVideo[getStringRes(R.string.webm)] = requiredContent?.get(getStringRes(R.string.webm))
            mListVideo
        }

        3 -> {
            mListAudio[getStringRes(R.string.mp3)] = requiredContent?.get(getStringRes(R.string.mp3))
            mListAudio[getStringRes(R.string.aac)] = requiredContent?.get(getStringRes(R.string.aac))
            mListAudio[getStringRes(R.string.amr)] = requiredContent?.get(getStringRes(R.string.amr))
            mListAudio[getStringRes(R.string.m4a)] = requiredContent?.get(getStringRes(R.string.m4a))
            mListAudio[getStringRes(R.string.ogg)] = requiredContent?.get(getStringRes(R.string.ogg))
            mListAudio[getStringRes(R.string.wav)] = requiredContent?.get(getStringRes(R.string.wav))
            mListAudio[getStringRes(R.string.flac)] = requiredContent?.get(getStringRes(R.string.flac))
            mListAudio
        }

        4 -> {
            mListDoc[getStringRes(R.string.doc)] = requiredContent?.get(getStringRes(R.string.doc))
            mListDoc[getStringRes(R.string.docx)] = requiredContent?.get(getStringRes(R.string.docx))
            mListDoc[getStringRes(R.string.html)] = requiredContent?.get(getStringRes(R.string.html))
            mListDoc[getStringRes(R.string.pdf)] = requiredContent?.get(getStringRes(R.string.pdf))
            mListDoc[getStringRes(R.string.txt)] = requiredContent?.get(getStringRes(R.string.txt))
            mListDoc[getStringRes(R.string.xml)] = requiredContent?.get(getStringRes(R.string.xml))
            mListDoc[getStringRes(R.string.xlsx)] = requiredContent?.get(getStringRes(R.string.xlsx))
            mListDoc
        }

        5 -> {
            mListOtherFile[getStringRes(R.string.zip)] = requiredContent?.get(getStringRes(R.string.zip))
            mListOtherFile[getStringRes(R.string.apk)] = requiredContent?.get(getStringRes(R.string.apk))
            mListOtherFile[getStringRes(R.string.vcf)] = requiredContent?.get(getStringRes(R.string.vcf))
            mListOtherFile[getStringRes(R.string.js)] = requiredContent?.get(getStringRes(R.string.js))
            mListOtherFile[getStringRes(R.string.css)] = requiredContent?.get(getStringRes(R.string.css))
            mListOtherFile[getStringRes(R.string.dat)] = requiredContent?.get(getStringRes(R.string.dat))
            mListOtherFile[getStringRes(R.string.cache)] = requiredContent?.get(getStringRes(R.string.cache))
            mListOtherFile
        }

        else -> {
            // Falling back to `requiredContent` compares every registered key, including those
            // outside groups 1 to 5.
            requiredContent
        }
    }
    val keyMap = ArrayList<String>()
    mapMain?.keys?.let { keyMap.addAll(it) }

    // `forEachIndexed` over `indices` hands each index to `key`, so `keyMap[key]` walks the keys
    // in the map's iteration order.
    keyMap.indices.forEachIndexed { _, key ->
        val listMap = mapMain?.get(keyMap[key])
        // Holds this key's confirmed duplicates, grouped by length. Because it is keyed only by
        // length, two unrelated matching pairs of the same length end up in one list.
        val mapFilesBySize = HashMap<Long, ArrayList<File>>()
        listMap?.let { list ->
            // Group files by size and keep only sizes shared by more than one file
            val mapTmp = HashMap<Long, ArrayList<File>>()
            // For example, files a and b of 100 bytes and c of 200 bytes give {100: [a, b], 200:
            // [c]}.
            for (file in list) {
                val length = file.length()
                if (mapTmp.containsKey(length)) {
                    mapTmp[length]?.add(file)
                } else {
                    val listTmp = ArrayList<File>()
                    listTmp.add(file)
                    mapTmp[length] = listTmp
                }
            }
            // The keys are copied before removal so the map is not changed while its own key set
            // is being walked. In the example, 200 is removed because only c has that length,
            // leaving {100: [a, b]}.
            val keySet: MutableList<Long> = ArrayList(mapTmp.keys)
            for (i in keySet.indices) {
                try {
                    if (mapTmp[keySet[i]]?.size == 1) {
                        mapTmp.remove(keySet[i])
                    }
                } catch (_: Exception) {
                }
            }

            // Compare contents pairwise within each size group
            val listKey = ArrayList<Long>(mapTmp.keys)
            for (k in listKey.indices) {
                val lastListSize = mapTmp[listKey[k]]?.size ?: 0
                // Every ordered pair (i, j) with i ≠ j is compared, so each pair is checked twice.
                // A group of n files costs n(n−1) content comparisons.
                for (i in 0 until lastListSize) {
                    for (j in 0 until lastListSize) {

                        if (i != j) {
                            if (i < lastListSize && j < lastListSize) {
                                try {
                                    // When a and b match, the pass with i=0 adds a and the pass
                                    // with i=1 adds b, which gives {100: [a, b]}. The `contains`
                                    // check stops a file from being added again when it matches
                                    // more than one partner.
                                    if (contentEquals(
                                            mapTmp[listKey[k]]?.get(i),
                                            mapTmp[listKey[k]]?.get(j)
                                        )
                                    ) {
                                        val fileLenght =
                                            mapTmp[listKey[k]]?.get(i)?.length() ?: 0L
                                        if (mapFilesBySize.containsKey(fileLenght)) {
                                            val newList1 = mapFilesBySize[mapTmp[listKey[k]]?.get(i)?.length() ?: 0]
                                            val isExist = newList1?.contains(mapTmp[listKey[k]]?.get(i)) ?: false
                                            if (!isExist) {
                                                mapTmp[listKey[k]]?.get(i)?.let { newList1?.add(it) }
                                            }
                                        } else {
                                            val newList2 = ArrayList<File>()
                                            mapTmp[listKey[k]]?.get(i)?.let { newList2.add(it) }
                                            mapFilesBySize[mapTmp[listKey[k]]?.get(i)?.length() ?: 0] =
                                                newList2
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
        }

        if (mapFilesBySize.size > 0) {
            val listMapKey = ArrayList<Long>(mapFilesBySize.keys)

            listMapKey.forEach { mKey ->
                val innerList = mapFilesBySize[mKey]
                // Every file in a length group gets its own `DuplicateOb`. The groups are not
                // marked apart in the flat result.
                val listDuplicateFile = ArrayList<DuplicateOb>()
                if (innerList != null) {
                    if (innerList.size > 0) {
                        for (i in 0 until innerList.size) {
                            val filePath = innerList[i].path
                            val fileName = innerList[i].name
                            val fileTimestamp = innerList[i].lastModified()
                            val fileDate = innerList[i].lastModified()

                            val formattedDate = try {
                                val date = Date(fileDate)
                                // `SimpleDateFormat` uses the device's default locale and time
                                // zone. For example, a timestamp taken at noon on the 5th of March
                                // of some year formats as "05.03.yyyy" with that year.
                                val formatter = SimpleDateFormat("dd.MM.yyyy")
                                formatter.format(date)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                "null"
                            }

                            // The size is first reduced to units of 1024 bytes. For example,
                            // 500,000 bytes gives 488, which is kept, while 3,145,728 bytes gives
                            // 3072, which is 1024 or more and so is divided again to give 3. The
                            // stored number therefore carries no unit of its own.
                            val fileSize = UtilsLoadFile.getFolderSize(innerList[i]) / 1024
                            val newFileSize = if (fileSize < 1024) {
                                fileSize
                            } else {
                                fileSize / 1024
                            }
                            val duplicateOb = DuplicateOb(
                                filePath,
                                fileName,
                                "0",
                                false,
                                fileTimestamp,
                                formattedDate,
                                1,
                                newFileSize
                            )
                            listDuplicateFile.add(duplicateOb)
                        }
                    }
                }
                // Results from every key and every length group are added to the same list, in the
                // order the keys and lengths were iterated.
                mListSameFile.addAll(listDuplicateFile)
            }
        }
    }
    // The list is empty when no two files under any compared key share both a length and equal
    // contents.
    return mListSameFile
}
