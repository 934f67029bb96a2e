/*
 * A full-screen DialogFragment that loads every lock entry on a background thread, keeps them in
 * allApps, and shows in a HomeAdapter only those whose appName contains the trimmed query,
 * ignoring case. Every edit of the search field runs filter again. The loaded list is applied on
 * the main thread through view.post and is filtered at once with whatever text is already typed.
 * Closing the dialog by any means calls onDismissListener.
 */
package com.welnoren.phone.security.ui.lock.widget

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.phone.security.ui.lock.adapters.HomeAdapter
import com.welnoren.phone.security.ui.lock.model.LockInfoComm
import com.welnoren.phone.security.ui.lock.utils.CommLockInfoManager
import com.ralrobex.phone.safe.security.R

/**
 * Full-screen search over the app-lock list: typing filters the apps by name, and each row's
 * checkbox locks or unlocks the app. onDismissListener runs when the dialog closes.
 */
class DialogSearch : DialogFragment() {

    var onDismissListener: (() -> Unit)? = null
    private var allApps: List<LockInfoComm> = emptyList()
    private var adapter: HomeAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_lock_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_back)?.setOnClickListener { dismiss() }
        val recycler = view.findViewById<RecyclerView>(R.id.rcvSearchApp)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        // The adapter starts empty, so rows appear only after the background load finishes.
        adapter = HomeAdapter(requireContext(), mutableListOf(), false)
        recycler.adapter = adapter
        view.findViewById<EditText>(R.id.edit_search)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = filter(s?.toString().orEmpty())
        })
        // The thread holds the application context, so the load does not keep the fragment's
        // activity alive.
        val context = requireContext().applicationContext
        Thread {
            val apps = CommLockInfoManager(context).loadLockInfos()
            // Back on the main thread, the query is read again because the user may have typed
            // while the list was loading.
            view.post {
                allApps = apps
                filter(view.findViewById<EditText>(R.id.edit_search)?.text?.toString().orEmpty())
            }
        }.start()
    }

    private fun filter(query: String) {
        // A blank query matches every entry with a name, since contains("") is true; entries with
        // a null appName are never shown.
        val shown = allApps.filter { it.appName?.contains(query.trim(), ignoreCase = true) == true }
        adapter?.isTypeLocked = false
        adapter?.setLockInfos(shown)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }
}
