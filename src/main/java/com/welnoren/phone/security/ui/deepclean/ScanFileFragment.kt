/*
 * Runs a duplicate-file scan in a coroutine tied to this fragment's lifecycle, sets up the toolbar
 * and banner ads, and guards leaving the screen with a confirmation. initData starts scanJob with
 * the scan type from the arguments, onScanFinish hides the animation and opens the result screen,
 * and onDestroy cancels the job. checkFileOfDirectory walks a directory tree and sorts files by
 * extension into requiredContent. contentEquals decides whether two files match: small files are
 * compared in full and larger ones by sampled blocks. isCanRunning is shared by initData, the
 * optimize button and handleOnBackPress, and it decides whether going back asks first.
 */
package com.welnoren.phone.security.ui.deepclean

import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityDupicateEmptyBinding
import com.welnoren.phone.security.ui.deepclean.model.DuplicateOb
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.phone.safe.security.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils
import org.apache.commons.io.IOUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class ScanFileFragment : BaseFragment<ActivityDupicateEmptyBinding>() {
    /**
     * Set to true when a scan starts and when the optimize button opens DuplicateFragment. Nothing
     * in this class sets it back to false, so after initData every back press goes through
     * showConfirmBack.
     */
    var isCanRunning: Boolean = false
    /**
     * Shares its name with the lifecycle method. It becomes true only after super.onDestroy() has
     * run and scanJob has been cancelled.
     */
    var onDestroy: Boolean = false
    /**
     * Kept so that onDestroy can cancel the scan if the fragment goes away before the scan
     * finishes.
     */
    var scanJob: Job? = null

    /**
     * Maps a category name, read from string resources, to the files found for it. It stays null
     * until initData creates it.
     */
    var requiredContent: HashMap<String, ArrayList<File>>? = null


    override fun getContentViewResId(): Int {
        return R.layout.activity_dupicate_empty
    }

    /**
     * After the home arrow runs handleOnBackPress, the super result is still returned, so the
     * event is not consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleOnBackPress()
        }
        return super.onOptionsItemSelected(item)
    }


    override fun initViews() {
        mBinding?.mainDupHeader?.tvToolbar?.text = getStringRes(R.string.deep_clean)
        mBinding?.mainDupHeader?.tvToolbar?.setTextColor(getColorRes(R.color.white))
        mBinding?.mainDupHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_white)
        mBinding?.mainDupHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.mainDupHeader?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        // The banner is only loaded while the fragment is attached to an activity. It uses the
        // same screen name that initAdsScreenName returns.
        if (activity != null) {
            loadHandleCustomBannerAds("ac_scan_dup")
        }
    }


    var mListDoc = HashMap<String, ArrayList<File>?>()
    var mListImage = HashMap<String, ArrayList<File>?>()
    var mListVideo = HashMap<String, ArrayList<File>?>()
    var mListAudio = HashMap<String, ArrayList<File>?>()
    var mListOtherFile = HashMap<String, ArrayList<File>?>()

    /**
     * BaseFragment asks for these views to place its banner and header.
     */
    override fun initBannerAds(): View? {
        return mBinding?.mainDupEmptyAdsBanner
    }

    override fun initAdsScreenName(): String {
        return "ac_scan_dup"
    }

    override fun initHeaderView(): View? {
        return mBinding?.mainDupHeader?.root
    }

    override fun initActions() {
        // If the native banner fails to load, its container is hidden so it leaves no empty space.
        // No callback runs on success.
        ConfigAds.getInstance().handleShowBannerAdsType(
            requireActivity(), mBinding?.actDuplicateNativeBanner as? ViewGroup, "empty_act_duplicate",
            callbackFail = {
                mBinding?.actDuplicateNativeBanner?.visibility = View.GONE
            }, callbackDone = null
        )

        // The boost and cool-down buttons behave the same way: after confirmation, both pop back
        // to MainDupFragment and so remove this screen.
        mBinding?.scanFrameSuggestOptimize?.itemSgOpButtonBoost?.setOnClickListener {
            showConfirmBack {
                popBackStack(MainDupFragment::class.java.name)
            }
        }
        mBinding?.scanFrameSuggestOptimize?.itemSgOpOptimize?.setOnClickListener {
            val bundle = Bundle()
            // DuplicateFragment gets the name "Empty" under KEY_DUP_FRAG_NAME. Once it is pushed,
            // isCanRunning is true, so later back presses ask for confirmation.
            bundle.putString("KEY_DUP_FRAG_NAME", "Empty")
            pushScreen(DuplicateFragment().apply { arguments = bundle }, DuplicateFragment::class.java.name)
            isCanRunning = true
        }
        mBinding?.scanFrameSuggestOptimize?.itemSgOpButtonCoolDown?.setOnClickListener {
            showConfirmBack {
                popBackStack(MainDupFragment::class.java.name)
            }
        }
    }

    override fun initData() {
        // A fresh empty map replaces any earlier one, so results from a previous initData are
        // dropped.
        requiredContent = HashMap()

        // A missing "scan_type" argument is treated as 0, which scanFileResult takes as every
        // file kind.
        val isEmptyshow = arguments?.getInt("scan_type") ?: 0
        // The start time is taken before the coroutine launches and is passed to scanFileAndShow
        // along with the scan type.
        val currentTime = System.currentTimeMillis()
        isCanRunning = true
        // The scan finishes through scanFileAndShow (ScanFileTask.kt): it files the duplicates in
        // MainDupFragment.mListData, which DuplicateFragment lists, and onScanFinish opens that
        // screen. The app has no navigation graph or NavHost for findNavController to reach.
        scanJob = lifecycleScope.launch(Dispatchers.Main) {
            scanFileAndShow(currentTime, isEmptyshow)
        }
    }

    /**
     * Called by scanFileAndShow once the duplicates are in MainDupFragment.mListData: hides the
     * scan animation and opens the duplicate list for this scan type.
     */
    fun onScanFinish(duplicates: ArrayList<DuplicateOb>, type: Int) {
        // The animation is hidden before the duplicate screen is pushed, so it is gone when the
        // new screen opens.
        HideScanAnimationAction(this).invoke()
        OpenDuplicateScreenAction(this, type).invoke()
    }

    /**
     * Recurses into each subdirectory. A null array, which listFiles returns for an unreadable
     * path or a non-directory, counts as empty. A file is only added if requiredContent already
     * holds a list under that category name: get returns null otherwise, and the add is skipped.
     * For example, /a/b/song.mp3 reaches the branch for R.string.mp3 and is added only if that key
     * exists.
     */
    fun checkFileOfDirectory(files: Array<File>?) {
        val filess = files ?: arrayOf()
        for (file in filess) {
            if (file.isDirectory) {
                checkFileOfDirectory(File(file.path).listFiles())
                continue
            }
            when {
                // The first matching suffix wins. endsWith is case-sensitive, so a name such as
                // IMG.JPG matches no branch. Similar suffixes do not collide: ".docx" does not end
                // with ".doc", and ".jpeg" does not end with ".jpg".
                file.name.endsWith(".apk") ->
                    requiredContent?.get(getStringRes(R.string.apk))?.add(file)
                file.name.endsWith(".zip") ->
                    requiredContent?.get(getStringRes(R.string.zip))?.add(file)
                file.name.endsWith(".vcf") ->
                    requiredContent?.get(getStringRes(R.string.vcf))?.add(file)
                file.name.endsWith(".mp3") ->
                    requiredContent?.get(getStringRes(R.string.mp3))?.add(file)
                file.name.endsWith(".aac") ->
                    requiredContent?.get(getStringRes(R.string.aac))?.add(file)
                file.name.endsWith(".amr") ->
                    requiredContent?.get(getStringRes(R.string.amr))?.add(file)
                file.name.endsWith(".m4a") ->
                    requiredContent?.get(getStringRes(R.string.m4a))?.add(file)
                file.name.endsWith(".ogg") ->
                    requiredContent?.get(getStringRes(R.string.ogg))?.add(file)
                file.name.endsWith(".wav") ->
                    requiredContent?.get(getStringRes(R.string.wav))?.add(file)
                file.name.endsWith(".flac") ->
                    requiredContent?.get(getStringRes(R.string.flac))?.add(file)
                file.name.endsWith(".3gp") ->
                    requiredContent?.get(getStringRes(R.string._3gp))?.add(file)
                file.name.endsWith(".mp4") ->
                    requiredContent?.get(getStringRes(R.string.mp4))?.add(file)
                file.name.endsWith(".mkv") ->
                    requiredContent?.get(getStringRes(R.string.mkv))?.add(file)
                file.name.endsWith(".webm") ->
                    requiredContent?.get(getStringRes(R.string.webm))?.add(file)
                file.name.endsWith(".jpg") ->
                    requiredContent?.get(getStringRes(R.string.jpg))?.add(file)
                file.name.endsWith(".jpeg") ->
                    requiredContent?.get(getStringRes(R.string.jpeg))?.add(file)
                file.name.endsWith(".png") ->
                    requiredContent?.get(getStringRes(R.string.png))?.add(file)
                file.name.endsWith(".bmp") ->
                    requiredContent?.get(getStringRes(R.string.bmp))?.add(file)
                file.name.endsWith(".gif") ->
                    requiredContent?.get(getStringRes(R.string.gif))?.add(file)
                file.name.endsWith(".doc") ->
                    requiredContent?.get(getStringRes(R.string.doc))?.add(file)
                file.name.endsWith(".docx") ->
                    requiredContent?.get(getStringRes(R.string.docx))?.add(file)
                file.name.endsWith(".html") ->
                    requiredContent?.get(getStringRes(R.string.html))?.add(file)
                file.name.endsWith(".pdf") ->
                    requiredContent?.get(getStringRes(R.string.pdf))?.add(file)
                file.name.endsWith(".txt") ->
                    requiredContent?.get(getStringRes(R.string.txt))?.add(file)
                file.name.endsWith(".xml") ->
                    requiredContent?.get(getStringRes(R.string.xml))?.add(file)
                file.name.endsWith(".xlsx") ->
                    requiredContent?.get(getStringRes(R.string.xlsx))?.add(file)
                file.name.endsWith(".js") ->
                    requiredContent?.get(getStringRes(R.string.js))?.add(file)
                file.name.endsWith(".css") ->
                    requiredContent?.get(getStringRes(R.string.css))?.add(file)
                file.name.endsWith(".dat") ->
                    requiredContent?.get(getStringRes(R.string.dat))?.add(file)
                file.name.endsWith(".cache") ->
                    requiredContent?.get(getStringRes(R.string.cache))?.add(file)
                file.name.endsWith(".nomedia") ->
                    requiredContent?.get(getStringRes(R.string.nomedia))?.add(file)
                // A file whose name ends with none of these suffixes falls through the when and is
                // not recorded.
                file.name.endsWith(".emptyshow") ->
                    requiredContent?.get(getStringRes(R.string.emptyshow))?.add(file)
            }
        }
    }

    /**
     * Returns false for null or missing files and for files of different lengths. It also returns
     * false when an IOException or FileNotFoundException occurs. Files up to 3000 bytes are
     * compared byte for byte. Larger files are compared only on two 512-byte blocks, so
     * differences elsewhere in the files are not seen.
     */
    @Throws(IOException::class)
    fun contentEquals(file1: File?, file2: File?): Boolean {
        val buffer = ByteArray(512)
        if (file1 == null || !file1.exists()) return false
        if (file2 == null || !file2.exists()) return false
        if (file1.length() != file2.length()) {
            return false
        }
        if (file1.length() <= 3000L) {
            try {
                return FileUtils.contentEquals(file1, file2)
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
        }
        // Larger files are compared by a block from the middle and a block near the end
        try {
            if (file1.exists()) {
                val fileInputStream1 = FileInputStream(file1)
                val fileInputStream2 = FileInputStream(file2)
                try {
                    // The leading 512 bytes are read and thrown away, and the middle block then
                    // starts at length / 2 + 256. Example for a 4000-byte file: read to offset
                    // 512, skip 1744 to 2256, and read the middle block 2256..2767. Then skip 4000
                    // - 512 - 2768 = 720 to reach 3488, and read the end block 3488..3999.
                    IOUtils.read(fileInputStream1, buffer, 0, buffer.size)
                    IOUtils.skip(fileInputStream1, file1.length() / 2 - buffer.size / 2.toLong())
                    val middle1 = ByteArray(buffer.size)
                    IOUtils.read(fileInputStream1, middle1, 0, middle1.size)
                    // The middle block ends at length / 2 + 768; the end block starts 512 bytes
                    // before the end.
                    IOUtils.skip(fileInputStream1, file1.length() - buffer.size - (file1.length() / 2 + buffer.size * 3 / 2))
                    val end1 = ByteArray(buffer.size)
                    IOUtils.read(fileInputStream1, end1, 0, end1.size)
                    // The second stream goes through the same steps into a throwaway array. The
                    // lengths are already known to be equal, so both files are sampled at the same
                    // offsets.
                    IOUtils.read(fileInputStream2, ByteArray(buffer.size), 0, buffer.size)
                    IOUtils.skip(fileInputStream2, file2.length() / 2 - buffer.size / 2.toLong())
                    val middle2 = ByteArray(buffer.size)
                    IOUtils.read(fileInputStream2, middle2, 0, middle2.size)
                    IOUtils.skip(fileInputStream2, file2.length() - buffer.size - (file2.length() / 2 + buffer.size * 3 / 2))
                    val end2 = ByteArray(buffer.size)
                    IOUtils.read(fileInputStream2, end2, 0, end2.size)
                    // Both the middle block and the end block must match for the files to count as
                    // equal.
                    return if (middle1.contentEquals(middle2) && end1.contentEquals(end2)) {
                        fileInputStream1.close()
                        fileInputStream2.close()
                        true
                    } else {
                        fileInputStream1.close()
                        fileInputStream2.close()
                        fileInputStream1.close()
                        fileInputStream2.close()
                        false
                    }
                } catch (e: IOException) {
                    fileInputStream1.close()
                    fileInputStream2.close()
                } finally {
                    fileInputStream1.close()
                    fileInputStream2.close()
                }
            }
        } catch (_: FileNotFoundException) {
        }
        return false
    }

    /**
     * Always reports the back press as handled. It pops to MainDupFragment at once while
     * isCanRunning is false, and only after confirmation otherwise.
     */
    override fun handleOnBackPress(): Boolean {
        val handleOnBackPressAction: () -> Unit = {
            popBackStack(MainDupFragment::class.java.name)
        }
        if (!isCanRunning) {
            handleOnBackPressAction.invoke()
        } else {
            showConfirmBack { handleOnBackPressAction() }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops scanFileAndShow, which runs on Main in scanJob.
        scanJob?.cancel()
        onDestroy = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
