/*
 * Shows one private album as a three-column grid and opens a viewer for a tapped image. initViews
 * reads option_screen and type_folder_private from the arguments, builds an
 * AlbumPhotoLockedAdapter over listFileImagesCamera and attaches it. initData then loads either
 * the private images of that bucket or the videos for typeFolder from LockFileViewModel into the
 * same list and refreshes the adapter. The two argument values take effect only if initViews runs
 * before initData; otherwise the defaults "images" and "Camera" apply.
 */
package com.welnoren.phone.security.ui.screen.private_album.privateAlbum

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.welnoren.phone.security.base.gone
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.DataViewModelFactory
import com.welnoren.phone.security.databinding.FragmentDetailFileImagesAlbumBinding
import com.welnoren.phone.security.ui.screen.private_album.FragmentViewerDetailImage
import com.welnoren.phone.security.ui.screen.private_album.LockFileViewModel
import com.welnoren.phone.security.utils.getfile.ItemList
import com.ralrobex.phone.safe.security.R

class FragmentShowDetailLock : BaseFragment<FragmentDetailFileImagesAlbumBinding>() {
    var fileItemAlbumAdapter: AlbumPhotoLockedAdapter? = null
    var mViewModel: LockFileViewModel? = null
    var listFileImagesCamera: ArrayList<ItemList> = ArrayList()
    var optionScreen: String = "images"
    var typeFolder: String = "Camera"

    override fun getContentViewResId(): Int {
        return R.layout.fragment_detail_file_images_album
    }

    override fun initActions() {
    }

    override fun initData() {
        mViewModel =
            ViewModelProvider(this, DataViewModelFactory(context  ?: MyCleanApp.context())).get(
                LockFileViewModel::class.java
            )
        // The list is cleared and refilled in place and never reassigned, so it stays the object
        // handed to the adapter in initViews.
        listFileImagesCamera.clear()
        if (optionScreen == "images"){
            mViewModel?.getAllPrivateImageFile(activity)?.observe(this) { files ->
                files?.let {
                    listFileImagesCamera.clear()
                    // Keeps only files whose bucketName equals typeFolder exactly: with typeFolder
                    // "Camera", a file from bucket "camera" is left out. The new ItemList objects
                    // are built from the file alone, without the bucket name.
                    listFileImagesCamera.addAll(it.filter { file -> file.bucketName == typeFolder }.map { file -> ItemList(file.file) })
                    fileItemAlbumAdapter?.notifyDataSetChanged()
                }
            }
        } else if (optionScreen == "videos"){
            // Only the videos path retitles the toolbar; the images path leaves the layout's own
            // title.
            mBinding?.actDetailFileAlbumHeader?.tvToolbar?.text =
                getStringRes(R.string.videos)
            // typeFolder picks the album on both paths.
            mViewModel?.loadListVideoDeviceSub(context, typeFolder)
                ?.observe(this) { files ->
                    files?.let {
                        listFileImagesCamera.clear()
                        listFileImagesCamera.addAll(it)
                        fileItemAlbumAdapter?.notifyDataSetChanged()
                    }
                }
        }
    }

    override fun initHeaderView(): View? {
        return mBinding?.actDetailFileAlbumHeader?.mRoot
    }

    override fun initViews() {
        mBinding?.actDetailFileAlbumHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actDetailFileAlbumHeader?.imBackToolbar?.setOnClickListener {
            activity?.onBackPressed()
        }
        mBinding?.actDetailFileAlbumHeader?.tvToolbar?.visibility = View.VISIBLE
        // If arguments is null, the safe call yields null and toString() turns it into the text
        // "null". That matches neither branch in initData, so nothing loads and the grid stays
        // empty. A key that holds null gets the default from getString instead.
        optionScreen = arguments?.getString("option_screen", "images").toString()
        typeFolder = arguments?.getString("type_folder_private", "Camera").toString()
        Log.e("initViews", "initViews: typeFolder $typeFolder")
        mBinding?.actDetailFileAlbumLock?.gone()
        fileItemAlbumAdapter = activity?.let {
            AlbumPhotoLockedAdapter(
                listFileImagesCamera,
                it, object : AlbumPhotoLockedAdapter.OnClickItemListener {
                    // The viewer receives only the file's path, under the key images_private.
                    override fun clickOpenFile(file: ItemList) {
                        pushScreenWithAnimate(
                            FragmentViewerDetailImage().apply {
                                arguments = Bundle().apply {
                                    putSerializable("images_private", file.path)
                                }
                            }, FragmentViewerDetailImage::class.java.name
                        )
                    }
                }, true)
        }
        mBinding?.actDetailFileAlbumRcv?.adapter = fileItemAlbumAdapter
        // Three columns per row.
        mBinding?.actDetailFileAlbumRcv?.layoutManager = GridLayoutManager(activity, 3)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
