package com.welnoren.phone.security.ui.lock.activities.setting

import android.view.MenuItem
import android.widget.PopupMenu

/** The question picked in SecuritySettingAB's question menu becomes the shown and used question. */
class SecuritySettingABMenuItemListener(private val target: SecuritySettingAB) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The menu item id becomes the question id, so menu ids must be question ids such as
        // R.id.password_question_01.
        target.idQuestion = item.itemId
        target.tvQuestion?.text = item.title
        return true
    }
}
