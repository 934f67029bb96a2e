/*
 * Shows one device folder's images or videos in a three-column grid and lets the user select items
 * to move into a private album. newInstance stores the screen option and folder name as arguments,
 * and initViews reads them into optionScreen and typeFolder. initData then uses those two fields
 * to pick the loader, and each LiveData emission refills listFileImagesCamera, the same list the
 * adapter displays. Selection lives in each ItemList's checkImage flag, and numberItemSellect and
 * isCheckboxAllFile mirror it to drive the lock button and the toolbar icon. Confirming the lock
 * dialog moves the checked files through LockFileViewModel and opens ActTabAlbumPrivate.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.DataViewModelFactory
import com.welnoren.phone.security.base.HomeSubListDto
import com.welnoren.phone.security.databinding.FragmentDetailFileImagesAlbumBinding
import com.welnoren.phone.security.dialog.DialogConfirmPrivateAlbum
import com.welnoren.phone.security.dialog.DialogConnectWifi
import com.welnoren.phone.security.ui.adapter.FileItemAlbumAdapter
import com.welnoren.phone.security.ui.screen.private_album.privateAlbum.ActTabAlbumPrivate
import com.welnoren.phone.security.utils.getfile.ItemList
import com.ralrobex.phone.safe.security.R

class FragmentShowDetailFileAlbum : BaseFragment<FragmentDetailFileImagesAlbumBinding>() {
    var mViewModel: LockFileViewModel? = null
    /**
     * The adapter receives this same ArrayList instance, so the code refills it in place with
     * clear and addAll instead of reassigning it.
     */
    var listFileImagesCamera: ArrayList<ItemList> = arrayListOf()
    var fileItemAlbumAdapter: FileItemAlbumAdapter? = null
    /**
     * Count of checked items, which sets the lock button label and style; the select-all toggle
     * sets it to the list size or 0, and clickItem recounts it.
     */
    var numberItemSellect = 0
    var optionScreen = "images"
    var typeFolder = "Camera"
    /**
     * Tracks whether every item is checked; the toolbar toggle flips it and clickItem recomputes
     * it.
     */
    var isCheckboxAllFile = false
    /**
     * Rebuilt from scratch each time the confirm action runs.
     */
    var listFileMove: ArrayList<HomeSubListDto> = ArrayList()

    /**
     * The lock button looks active only when at least one item is checked.
     */
    fun checkShowButon() {
        if (numberItemSellect > 0) {
            mBinding?.actDetailFileAlbumLock?.setBackgroundResource(R.drawable.button_blue)
            mBinding?.actDetailFileAlbumLock?.setTextColor(getColorRes(R.color.white))
        } else {
            mBinding?.actDetailFileAlbumLock?.setBackgroundResource(R.drawable.button_default)
            mBinding?.actDetailFileAlbumLock?.setTextColor(getColorRes(R.color.color_text_default))
        }
    }

    fun setIdMenuCheckAll(drawable: Drawable) {
        if (activity != null) mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.setImageDrawable(
            drawable
        )
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_detail_file_images_album
    }

    override fun initActions() {
        // Toggles the selection of every file in the album
        mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.setOnClickListener {
            // The flip ignores individual checks; for example, with 3 of 5 items checked and the
            // flag false, one press checks all 5 and sets the count to 5.
            isCheckboxAllFile = !isCheckboxAllFile
            for (i in listFileImagesCamera) {
                i.checkImage = isCheckboxAllFile
            }
            numberItemSellect = if (isCheckboxAllFile) listFileImagesCamera.size else 0
            mBinding?.actDetailFileAlbumLock?.text = String.format(getString(R.string.lock), numberItemSellect)
            checkShowButon()
            activity?.let {
                ContextCompat.getDrawable(
                    it,
                    if (isCheckboxAllFile) R.drawable.ic_check_true else R.drawable.ic_check_false_white
                )
            }?.let { setIdMenuCheckAll(it) }
            // A full refresh is needed because every item's checkbox may have changed.
            fileItemAlbumAdapter?.notifyDataSetChanged()
        }
        mBinding?.actDetailFileAlbumLock?.setOnClickListener {
            val dialogConfirmPrivateAlbum = DialogConfirmPrivateAlbum()
            // Runs only when the user confirms in the dialog.
            dialogConfirmPrivateAlbum.action = {
                listFileMove.clear()
                for (i in listFileImagesCamera) {
                    // Unchecked items, and checked items with a null title or path, are left out
                    // of the move.
                    if (i.checkImage) {

                        i.title?.let {
                            i.path?.let { it1 ->
                                HomeSubListDto(
                                    path = it1,
                                    name = it,
                                    bucketName = i.bucketName
                                )
                            }?.let { it2 -> listFileMove.add(it2) }
                        }
                    }
                }
                mViewModel?.moveFileToPrivateFolder(
                    activity,
                    listFileMove
                )
                dialogConfirmPrivateAlbum.dismissAllowingStateLoss()
                pushScreenWithAds(
                    "lock_vault",
                    ActTabAlbumPrivate.newInstance(),
                    ActTabAlbumPrivate::class.java.name
                )
            }
            // The dialog is shown only while an activity is attached.
            activity?.supportFragmentManager?.let { dialogConfirmPrivateAlbum.show(it, DialogConnectWifi::class.java.name) }
        }
    }

    override fun initData() {
        // Without an attached context, the factory gets the application context instead.
        if (context == null) {
            mViewModel = ViewModelProvider(
                this, DataViewModelFactory(
                    MyCleanApp.context()
                    )
                    )[LockFileViewModel::class.java]
        } else mViewModel = ViewModelProvider(
            this, DataViewModelFactory(context!!))[LockFileViewModel::class.java]
        listFileImagesCamera.clear()
        if (optionScreen == "images") {
            mBinding?.actDetailFileAlbumHeader?.tvToolbar?.text = getStringRes(R.string.images)
            // The observer is tied to the fragment's lifecycle; each emitted list replaces the
            // current contents before the grid is refreshed.
            mViewModel?.loadListImageDeviceWithBucket(context, typeFolder)?.observe(this) { list ->
                listFileImagesCamera.clear()
                listFileImagesCamera.addAll(list)
                fileItemAlbumAdapter?.notifyDataSetChanged()
            }
        } else if (optionScreen == "videos") {
            mBinding?.actDetailFileAlbumHeader?.tvToolbar?.text = getStringRes(R.string.videos)
            mViewModel?.loadListVideoDeviceSub(context, typeFolder)?.observe(this) { list ->
                listFileImagesCamera.clear()
                listFileImagesCamera.addAll(list)
                fileItemAlbumAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initHeaderView(): View? {
        return mBinding?.actDetailFileAlbumHeader?.root
    }

    override fun initViews() {
        mBinding?.actDetailFileAlbumHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.visibility = View.VISIBLE
        activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_check_false_white) }?.let { setIdMenuCheckAll(it) }
        mBinding?.actDetailFileAlbumHeader?.imBackToolbar?.setOnClickListener { popBackStack() }
        mBinding?.actDetailFileAlbumHeader?.tvToolbar?.visibility = View.VISIBLE
        // Bundle.getString returns the default when the key is missing or holds null, so
        // newInstance with a null type yields "Camera". If arguments itself is null, toString
        // turns the null result into the text "null".
        optionScreen = arguments?.getString("option_screen", "images").toString()
        typeFolder = arguments?.getString("type_folder_private", "Camera").toString()
        Log.d("initViews", "initViews: typeFolder $typeFolder")
        fileItemAlbumAdapter = activity?.let {
            FileItemAlbumAdapter(
                listFileImagesCamera, it, object : FileItemAlbumAdapter.OnClickItemListener {

                // Every item whose title equals the clicked one is updated, but only while its
                // checkImage still matches the clicked item's, so items that share a title switch
                // together.
                override fun clickItem(ite: ItemList, boolean: Boolean?) {
                    for (i in listFileImagesCamera) {
                        if (i.title != null && i.title == ite.title) {
                            if (i.checkImage == ite.checkImage) {
                                if (boolean != null) i.checkImage = boolean
                            }
                        }
                    }
                    // The count is rebuilt from the list rather than adjusted by one, so it stays
                    // right however many items changed.
                    numberItemSellect = 0
                    for (i in listFileImagesCamera) {
                        if (i.checkImage) numberItemSellect++
                    }
                    mBinding?.actDetailFileAlbumLock?.text =
                        String.format(getString(R.string.lock), numberItemSellect)
                    checkShowButon()
                    // An empty list also counts as fully selected, because 0 equals a size of 0.
                    if (numberItemSellect == listFileImagesCamera.size) {
                        isCheckboxAllFile = true
                        activity?.let {
                            mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.setImageDrawable(
                                ContextCompat.getDrawable(it, R.drawable.ic_check_true)
                            )
                        }
                    } else {
                        isCheckboxAllFile = false
                        activity?.let {
                            mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.setImageDrawable(
                                ContextCompat.getDrawable(it, R.drawable.ic_check_false_white)
                            )
                        }
                    }
                }
            }, true
            )
        }
        mBinding?.actDetailFileAlbumRcv?.setAdapter(fileItemAlbumAdapter)
        // Three columns per row.
        mBinding?.actDetailFileAlbumRcv?.setLayoutManager(GridLayoutManager(activity, 3))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(screenOption: String, type: String?): FragmentShowDetailFileAlbum {
            val args = Bundle()
            args.putSerializable("option_screen", screenOption)
            args.putSerializable("type_folder_private", type)
            val fragment = FragmentShowDetailFileAlbum()
            fragment.arguments = args
            return fragment
        }
    }
}
