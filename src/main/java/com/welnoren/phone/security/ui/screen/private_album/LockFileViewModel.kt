/*
 * Lists device photos and videos, private files and trash contents, and moves files into and out
 * of a trash folder under the app's external files directory. Loader methods return a fresh
 * LiveData at once and fill it from coroutines on uiScope. Moving to the trash builds one target
 * folder path per file. That path encodes a timestamp, the album name between "%%" and "%%%", and
 * the original parent path followed by CL_RECYCLE_BIN_TAG. getPathOfRecycleBin and createFileDto
 * parse that layout back, so all three must agree. Every move or restore ends in pasteTaskTrash,
 * which pairs each target folder with a one-item file list at the same index.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.app.Activity
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.FileConstant
import com.welnoren.phone.security.base.HomeSubListDto
import com.welnoren.phone.security.base.LoggerUtil
import com.welnoren.phone.security.base.MoveFilesKotlin
import com.welnoren.phone.security.base.UtilsApp
import com.welnoren.phone.security.model.AlbumMedia
import com.welnoren.phone.security.model.MediaObject
import com.welnoren.phone.security.utils.getfile.ItemList
import java.io.File
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Vector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Holds no list state of its own; every load call creates a new LiveData, so each call starts an
 * independent query.
 */
class LockFileViewModel : ViewModel() {
    /**
     * A SupervisorJob, so a failure in one launched loader does not cancel the others sharing
     * uiScope.
     */
    private val viewModelJob = SupervisorJob()
    /**
     * Loaders start on the main thread; any off-thread work is up to the called code, as
     * moveFileToPrivateFolder shows with its switch to Dispatchers.Default.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * The LiveData is returned before the launched loader runs, so it starts with no value and is
     * filled, if at all, by VideoDeviceListLoader.
     */
    fun loadListVideoDevice(context: Context?) : LiveData<ArrayList<ItemList>> {
        val liveData = MutableLiveData<ArrayList<ItemList>>()
        uiScope.launch(Dispatchers.Main) { VideoDeviceListLoader(liveData, context).load() }
        return liveData
    }

    fun loadListVideoDeviceSub(
        context: Context?,
        bucketName: String
    ) : LiveData<ArrayList<ItemList>> {
        val liveData = MutableLiveData<ArrayList<ItemList>>()
        // Calls a different overload that takes the MutableLiveData first, not this method again.
        uiScope.launch(Dispatchers.Main) { loadListVideoDeviceSub(liveData, context, bucketName) }

        return liveData
    }

    fun loadListImageDevice(context: Context?) : LiveData< ArrayList<ItemList>> {
        val liveData = MutableLiveData< ArrayList<ItemList>>()
        uiScope.launch(Dispatchers.Main) { ImageDeviceListLoader(liveData, context).load() }
        return liveData
    }

    /**
     * The path is built by plain string joining, so a null folder or name becomes the text "null"
     * in the path; the result is true if anything exists there, file or folder.
     */
    suspend fun checkExitFile(folderPath: String?, fileName: String?): Boolean = supervisorScope {
        File("$folderPath/$fileName").exists()
    }

    /**
     * Returns true when the folder already exists or was created with all missing parents; returns
     * false for null or when a regular file already holds the path. The context is not used.
     */
    fun mkdir(dir: File?, context: Context): Boolean {
        if(dir == null) {
            return false
        }
        return if (dir.exists()) dir.isDirectory
        else dir.mkdirs()
    }

    /**
     * Lists every external image, newest first by datetaken, as MediaObject(title, path, path); on
     * any error it returns the rows read so far.
     */
    fun getPhotoFromPhone(context: Activity) : ArrayList<MediaObject> {
        var column = arrayOf(
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media._ID
        )

        var photoList = ArrayList<MediaObject>()
        try {
            // managedQuery hands the cursor to the activity, which manages its lifecycle, so it is
            // not closed here.
            var cursor = context.managedQuery(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, null, null, "datetaken DESC"
            )

            var count = cursor.count
            for (it in 0 until count) {
                cursor.moveToPosition(it)
                var albumColumn = cursor.getColumnIndex(MediaStore.Images.Media.TITLE)
                var pathColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                var albumNameStr = cursor.getString(albumColumn)
                var pathStr = cursor.getString(pathColumn)
                var mediaObject = MediaObject(albumNameStr, pathStr, pathStr)
                photoList.add(mediaObject)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return photoList
    }

    /**
     * Groups images by bucket display name into AlbumMedia entries, each taking its first row's id
     * and path as album id and cover. The result begins with an "All Photo" album, then lists the
     * buckets in first-seen order. With no cursor or no rows the list is empty.
     */
    fun getPhotoAlbums(context: Activity) : ArrayList<AlbumMedia> {
        var arr = ArrayList<AlbumMedia>()
        var imageList = ArrayList<AlbumMedia>()
        // Bucket names already turned into albums; decides between appending to an existing album
        // and creating a new one.
        var albumSet: Vector<String> = Vector()

        var column = arrayOf(
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media._ID
        )

        val cursor =  try {
            context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column,null,null, null)
        } catch(ex: Exception) {
            ex.printStackTrace()
            null
        }

        cursor?.let { mCusor->
            if(mCusor.count > 0) {
                if(mCusor.moveToFirst()) {
                    val bucketColumn = mCusor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    val pathColumn = mCusor.getColumnIndex(MediaStore.Images.Media.DATA)
                    val idColumn = mCusor.getColumnIndex(MediaStore.Images.Media._ID)
                    do {
                        val bucketStr = mCusor.getString(bucketColumn)
                        val pathStr = mCusor.getString(pathColumn)
                        val idStr = mCusor.getString(idColumn);
                        val photoObject = MediaObject();
                        photoObject.albumName = bucketStr;
                        photoObject.mediaPath = pathStr;
                        photoObject.id = idStr.toInt();

                        // Example: rows in buckets Camera, Screenshots, Camera give two albums,
                        // Camera with two photos and Screenshots with one.
                        if(albumSet.contains(bucketStr)) {
                            // A linear search by name; the break stops at the first album with
                            // that name, which is the only one because albumSet blocks duplicates.
                            for(albumItem in arr) {
                                try {
                                    if(albumItem.name.equals(bucketStr)) {
                                        albumItem.albumPhotos.add(photoObject)
                                        break;
                                    }
                                } catch(ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                        else {
                            var albumObject = AlbumMedia().apply {
                                this.id = photoObject.id
                                this.name = bucketStr
                                this.coverUri = photoObject.mediaPath
                                this.albumPhotos.add(photoObject)
                            }
                            arr.add(albumObject)
                            albumSet.add(bucketStr)
                        }
                    } while(mCusor.moveToNext())
                }
                // The "All Photo" album is left out when getPhotoFromPhone returns an empty list,
                // for example after its query fails.
                var photoList = getPhotoFromPhone(context)
                if (photoList.isNotEmpty()) {
                    // Album id is 0, and the cover is the first and newest photo, because
                    // getPhotoFromPhone sorts by datetaken descending.
                    var alPhotos = AlbumMedia(0, "All Photo", photoList[0].mediaPath, photoList)
                    imageList.add(alPhotos)
                }
                imageList.addAll(arr)
                mCusor.close()
            }
        }
        return imageList
    }

    fun moveFileToPrivateFolder(activity: Activity?, fileList: ArrayList<HomeSubListDto>) : LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        // The move runs on Dispatchers.Default inside a Main coroutine; the LiveData is passed to
        // moveFilesToPrivateFolder and stays empty unless that method sets it.
        uiScope.launch(Dispatchers.Main) { withContext(Dispatchers.Default) { moveFilesToPrivateFolder(activity, fileList, liveData) } }
        return liveData
    }

    fun loadListImageDeviceWithBucket(context: Context?, bucketName: String) : LiveData< ArrayList<ItemList>> {
        var liveData = MutableLiveData< ArrayList<ItemList>>()
        uiScope.launch(Dispatchers.Main) { BucketImageListLoader(liveData, context, bucketName).load() }
        return liveData
    }

    fun getAllPrivateVideoFile(context: Context?): LiveData<ArrayList<HomeSubListDto>> {
        val liveData = MutableLiveData<ArrayList<HomeSubListDto>>()
        uiScope.launch(Dispatchers.Main) { allPrivateVideoFileLoader(liveData, this@LockFileViewModel, context) }
        return liveData
    }

    fun getAllPrivateImageFile(context: Context?): LiveData<ArrayList<HomeSubListDto>> {
        val liveData = MutableLiveData<ArrayList<HomeSubListDto>>()
        uiScope.launch(Dispatchers.Main) { allPrivateImageFileLoader(liveData, this@LockFileViewModel, context) }

        return liveData
    }

    fun getAllPrivateFile(context: Context?) : LiveData<ArrayList<HomeSubListDto>> {
        val liveData = MutableLiveData<ArrayList<HomeSubListDto>>()
        uiScope.launch(Dispatchers.Main) { allPrivateFileLoader(liveData, this@LockFileViewModel, context) }
        return liveData
    }

    /**
     * Lists every regular file under the trash root, descending into all subfolders, as display
     * DTOs. With useDefaultPath the root is the app's external ".clRecycleBinFolder"; otherwise it
     * is baseFile. A null context or root gives an empty list.
     */
    fun getAllRecycleBinFile(context: Context?, baseFile: File?, useDefaultPath: Boolean = true, showHiddenFile: Boolean, deleteRecursive: Boolean = false)
    : ArrayList<HomeSubListDto> {

        var arr: ArrayList<HomeSubListDto> = ArrayList<HomeSubListDto>()

        if (useDefaultPath) {
            // getExternalFilesDir can return null when external storage is unavailable; then
            // nothing is listed.
            val filePath = context?.getExternalFilesDir(".clRecycleBinFolder")
            if (filePath != null) {
                val listFile = filePath?.walkTopDown()?.filter { it.isFile };
                if (listFile != null) {
                    for (aFile in listFile) {
                        // getLength is true, so generateBaseFile never returns null here and
                        // hidden files are kept; createFileDto returns null only for a null
                        // context.
                        var baseFile = generateBaseFile(aFile, true);
                        baseFile?.let {
                            val finalBaseFile = createFileDto(context,it, showHiddenFile);
                            if(finalBaseFile != null) {
                                arr.add(finalBaseFile)
                            }
                        };
                    };
                }
            }
        } else {
            val filePath = baseFile;
            if (filePath != null) {
                val listFile = filePath?.walkTopDown()?.filter { it.isFile };
                if (listFile != null) {
                    for (aFile in listFile) {
                        var baseFile = generateBaseFile(aFile, true);
                        baseFile?.let {
                            val finalBaseFile = createFileDto(context,it, showHiddenFile);
                            if(finalBaseFile != null) {
                                arr.add(finalBaseFile)
                            }
                        };
                    };
                }
            }
        }
        return arr;
    }

    /**
     * Same walk as getAllRecycleBinFile, keeping only files whose extension maps to an image type.
     */
    fun getAllRecycleBinImage(context: Context?, baseFile: File?, useDefaultPath: Boolean = true, showHiddenFile: Boolean, deleteRecursive: Boolean = false)
    : ArrayList<HomeSubListDto> {
        var arr: ArrayList<HomeSubListDto> = ArrayList<HomeSubListDto>()
        if (useDefaultPath) {
            val filePath = context?.getExternalFilesDir(".clRecycleBinFolder")
            if (filePath != null) {
                    val listFile = filePath?.walkTopDown()?.filter { it.isFile };
                    if (listFile != null) {
                        for (aFile in listFile) {
                            var baseFile = generateBaseFile(aFile, true);
                            baseFile?.let {
                                if(isImageFile(it.path)) {
                                    val finalBaseFile = createFileDto(context,it, showHiddenFile);
                                    if(finalBaseFile != null) {
                                        arr.add(finalBaseFile)
                                    }
                                }
                            };
                        };
                    }
                }
        } else {
            val filePath = baseFile;
            if (filePath != null) {
                    val listFile = filePath?.walkTopDown()?.filter { it.isFile };
                    if (listFile != null) {
                        for (aFile in listFile) {
                            var baseFile = generateBaseFile(aFile, true);
                                baseFile?.let {
                                    if(isImageFile(it.path)) {
                                        val finalBaseFile = createFileDto(context,it, showHiddenFile);
                                        if(finalBaseFile != null) {
                                            arr.add(finalBaseFile)
                                        }
                                    }
                                };
                        };
                    }
                }
        }

        return arr;
    }

    /**
     * Same walk as getAllRecycleBinFile, keeping only files whose extension maps to a video type.
     */
    fun getAllRecycleBinVideo(context: Context?, baseFile: File?, useDefaultPath: Boolean = true, showHiddenFile: Boolean, deleteRecursive: Boolean = false)
    : ArrayList<HomeSubListDto> {

        var arr: ArrayList<HomeSubListDto> = ArrayList<HomeSubListDto>()

        if (useDefaultPath) {
            val filePath = context?.getExternalFilesDir(".clRecycleBinFolder")
            if (filePath != null) {
                val listFile = filePath?.walkTopDown()?.filter { it.isFile };
                if (listFile != null) {
                    for (aFile in listFile) {
                        var baseFile = generateBaseFile(aFile, true);
                        baseFile?.let {
                            if(isVideoFile(it.path)) {
                                val finalBaseFile = createFileDto(context,it, showHiddenFile);
                                if(finalBaseFile != null) {
                                    arr.add(finalBaseFile)
                                }
                            }
                        };
                    };
                }
            }
        } else {
            val filePath = baseFile;
            if (filePath != null) {
                val listFile = filePath?.walkTopDown()?.filter { it.isFile };
                if (listFile != null) {
                    for (aFile in listFile) {
                        var baseFile = generateBaseFile(aFile, true);
                        baseFile?.let {
                            if(isVideoFile(it.path)) {
                                val finalBaseFile = createFileDto(context,it, showHiddenFile);
                                if(finalBaseFile != null) {
                                    arr.add(finalBaseFile)
                                }
                            }
                        };
                    };
                }
            }
        }

        return arr;
    }

    /**
     * Moves the given files into a new trash batch and reports through callback. Example: bin
     * "/bin", millis 123, album Camera and file "/sdcard/DCIM/Camera/a.jpg" give the target
     * "/bin/123%%Camera%%%//sdcard/DCIM/Camera/CL_RECYCLE_BIN_TAG/".
     */
    suspend fun moveFileToRecycleBin(activity: Activity?, files: ArrayList<HomeSubListDto>, callback: (isSuccess: Boolean) -> Unit) {
        val recycleBinPath = activity?.getExternalFilesDir(".clRecycleBinFolder")?.absolutePath;
        if(activity == null || recycleBinPath == null) {
            callback(false);
            return;
        }
        val timestamp = System.currentTimeMillis()
        val fileName = timestamp.toString()
        // Creates the bare timestamp folder; the per-file targets are siblings named with that
        // timestamp plus the album markers, not children of it.
        mkdir(
            File(Uri.parse("$recycleBinPath/$fileName").buildUpon().build().toString()),
            activity
        )
        var pathTemp = "$recycleBinPath/$fileName"
        if (!pathTemp.isNullOrBlank()) {
            val trashFiles = ArrayList<HomeSubListDto>()
            trashFiles.addAll(files)
            val pathList = ArrayList<String>()
            val filesList = ArrayList<ArrayList<HomeSubListDto>>()
            for (obj in trashFiles) {
                // Parent is null for a path with no folder part; the prefix loop is then skipped
                // and the target holds "null" in place of the parent.
                val parentFolder = File(obj.path).parent
                val albumName = obj.bucketName

                // The album name is kept between "%%" and "%%%" markers inside the trash path
                var pathRecycleBinFolder = "${pathTemp}%%${albumName}%%%/${parentFolder}/CL_RECYCLE_BIN_TAG/"

                var pathArr: List<String>? = null
                if (parentFolder != null) {
                    pathArr = parentFolder.split("/")
                }

                pathArr?.let {
                    var pathParent = ""
                    // Passes each prefix of the original parent to mkdir before extending it, so
                    // "/sdcard/DCIM/Camera" yields "/", "/sdcard" and "/sdcard/DCIM"; folders that
                    // already exist are left as they are.
                    for (pathStr in pathArr) {
                        if (pathStr.isNullOrBlank()) continue
                        mkdir(
                            File(Uri.parse("$pathParent/").buildUpon().build().toString()),
                            activity
                        )
                        pathParent += "/$pathStr"
                    }
                }

                // mkdirs creates the whole target chain, the album-marked folder included.
                mkdir(
                    File(
                        Uri.parse(pathRecycleBinFolder).buildUpon().build().toString()
                    ), activity
                )
                pathList.add(pathRecycleBinFolder)

                // One single-item list per file keeps filesList index-aligned with pathList, as
                // pasteTaskTrash requires.
                val obj1 = ArrayList<HomeSubListDto>()
                obj1.add(obj)
                val list = listOf(obj1)
                filesList.addAll(list)
            }

            pasteTaskTrash({ isSuccess -> callback(isSuccess) }, pathList, filesList)
            return@moveFileToRecycleBin
        }
        callback(false)
    }

    /**
     * Drops every null or empty file group together with the target at the same index, then hands
     * the rest to MoveFilesKotlin with the callback; with nothing left it reports success at once.
     * targetList and pathsList must be the same length, and both are changed in place.
     */
    suspend fun pasteTaskTrash(callback: ((isSuccess: Boolean) -> Unit)? = null, targetList: ArrayList<String>, pathsList: ArrayList<ArrayList<HomeSubListDto>>, type: String? = "") {
        var i = 0
        while (i < pathsList.size) {
            if (pathsList.getOrNull(i) == null || pathsList[i].size == 0) {
                pathsList.removeAt(i)
                targetList.removeAt(i)
                // Steps back so the i++ below revisits the index that now holds the next pair.
                // Example: groups [[a], [], [b]] with targets [t1, t2, t3] end as [[a], [b]] and
                // [t1, t3].
                i--
            }
            i++
        }
        if (pathsList.size != 0) {
            MoveFilesKotlin(
                pathsList,
                MyCleanApp.context()
            ).doInBackground(targetList, type, { isSuccess -> callback?.invoke(isSuccess) })
        } else callback?.invoke(true)
    }

    /**
     * Sends each file back to the folder recovered from its trash path; a null activity or a null
     * or empty list fails at once. Example:
     * "/bin/123%%Camera%%%//sdcard/DCIM/Camera/CL_RECYCLE_BIN_TAG/a.jpg" restores into
     * "/sdcard/DCIM/Camera/".
     */
    suspend fun restoreFileFromRecycleBin(activity: Activity?, fileList: ArrayList<HomeSubListDto>?, callback: (isSuccess: Boolean) -> Unit) {
        if (activity == null || fileList == null || fileList.isEmpty()) {
            callback(false);
            return;
        }
        var arrayList: ArrayList<HomeSubListDto> = ArrayList<HomeSubListDto>()
        arrayList.addAll(fileList)

        val pathList = ArrayList<String>()
        val filesList = ArrayList<ArrayList<HomeSubListDto>>()
        for (obj in fileList) {
            // The second value is the original full path, so getParent trims the file name to get
            // the folder; a path without the tag gives an empty string and so an empty target.
            var pathRecycleBinFolder = getPathOfRecycleBin(activity, obj.name, obj.path);
            val parent = getParent(pathRecycleBinFolder.second);
            pathList.add(parent)
            filesList.add(arrayListOf(obj))
        }

        pasteTaskTrash({ isSuccess -> callback(isSuccess) }, pathList, filesList)
    }

    /**
     * Restores one file by path. The file must exist; it is turned into a DTO with hidden files
     * shown, then takes the same route as restoreFileFromRecycleBin.
     */
    suspend fun restoreFilePathFromRecycleBin(activity: Activity?, callback: (isSuccess: Boolean) -> Unit, filePath: String) {
        if (activity == null || filePath.isEmpty()) {
            callback(false);
            return;
        }

        val aFile = File(filePath);
        if(!aFile.exists()) {
            callback(false);
            return
        }
        var fileIn =  generateBaseFile(aFile, true);
        var arr: ArrayList<HomeSubListDto> = ArrayList<HomeSubListDto>()
        fileIn?.let {
            val finalBaseFile = createFileDto(activity,it, true);
            if(finalBaseFile != null) {
                arr.add(finalBaseFile)
            }
        };

        var arrayList: ArrayList<HomeSubListDto> = ArrayList<HomeSubListDto>()
        arrayList.addAll(arr)

        val pathList = ArrayList<String>()
        val filesList = ArrayList<ArrayList<HomeSubListDto>>()
        for (obj in arr) {
            var pathRecycleBinFolder = getPathOfRecycleBin(activity, obj.name, obj.path);
            val parent = getParent(pathRecycleBinFolder.second);
            pathList.add(parent)
            filesList.add(arrayListOf(obj))
        }

        pasteTaskTrash({ isSuccess -> callback(isSuccess) }, pathList, filesList)
    }

    /**
     * Returns the last path segment, ignoring one trailing slash: "/a/b/" gives "b", and "a.jpg"
     * with no slash gives "a.jpg".
     */
    fun getName(path: String): String {
        var newPath = path
        if (path.endsWith("/")) {
            newPath = path.substring(0, path.length - 1)
        }
        return newPath.substring(newPath.lastIndexOf('/') + 1)
    }

    /**
     * Cuts getName's result off the end of the path and keeps the separator: "/sdcard/DCIM/a.jpg"
     * gives "/sdcard/DCIM/"; an empty path gives an empty string.
     */
    fun getParent(path:  String): String {
        val name = getName(path)
        var fullPath  = StringBuilder(path)
        fullPath = StringBuilder(fullPath.substring(0, fullPath.length - name.length))
        return fullPath.toString()
    }

    private fun reloadMediaStore(context: Context, maxRetry : Int, paths: Array<String>) {
        var mCount = maxRetry
        MediaScannerConnection.scanFile(
            context, paths, arrayOf("*/*")
        ) { _, uri ->
            // Rescan until the media store returns a uri or the retries run out
            if (uri == null && mCount > 0) {
                // The scan callback fires once per path, so every path that gets a null uri starts
                // its own rescan of the whole array with one fewer retry.
                mCount--
                reloadMediaStore(context, mCount, paths)
            }
        }
    }

    /**
     * Decides from the file name's extension only, not the content; an unknown extension gives a
     * null type and so false.
     */
    fun isImageFile(path: String?): Boolean {
        return URLConnection.guessContentTypeFromName(path)?.startsWith("image") == true
    }

    fun isVideoFile(path: String?): Boolean {
        return URLConnection.guessContentTypeFromName(path)?.startsWith("video") == true
    }

    /**
     * Turns a raw DTO into a display one and returns null only when context is null. Folders get a
     * child count and an empty size. Files get a formatted size unless longSize is -1, and a child
     * count of 0, shown as "0 files".
     */
    fun createFileDto(context: Context?, baseFile: HomeSubListDto, showHiddenFile: Boolean): HomeSubListDto? {
        if (context == null) {
            return null
        }
        var longSize = 0L
        val sizeStr: String
        val fileCount: Int
        if (baseFile.isDirectory) {
            fileCount = try {
                val folder = File(baseFile.path)
                val children = folder.listFiles()
                // A hidden folder counts as empty while hidden files are not shown; listFiles
                // returns null for unreadable or non-folder paths.
                if (children != null && !(folder.isHidden && !showHiddenFile)) {
                    if (!showHiddenFile) children.filter { !it.isHidden }.size else children.size
                } else {
                    0
                }
            } catch (e: Exception) {
                LoggerUtil.e(e.stackTraceToString())
                0
            }
            sizeStr = ""
        } else {
            if (baseFile.longSize != -1L) {
                sizeStr = try {
                    UtilsApp.formatStorage(UtilsApp.convertStorageSize(baseFile.longSize))
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    ""
                }
                longSize = baseFile.longSize
            } else {
                sizeStr = ""
            }
            fileCount = 0
        }
        val fileType = FileConstant.getInstance().getTypeOfFile(baseFile.path, baseFile.isDirectory)
        val parentPath = File(baseFile.path).parent ?: ""
        val path = baseFile.path
        val dateStr = try {
            // date is read as epoch milliseconds and shown as dd/MM/yyyy in the US locale.
            SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(baseFile.date))
        } catch (e: Exception) {
            LoggerUtil.d(e.stackTraceToString())
            ""
        }
        // The album name sits between the "%%" and "%%%" markers of a trash path
        val albumName = if (path.contains("%%") && path.contains("%%%")) {
            // Example: "/bin/123%%Camera%%%//sdcard/a.jpg" gives "Camera"; a path without both
            // markers gets an empty album name.
            path.substring(path.indexOf("%%") + 2, path.indexOf("%%%"))
        } else {
            ""
        }
        return HomeSubListDto(
            path,
            baseFile.name1,
            fileType = fileType,
            dataString = "$fileCount files",
            permissions = baseFile.permissions,
            symlink = baseFile.symlink,
            sizeString = sizeStr,
            isDirectory = baseFile.isDirectory,
            date = baseFile.date,
            longSize = longSize,
            dateModification = dateStr,
            childSize = fileCount,
            parentPath = parentPath,
            isHidden = baseFile.isHidden,
            bucketName = albumName
        )
    }

    /**
     * Builds a raw DTO from a File: length for non-folders only, date from lastModified, and
     * permissions as an r/w/x string. getLength does not affect the length. When it is false,
     * hidden files return null; when it is true, every file is returned.
     */
    fun generateBaseFile(x: File, getLength: Boolean): HomeSubListDto? {
        val lengthTmp = if (!x.isDirectory) x.length() else 0L

        var homeSubListDto = HomeSubListDto(
            x.path,
            x.name,
            x.lastModified(),
            isDirectory = x.isDirectory,
            isHidden = x.isHidden,
            permissions = parseFilePermission(x),
            date = x.lastModified(),
            longSize = lengthTmp
        )

        val recycledBinFileType = FileConstant.getInstance().getTypeOfFile(
            homeSubListDto.path,
            homeSubListDto.isDirectory
        )

        homeSubListDto.name = x.name
        homeSubListDto.fileType = recycledBinFileType

        if (getLength == true) {
            return homeSubListDto
        } else {
            if(!x.isHidden) {
                return homeSubListDto
            }
        }

        return null
    }

    /**
     * Adds letters in fixed order for the checks that pass: a readable, writable, non-executable
     * file gives "rw", and a file passing none gives an empty string.
     */
    fun parseFilePermission(f: File):String {
        var permissionString = ""
        if(f.canRead()) {
            permissionString = "${permissionString}r";
        }
        if(f.canWrite()) {
            permissionString = "${permissionString}w";
        }
        if(f.canExecute()) {
            permissionString = "${permissionString}x";
        }
        return permissionString
    }

    /**
     * Reverses the trash path layout. It strips the first occurrence of the bin root and splits on
     * "/". It then rebuilds the path from every segment except the first (the timestamp and album
     * marker) and CL_RECYCLE_BIN_TAG, and returns the last segment as the name with that rebuilt
     * path.
     */
    fun getPathOfRecycleBin(context: Context, name: String , path: String) : Pair<String, String> {
        var nameOfFile = name
        var pathAfterConvert = path
        var recycleBinPath = context.getExternalFilesDir(".clRecycleBinFolder")?.absolutePath;
        if(recycleBinPath == null) {
            // Without a bin root, name and path come back unchanged.
            return Pair<String, String>(nameOfFile, path);
        }
        var startIndex = pathAfterConvert.indexOf(recycleBinPath)
        if (startIndex >= 0) {
            val lastIndex = startIndex + recycleBinPath.length
            pathAfterConvert =
                pathAfterConvert.substring(
                    0,
                    startIndex
                ).toString() + "" + pathAfterConvert.substring(
                    lastIndex,
                    pathAfterConvert.length
                )
        }
        // Blank segments from leading or doubled slashes are dropped.
        var pathAfterConvertItemArr: MutableList<String> = pathAfterConvert.split("/").filter { it.isNotBlank() } as MutableList<String>
        var indexTag = pathAfterConvertItemArr.indexOf("CL_RECYCLE_BIN_TAG")
        var outPutFilrParent = ""
        // Example: "/123%%Camera%%%//sdcard/DCIM/CL_RECYCLE_BIN_TAG/a.jpg" splits into five
        // segments with the tag at index 3, giving ("a.jpg", "/sdcard/DCIM/a.jpg"). With no tag, a
        // tag first, or three or fewer segments, the name is unchanged and the path is empty.
        if (indexTag > 0 && pathAfterConvertItemArr.size > 3) {
            nameOfFile = pathAfterConvertItemArr.get(pathAfterConvertItemArr.size - 1)
            for (item in pathAfterConvertItemArr.withIndex()) {
                if (item.index != 0 && item.index != indexTag && !item.value.isBlank()) {
                    outPutFilrParent += "/${item.value}"
                }
            }
        }
        return Pair(nameOfFile,outPutFilrParent)
    }
}
