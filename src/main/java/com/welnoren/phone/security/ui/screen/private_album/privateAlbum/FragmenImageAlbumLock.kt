/*
 * Shows the vault's private images as expandable sections, one per album bucket, and opens an
 * album's detail screen when its header is expanded. initData gets a LockFileViewModel and
 * observes its private image list. Each emission turns the files into ItemList objects tagged with
 * their bucket, groups them into GroupItemFile sections and reloads the
 * SectionedExpandPrivateLayoutHelper with them. The helper is built in the same method after the
 * observer is registered, so the sections are loaded both inside the observer and once right after
 * the helper is constructed. Checkbox events from the helper keep listFileImagesPrivateAlbumDraft
 * in step with what the user has ticked.
 */
package com.welnoren.phone.security.ui.screen.private_album.privateAlbum

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.DataViewModelFactory
import com.welnoren.phone.security.databinding.FragmentImagePrivateAlbumBinding
import com.welnoren.phone.security.listener.ItemClickListener
import com.welnoren.phone.security.listener.ListenChangePrivateAlbum
import com.welnoren.phone.security.listener.SectionStateChangeListener
import com.welnoren.phone.security.model.GroupItemFile
import com.welnoren.phone.security.ui.screen.private_album.groupByBucket
import com.welnoren.phone.security.ui.adapter.SectionedExpandPrivateLayoutHelper
import com.welnoren.phone.security.ui.screen.private_album.LockFileViewModel
import com.welnoren.phone.security.utils.getfile.ItemList
import com.ralrobex.data.fast.dialogs.BaseAdsDialogUpdateAppClickListener
import com.ralrobex.phone.safe.security.R

class FragmenImageAlbumLock : BaseFragment<FragmentImagePrivateAlbumBinding>(), View.OnClickListener {
    var sectionedExpandableLayoutHelper: SectionedExpandPrivateLayoutHelper? = null
    var listFileImagesCamera: ArrayList<ItemList> = ArrayList()
    var listFileImagesPrivateAlbumDraft: ArrayList<ItemList> = ArrayList()
    /**
     * Sections currently shown: rebuilt on every emission and read once more after the helper is
     * created.
     */
    val mGroupItemsGallery = ArrayList<GroupItemFile>()
    var listCacheItem: ArrayList<ItemList> = ArrayList()

    init {
        isInitBackAction = false
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_image_private_album
    }

    override fun initActions() {}

    override fun initData() {
        val factory = DataViewModelFactory(context ?: MyCleanApp.context())
        val mViewModel =
            ViewModelProvider(viewModelStore, factory).get(LockFileViewModel::class.java)

        // Gọi hàm allPrivateImageFile khi đã lấy được đối tượng mViewModel
        val actTabImageGooglePhotoViewModel = mViewModel.getAllPrivateImageFile(activity)
        // Each emission replaces the whole list, because both lists are cleared first, so files
        // that left the vault drop out instead of piling up.
        actTabImageGooglePhotoViewModel?.observe(this) { files ->
            files?.let {
                listFileImagesCamera.clear()
                // Each ItemList keeps its source file's bucketName, so the grouping below knows
                // the album of every file.
                listFileImagesCamera.addAll(it.map { file -> ItemList(file.file).apply { bucketName = file.bucketName } })
                // One section per album (bucket) of the vault, holding that album's files.
                mGroupItemsGallery.clear()
                mGroupItemsGallery.addAll(listFileImagesCamera.groupByBucket())
                // Until the helper is assigned further down, it is null and these safe calls do
                // nothing. Once it exists, it is cleared before the sections are added again, so
                // each emission rebuilds it from mGroupItemsGallery.
                sectionedExpandableLayoutHelper?.clearData()
                for (item in mGroupItemsGallery) {
                    sectionedExpandableLayoutHelper?.addSection(item)
                }
                sectionedExpandableLayoutHelper?.notifyDataSetChanged()
            }
        }
        mBinding?.actTabImageSellectGallery?.setOnClickListener(BaseAdsDialogUpdateAppClickListener(this))
        // If the binding or its RecyclerView is null, the let is skipped and the helper stays
        // null, so no sections are ever shown.
        sectionedExpandableLayoutHelper = mBinding?.actImageAlbumPrivateRcv?.let {
            SectionedExpandPrivateLayoutHelper(
                activity,
                it,
                object : ItemClickListener {
                    override fun itemClicked(list: ItemList?) {
                    }

                    override fun itemClicked(section: GroupItemFile?) {
                    }
                },
                object : SectionStateChangeListener {
                    override fun onSelectItemHeader(section: GroupItemFile, selected: Boolean) {
                    }

                    // Keeps the draft selection: ArrayList.add does not check for duplicates, and
                    // remove drops only the first equal entry.
                    override fun onSelectCheckboxItem(itemList: ItemList, selected: Boolean) {
                        if (selected) {
                            listFileImagesPrivateAlbumDraft.add(itemList)
                        } else {
                            listFileImagesPrivateAlbumDraft.remove(itemList)
                        }
                    }

                    override fun onSectionStateChanged(section: GroupItemFile?, isOpen: Boolean) {
                    }


                },
                object : ListenChangePrivateAlbum{
                    // Opens FragmentShowDetailLock for one album. option_screen "images" selects
                    // its image branch, and type_folder_private carries the album name it filters
                    // on. A null type reaches that screen, where getString with a default turns it
                    // into "Camera".
                    override fun onExpandHeader(type: String?) {
                        val bundle = Bundle()
                        bundle.putSerializable("option_screen", "images")
                        bundle.putSerializable("type_folder_private", type)
                        pushScreenWithAnimate(
                            FragmentShowDetailLock().apply { arguments = bundle },
                            FragmentShowDetailLock::class.java.name
                        )
                    }
                }
            )
        }
        // Adds any sections the observer collected before the helper existed. If
        // mGroupItemsGallery is still empty, the loop adds nothing and later emissions fill the
        // helper through the observer.
        for (item in mGroupItemsGallery) {
            sectionedExpandableLayoutHelper?.addSection(item)
        }
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()
    }

    override fun initViews() {
        mBinding?.actTabImageGoogleProgress?.visibility = View.VISIBLE
        mBinding?.actTabImageGoogleProgress?.playAnimation()
        setShowHeader(false)
        mBinding?.actTabImageGoogleProgress?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
    }
}
