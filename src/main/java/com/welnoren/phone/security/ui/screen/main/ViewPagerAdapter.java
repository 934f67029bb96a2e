/*
 * Feeds a ViewPager2 from a list of fragment/string pairs. Page positions map straight to list
 * indexes, and only the fragment half of each pair is used here.
 */
package com.welnoren.phone.security.ui.screen.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Pair;

public final class ViewPagerAdapter extends FragmentStateAdapter {
    public ArrayList<Pair<Fragment, String>> listFm;

    @Override
    public int getItemCount() {
        return this.listFm.size();
    }

    @Override
    public Fragment createFragment(int i) {
        // Returns the fragment instance stored in the list, not a new one.
        return this.listFm.get(i).getFirst();
    }

    public ViewPagerAdapter(FragmentActivity fragmentActivity, ArrayList<Pair<Fragment, String>> arrayList) {
        super(fragmentActivity);
        // A null list fails here with an exception that names listFm, before any field is set.
        Intrinsics.checkNotNullParameter(arrayList, "listFm");
        this.listFm = arrayList;
    }
}
