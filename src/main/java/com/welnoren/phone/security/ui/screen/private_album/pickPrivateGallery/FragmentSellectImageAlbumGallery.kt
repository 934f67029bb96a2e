/*
 * Shows the device's images grouped by folder in an expandable sectioned RecyclerView, and records
 * checked images in listFileImagesPrivateAlbumDraft. initViews starts a progress animation.
 * initData observes the view model's image list, and on each emission it regroups the data, builds
 * a new SectionedExpandPrivateLayoutHelper with one section per group, and stops the progress.
 * Three listener objects call back into this fragment: checkbox changes edit the draft list, and
 * expanding a header opens that folder's detail screen.
 */
package com.welnoren.phone.security.ui.screen.private_album.pickPrivateGallery

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.DataViewModelFactory
import com.welnoren.phone.security.databinding.FragmentTabAlbumPrivateBinding
import com.welnoren.phone.security.model.GroupItemFile
import com.welnoren.phone.security.ui.screen.private_album.groupByBucket
import com.welnoren.phone.security.ui.adapter.SectionedExpandPrivateLayoutHelper
import com.welnoren.phone.security.ui.screen.private_album.LockFileViewModel
import com.welnoren.phone.security.utils.getfile.ItemList
import com.ralrobex.phone.safe.security.R

class FragmentSellectImageAlbumGallery :
    BaseFragment<FragmentTabAlbumPrivateBinding>() , View.OnClickListener {
    /**
     * Replaced by a new instance on each emission; it stays null when the binding or its
     * RecyclerView is absent.
     */
    private var sectionedExpandableLayoutHelper: SectionedExpandPrivateLayoutHelper? = null
    private val listFileImagesCamera = ArrayList<ItemList>()
    /**
     * Holds the checked images in the order they were checked. It is written by
     * GallerySectionStateChangeListener, which is why it is not private.
     */
    val listFileImagesPrivateAlbumDraft = ArrayList<ItemList>()
    /**
     * Cleared before each refill, so groups from earlier emissions never pile up.
     */
    private val mGroupItemsGallery = ArrayList<GroupItemFile>()
    private var listCacheItem = ArrayList<ItemList>()
    val listFilesImages = ArrayList<GroupItemFile>()

    init {
        // Set at construction, before any lifecycle callback of BaseFragment runs.
        isInitBackAction = false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {

        ViewModelProvider(
            this,
            DataViewModelFactory(context ?: MyCleanApp.context())
        )[LockFileViewModel::class.java].let {
            // For example, five images from two folders give two groups and therefore two
            // sections. Null data leaves the group list empty, so a helper with no sections is
            // built.
            val observer = Observer<MutableList<ItemList>?> { data ->

                mGroupItemsGallery.clear()
                // One group per image folder (bucket), holding that folder's images.
                data?.let { mGroupItemsGallery.addAll(it.groupByBucket()) }
                sectionedExpandableLayoutHelper =
                    mBinding?.rcvDetailsPrvateAlbum?.let {
                        SectionedExpandPrivateLayoutHelper(
                            activity,
                            it,
                            GalleryItemClickListener(),
                            GallerySectionStateChangeListener(this),
                            GalleryListenChangePrivateAlbum(this)
                        )
                    }
                // Sections appear in the order that groupByBucket returns them.
                for (groupItemFile in mGroupItemsGallery) {
                    sectionedExpandableLayoutHelper?.addSection(groupItemFile)
                }
                sectionedExpandableLayoutHelper?.notifyDataSetChanged()

                mBinding?.actDetailFileAlbumGoogleProgress?.visibility = View.GONE
                // The progress animation is stopped once the list data has arrived.
                mBinding?.actDetailFileAlbumGoogleProgress?.cancelAnimation()

            }
            // Observed with the view as owner, so a rebuilt view adds one observer and the old one
            // goes with its view; a null result means no observer is added.
            it.loadListImageDevice(context)?.observe(viewLifecycleOwner, observer)

        }

        // Builds a helper from the groups held at this moment, which may be none; the next
        // emission replaces it.
        sectionedExpandableLayoutHelper =
            mBinding?.rcvDetailsPrvateAlbum?.let {
                SectionedExpandPrivateLayoutHelper(
                    activity,
                    it,
                    GalleryItemClickListener(),
                    GallerySectionStateChangeListener(this),
                    GalleryListenChangePrivateAlbum(this)
                )
            }
        for (groupItemFile in mGroupItemsGallery) {
            sectionedExpandableLayoutHelper?.addSection(groupItemFile)
        }
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()

    }

    override fun initActions() {

    }

    override fun initViews() {

        // This stays visible until the observer in initData hides it.
        mBinding?.actDetailFileAlbumGoogleProgress?.visibility = View.VISIBLE
        mBinding?.actDetailFileAlbumGoogleProgress?.playAnimation()

        // The hosting tab screen supplies the toolbar for this page.
        setShowHeader(false)
        mBinding?.actDetailFileAlbumLockFileOther?.visibility = View.GONE
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_tab_album_private
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
