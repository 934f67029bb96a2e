/*
 * Shows the private album permission screen. The toolbar gets a title and a working back arrow,
 * and its menu icon is hidden. The open button hands off to PermissionAlbumCallback, which stores
 * a flag and pushes the lock screen. The actions and data hooks are left empty.
 */
package com.welnoren.phone.security.ui.screen.private_album

import android.view.View
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityCheckPermissionAlbumBinding
import com.ralrobex.phone.safe.security.R

class ActCheckPermissionAlbum : BaseFragment<ActivityCheckPermissionAlbumBinding>() {

    override fun getContentViewResId(): Int = R.layout.activity_check_permission_album

    override fun initViews() {
        mBinding?.actCheckPerAlbumHeader?.tvToolbar?.text = getStringRes(R.string.title_private_album)
        mBinding?.actCheckPerAlbumHeader?.tvToolbar?.visibility = View.VISIBLE
        mBinding?.actCheckPerAlbumHeader?.imBackToolbar?.setOnClickListener { activity?.onBackPressed() }
        mBinding?.actCheckPerAlbumHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actCheckPerAlbumHeader?.idMenuToolbar?.visibility = View.GONE
        // The callback ignores the true argument.
        mBinding?.actCheckPerAlbumButtonOpen?.setOnClickListener { PermissionAlbumCallback(this)(true) }
    }

    override fun initHeaderView(): View? = mBinding?.actCheckPerAlbumHeader?.root

    override fun initActions() {

    }

    override fun initData() {

    }

}
