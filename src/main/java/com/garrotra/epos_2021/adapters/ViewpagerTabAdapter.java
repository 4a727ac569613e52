/*
 * Feeds a ViewPager a fixed set of fragments and their tab titles, kept in two lists that grow
 * together through addFragment. FragmentStatePagerAdapter asks getItem for a page when it needs to
 * create one, and the behavior flag is passed straight to it.
 */
package com.garrotra.epos_2021.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/** The pages of a ViewPager, in the order they are added, each with its tab title. */
public class ViewpagerTabAdapter extends FragmentStatePagerAdapter {

    /**
     * Entry i of fragments and entry i of titles belong to the same page; this holds as long as
     * pages are added only through addFragment.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public ViewpagerTabAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The fragment comes from the list, so each request for a position gets the same fragment
        // object back.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
