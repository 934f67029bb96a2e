/*
 * Shows the device's videos grouped by folder as expandable sections in a list, for picking files
 * for the private album. initViews loads the videos through LockFileViewModel, shows a spinner
 * until they arrive, and rebuilds the section helper on each result. It wires two listeners:
 * checkbox changes keep a draft selection list up to date, and expanding a header opens the detail
 * screen for that folder's videos.
 */
package com.welnoren.phone.security.ui.screen.private_album.pickPrivateGallery

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.DataViewModelFactory
import com.welnoren.phone.security.databinding.FragmentTabAlbumPrivateBinding
import com.welnoren.phone.security.listener.ItemClickListener
import com.welnoren.phone.security.listener.ListenChangePrivateAlbum
import com.welnoren.phone.security.listener.SectionStateChangeListener
import com.welnoren.phone.security.model.GroupItemFile
import com.welnoren.phone.security.ui.screen.private_album.groupByBucket
import com.welnoren.phone.security.ui.adapter.SectionedExpandPrivateLayoutHelper
import com.welnoren.phone.security.ui.screen.private_album.FragmentShowDetailFileAlbum
import com.welnoren.phone.security.ui.screen.private_album.LockFileViewModel
import com.welnoren.phone.security.utils.getfile.ItemList
import com.ralrobex.phone.safe.security.R

class FragmentSellectVideoAlbumGallery : BaseFragment<FragmentTabAlbumPrivateBinding>(),
    View.OnClickListener, ItemClickListener {
    private var mViewModel: LockFileViewModel? = null
    private var sectionedExpandableLayoutHelper: SectionedExpandPrivateLayoutHelper? = null
    private var listFileImagesCamera = ArrayList<ItemList>()
    /**
     * Draft selection: an item is added when checked and removed when unchecked; remove drops only
     * the first equal entry, so an item checked twice stays once.
     */
    private var listFileImagesPrivateAlbumDraft = ArrayList<ItemList>()
    private val mGroupItemsGallery = ArrayList<GroupItemFile>()

    init {
        // Set in the constructor, so the flag is in place before any lifecycle callback runs.
        isInitBackAction = false
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_tab_album_private
    }

    override fun initData() {

    }

    override fun initViews() {
        // Scoped to this fragment and created through DataViewModelFactory; it falls back to the
        // app context when the fragment has none.
        mViewModel = ViewModelProvider(
            this,
            DataViewModelFactory(context ?: MyCleanApp.context())
        ).get(
            LockFileViewModel::class.java
        )

        // The spinner runs until the observer gets the first video list and hides it.
        mBinding?.actDetailFileAlbumGoogleProgress?.visibility = View.VISIBLE
        mBinding?.actDetailFileAlbumGoogleProgress?.playAnimation()
        setShowHeader(false)

        // The observer follows this fragment's view lifecycle, and each emission replaces the
        // contents of mGroupItemsGallery.
        mViewModel?.loadListVideoDevice(context)?.observe(viewLifecycleOwner, {
            mBinding!!.actDetailFileAlbumGoogleProgress.visibility = View.GONE
            // One group per video folder (bucket), holding that folder's videos.
            mGroupItemsGallery.clear()
            // Clearing the helper as well stops sections from piling up when the list is emitted
            // again.
            sectionedExpandableLayoutHelper?.clearData()
            mGroupItemsGallery.addAll(it.groupByBucket())
            for (data: GroupItemFile in mGroupItemsGallery) {
                sectionedExpandableLayoutHelper?.addSection(data)
            }
            // One refresh after all sections are added, not one per section.
            sectionedExpandableLayoutHelper?.notifyDataSetChanged()
        })

        mBinding?.actDetailFileAlbumLockFileOther?.visibility = View.GONE

        // The helper is built after the observe call; the observer reads this field only when it
        // fires and uses safe calls, so a list delivered while it is still null adds no sections.
        sectionedExpandableLayoutHelper =
            mBinding?.rcvDetailsPrvateAlbum?.let {
                SectionedExpandPrivateLayoutHelper(
                    activity, it,
                    this, object : SectionStateChangeListener {
                        override fun onSectionStateChanged(section: GroupItemFile, isOpen: Boolean) {}

                        override fun onSelectItemHeader(section: GroupItemFile, isOpen: Boolean) {}

                        override fun onSelectCheckboxItem(itemList: ItemList, isSelected: Boolean) {
                            if (isSelected) {
                                listFileImagesPrivateAlbumDraft.add(itemList)
                            } else {
                                listFileImagesPrivateAlbumDraft.remove(itemList)
                            }
                        }
                    }, object : ListenChangePrivateAlbum {
                        override fun onExpandHeader(header: String) {
                            // Opens the detail screen for the expanded folder, passing "videos" as
                            // the kind and the header text; the class name is the transaction tag.
                            pushScreenWithAnimate(
                                FragmentShowDetailFileAlbum.newInstance(
                                    "videos",
                                    header
                                ), FragmentShowDetailFileAlbum::class.java.name
                            )
                        }
                    })
            }

        // Adds any groups already held at this point; later groups come in through the observer.
        mGroupItemsGallery.let {
            for (data: GroupItemFile in it) {
                sectionedExpandableLayoutHelper?.addSection(data)
            }
        }
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()
    }

    override fun itemClicked(item: GroupItemFile) {

    }

    override fun itemClicked(item: ItemList) {

    }

    override fun initActions() {
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
