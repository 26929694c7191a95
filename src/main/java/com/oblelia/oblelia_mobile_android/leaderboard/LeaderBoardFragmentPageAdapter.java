/*
 * Feeds a view pager from one list of pages. addPages appends to the list, and getItem, getCount
 * and getPageTitle all read it by position, so the tab order is the order of the addPages calls.
 */
package com.oblelia.oblelia_mobile_android.leaderboard;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.models.BasePage;

import java.util.ArrayList;
import java.util.List;

/**
 * The leaderboard's pages, one per filter, in the order they were added.
 */
public class LeaderBoardFragmentPageAdapter<T extends BasePage> extends FragmentStatePagerAdapter {
    /**
     * Count, fragments and titles all come from this list; a pager already attached only sees
     * pages added later once notifyDataSetChanged is called on the adapter.
     */
    private final List<T> pages = new ArrayList<>();

    public LeaderBoardFragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addPages(T page) {
        pages.add(page);
    }

    /**
     * FragmentStatePagerAdapter calls this when it needs a fragment for a position; a position
     * outside 0 to getCount() - 1 throws IndexOutOfBoundsException.
     */
    @Override
    public BaseFragment getItem(int position) {
        return pages.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }
}
