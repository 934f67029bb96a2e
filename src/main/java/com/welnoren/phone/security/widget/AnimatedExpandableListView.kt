package com.welnoren.phone.security.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

/**
 * The expandable junk list; groups open and close through expandGroupWithAnimation and
 * collapseGroupWithAnimation.
 */
class AnimatedExpandableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExpandableListView(context, attrs) {

    /**
     * Returns expandGroup's result: false when the group was already expanded.
     */
    fun expandGroupWithAnimation(groupPosition: Int): Boolean = expandGroup(groupPosition)

    fun collapseGroupWithAnimation(groupPosition: Int): Boolean = collapseGroup(groupPosition)

    /**
     * An adapter whose children come from getRealChildrenCount and getRealChildView.
     */
    abstract class AnimatedExpandableListAdapter : BaseExpandableListAdapter() {

        // Children are asked for by position 0 until this count, so it must match what
        // getRealChildView can build.
        abstract fun getRealChildrenCount(groupPosition: Int): Int

        abstract fun getRealChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View

        // final: subclasses give counts and views only through the getReal methods, never by
        // overriding these.
        final override fun getChildrenCount(groupPosition: Int): Int =
            getRealChildrenCount(groupPosition)

        final override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent)
    }
}
