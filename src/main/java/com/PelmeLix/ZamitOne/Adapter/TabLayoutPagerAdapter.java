/*
 * Each page is a fragment and its title held at the same index in two lists, and addFrag is the
 * only way a page gets in. Pages added after the adapter is attached to a pager need
 * notifyDataSetChanged.
 */
package com.PelmeLix.ZamitOne.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a tabbed screen: the fragments and tab titles in the order they were added.
 * getItem returns the added fragment itself, so screens can reach the page they show.
 */
public class TabLayoutPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public TabLayoutPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to getCount() - 1. The stored instance is returned, so the pager
        // shows the fragment the screen built and kept.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // This uses the same position as getItem. The two lists stay aligned because addFrag
        // always appends to both.
        return mFragmentTitleList.get(position);
    }
}
