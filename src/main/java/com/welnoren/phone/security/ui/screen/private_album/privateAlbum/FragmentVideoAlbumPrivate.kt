/*
 * Shows the app's hidden video files in a three-column grid and lets the user add more. The view
 * model supplies stored file records as observable data. updateListData keeps the records whose
 * files still exist and are videos, removes records for missing files, sorts the rest newest first
 * and hands them to the adapter. Tapping a cell opens the detail viewer with that file's path. An
 * OK activity result looks up the picked item's real path, asks the view model to move it into the
 * private folder, and reloads the list once that completes.
 */
package com.welnoren.phone.security.ui.screen.private_album.privateAlbum

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.DataViewModelFactory
import com.welnoren.phone.security.base.HomeSubListDto
import com.welnoren.phone.security.databinding.FragmentImagePrivateAlbumBinding
import com.welnoren.phone.security.listener.ItemClickListener
import com.welnoren.phone.security.model.GroupItemFile
import com.welnoren.phone.security.ui.adapter.FileItemAlbumAdapter
import com.welnoren.phone.security.ui.screen.private_album.FragmentViewerDetailImage
import com.welnoren.phone.security.ui.screen.private_album.LockFileViewModel
import com.welnoren.phone.security.ui.screen.private_album.deletePrivateFile
import com.welnoren.phone.security.ui.screen.private_album.pickPrivateGallery.ActTabSellectAlbumGallery
import com.welnoren.phone.security.utils.getfile.ItemList
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.ralrobex.phone.safe.security.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentVideoAlbumPrivate : BaseFragment<FragmentImagePrivateAlbumBinding>(),
    ItemClickListener {
    var fileItemAlbumAdapter: FileItemAlbumAdapter? = null
    var mViewModel: LockFileViewModel? = null
    /**
     * This same list object is given to the adapter's constructor, and updateListData clears it at
     * the start of each reload.
     */
    var listImagesPrivateAlbum = ArrayList<ItemList>()
    /**
     * The result callback runs the move only when this URI and its path are both non-null;
     * otherwise it just hides loading.
     */
    var uri_image: Uri? = null
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds source path and file name pairs for moveFileToPrivateFolder. It is cleared on the IO
     * thread before each result is read, so a single result adds at most one entry.
     */
    var listFileMove = ArrayList<HomeSubListDto>()
    /**
     * Fetched through the getter on every access rather than stored in a field.
     */
    val mPreferencesHelper: BaseAdsPreferences?
        get() = BaseAdsPreferences.getInstance()
    var nativeBackAdsController: NativeAdsController? = null

    /**
     * Set in the constructor, so these BaseFragment flags are in place before any lifecycle
     * callback runs.
     */
    init {
        isInitBackAction = false
        mIsCustomLoading = true
    }

    override fun initViews() {
        // Builds a label from the video string followed by a comma and a space, and passes it as
        // the argument of select_x_to_hide for the picker title.
        mBinding?.actTabImageCamera?.setOnClickListener { view: View? ->
            AppEvents.ON_CLICK_ADD_MORE.logEvent()
            val nextString = ActionUtils.StringBuilder()
                .add(getString(R.string.tv_video))
                .add(", ")
                .build()

            activity?.apply {
                // The ad controller is created only when the native back ad is enabled. If the
                // binding is null, the return leaves the whole click handler, so the picker is not
                // opened either.
                if (mPreferencesHelper?.isEnableNativeBackAdd() == true){
                    nativeBackAdsController =
                        NativeAdsController(
                            this,
                            mPreferencesHelper!!,
                            AdUnitPriority.AD_HIGHEST_PRIORITY
                        ).apply {
                            loadAndShowAds(this@apply, (mBinding ?: return@setOnClickListener).frameContainer)
                        }
                }
                ActivityGoogleMediaPicker.launch(
                    this@apply,
                    ActionUtils.StringBuilder().add(getString(R.string.select_x_to_hide, nextString)).build(),
                    true, true

                )
            }

        }

        // Falls back to MyCleanApp.context() when the fragment has no context.
        val factory =
            DataViewModelFactory(context ?: MyCleanApp.context())
        mViewModel =
            ViewModelProvider(this, factory)[LockFileViewModel::class.java]
        mBinding?.actTabImageGoogleProgress?.playAnimation()
        val currentActivity = activity
        // With no attached activity the adapter stays null, and the grid is then given a null
        // adapter.
        fileItemAlbumAdapter = if (currentActivity != null) {
            FileItemAlbumAdapter(
                listImagesPrivateAlbum,
                currentActivity, object : FileItemAlbumAdapter.OnClickItemListener {

                    // isContext is ignored. The tapped file's path is passed under the key
                    // images_private.
                    override fun clickItem(itemlist: ItemList, isContext: Boolean?) {
                        pushScreenWithAnimate(
                            FragmentViewerDetailImage().apply {
                                arguments = Bundle().apply {
                                    putSerializable(
                                        "images_private",
                                        itemlist.path
                                    )
                                }
                            },
                            FragmentViewerDetailImage::class.java.name
                        )
                    }

                }, false)
        } else {
            null
        }

        val layoutManager = GridLayoutManager(
            activity, 3
        )
        mBinding?.actImageAlbumPrivateRcv?.setLayoutManager(layoutManager)
        mBinding?.actImageAlbumPrivateRcv?.setAdapter(fileItemAlbumAdapter)
        mBinding?.actTabImageSellectGallery?.setOnClickListener { view: View? ->
            // The same picker as the image page's: its video tab lists the device's videos.
            pushScreenWithAnimate(ActTabSellectAlbumGallery().apply { arguments = Bundle() }, ActTabSellectAlbumGallery::class.java.name)
        }

        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {

                    // The loading views stay up until the reload observer calls hideLoading.
                    showLoadingContainer(true)
                    mBinding?.actTabImageGoogleProgress?.visibility =
                        View.VISIBLE
                    mBinding?.actTabImageGoogleProgress?.playAnimation()
                    if (uri_image != null && uri_image?.path != null) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The query and file work run on IO. The view model call after
                            // withContext runs back on Main, so its observer is registered on the
                            // main thread.
                            withContext(Dispatchers.IO) {
                                listFileMove.clear()
                                val fileActivity = activity
                                // Builds a FileProvider URI from the picked URI's path, using the
                                // package name plus .provider as the authority. Only the name of
                                // that URI's path is used, as the stored file name.
                                val uri = (if (fileActivity != null) {
                                    FileProvider.getUriForFile(
                                        fileActivity,
                                        activity?.getPackageName().toString() + ".provider",
                                        File(uri_image?.path)
                                    )
                                } else {
                                    null
                                })
                                var cursor: Cursor? = null
                                try {
                                    val projection = arrayOf(
                                        MediaStore.Images.Media.DATA
                                    )
                                    // If uri_image is null, return@withContext leaves the IO block
                                    // with nothing added, and the move still runs with an empty
                                    // list.
                                    cursor = activity?.contentResolver?.query(
                                        uri_image ?: return@withContext,
                                        projection, null, null, null
                                    )
                                    // Reads the DATA column of the first row as the real file
                                    // path. When the cursor is null or the read gives null, no
                                    // pair is added.
                                    val columnIndex: Int? =
                                        cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                                    cursor?.moveToFirst()
                                    var realPath: String? = null
                                    if (columnIndex != null) {
                                        realPath = cursor?.getString(columnIndex)
                                    }
                                    cursor?.close()
                                    if (realPath != null) {
                                        val nameFile: String =
                                            File(uri?.path).name
                                        listFileMove.add(HomeSubListDto(realPath, nameFile))
                                    }
                                } finally {
                                    // The finally block also closes the cursor when the query or
                                    // the read throws.
                                    cursor?.close()
                                }

                            }
                            // Each OK result registers a new observer, and its callback reloads
                            // the whole list, which also hides loading.
                            mViewModel?.moveFileToPrivateFolder(
                                activity, listFileMove
                            )?.observe(this@FragmentVideoAlbumPrivate) {
                                updateListData()
                            }

                        }
                    } else {
                        hideLoading()
                    }
                }
            }
        updateListData()
    }

    override fun getContentViewResId(): Int =
        R.layout.fragment_image_private_album

    override fun initData() {
    }

    override fun initActions() {

    }

    /**
     * When the view model or its result is null, loading is hidden and nothing is observed.
     * Otherwise each call adds another observer, and each emission rebuilds the grid from scratch.
     */
    fun updateListData() {
        val allPrivateImageFile =
            mViewModel?.getAllPrivateVideoFile(activity)
        if (allPrivateImageFile == null) {
            hideLoading()
            return
        }
        allPrivateImageFile.observe(
            this
        ) { listFileMode ->
            listImagesPrivateAlbum.clear()
            val files: MutableList<File> = ArrayList()
            if (listFileMode != null) { // get list file image, video from db table file_model
                for (fileModel in listFileMode) {
                    // path!! throws if a stored record has a null path.
                    val file = File(
                        fileModel.path!!
                    )
                    // Existing files are kept only when isVideoFile accepts the path. A record
                    // whose file is gone is removed through deletePrivateFile with true.
                    if (file.exists()) {
                        if (mViewModel?.isVideoFile(file.path) == true) {
                            files.add(file)
                        }
                    } else {
                        mViewModel?.deletePrivateFile(activity, file, true)
                    }
                }
            }

            // Newest first: a file modified at 2000 ms comes before one modified at 1000 ms.
            files.sortByDescending { it.lastModified() }
            // hideLoading also hides the empty-state view, so it runs before that view is set.
            hideLoading()
            mBinding?.actTabImageNotFileEmpty?.isVisible = files.isEmpty()
            val listFileLast = ArrayList<ItemList>()
            files.forEach {
                listFileLast.add(ItemList(it))
            }
            fileItemAlbumAdapter?.updateFileAlbum(listFileLast)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * These ItemClickListener callbacks do nothing; taps on cells go through the adapter's own
     * OnClickItemListener instead.
     */
    override fun itemClicked(itemList: ItemList?) {
    }

    override fun itemClicked(groupItemFile: GroupItemFile?) {

    }
    /**
     * Hides the loading container, the progress view and the empty-state view, then stops the
     * progress animation.
     */
    override fun hideLoading() {
        showLoadingContainer(false)
        mBinding?.actTabImageGoogleProgress?.isVisible = false
        mBinding?.actTabImageNotFileEmpty?.isVisible = false
        mBinding?.actTabImageGoogleProgress?.cancelAnimation()

    }

}
