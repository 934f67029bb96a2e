/*
 * Serves pages from two parallel lists that callers fill directly: the page count and pages come
 * from mFragment, and the title for the same index comes from mTitles. Both lists must stay the
 * same length and order, or getPageTitle fails on an index past the end of mTitles.
 */
package com.welnoren.phone.security.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PagerAdapterCustomFrament extends FragmentPagerAdapter {

    public ArrayList<Fragment> mFragment = new ArrayList<>();
    public ArrayList<String> mTitles = new ArrayList<>();

    public PagerAdapterCustomFrament(@NonNull FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNull(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {

        return mFragment.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
