/*
 * Supplies a ViewPager2 from a caller-given fragment list: position i shows listFm.get(i), and the
 * page count is the list's size.
 */
package com.welnoren.phone.security.ui.screen.system_manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AppManagerViewPagerAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> listFm;

    public AppManagerViewPagerAdapter(FragmentActivity activity, ArrayList<Fragment> listFm) {
        super(activity);
        Intrinsics.checkNotNullParameter(listFm, "listFm");
        this.listFm = listFm;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one. A position outside 0 to size minus 1
        // throws from ArrayList.get.
        return listFm.get(position);
    }

    @Override
    public int getItemCount() {
        return listFm.size();
    }
}
