/*
 * Supplies ViewPager pages from a list of DescriptionDTO entries, and each page shows the entry's
 * title and image. instantiateItem inflates a new page view, adds it to the container and returns
 * that view as the page key. isViewFromObject matches pages by identity, and destroyItem removes
 * the same view.
 */
package com.welnoren.phone.security.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.welnoren.phone.security.model.DescriptionDTO
import com.ralrobex.phone.safe.security.R

class DescriptionAdapter(
    private var mContext: Context?,
    private var list: ArrayList<DescriptionDTO>
) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater =
            mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with a null parent, so its root layout parameters are not
        // applied, and it is attached only by addView below.
        val viewLayout = inflater.inflate(R.layout.pager_description1, null)
        val imageDescription1 = viewLayout.findViewById<View>(R.id.description1_image) as ImageView
        val description1Text1 = viewLayout.findViewById<View>(R.id.description1_text1) as TextView
        val description2Text2 = viewLayout.findViewById<View>(R.id.description2_text2) as TextView
        // The second text line shows only on the first page, and every other page hides it.
        if (position == 0) {
            description2Text2.visibility = View.VISIBLE
        } else {
            description2Text2.visibility = View.GONE
        }
        description1Text1.text = list[position].title
        imageDescription1.setImageResource(list[position].image)
        container.addView(viewLayout)
        return viewLayout
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }
}
