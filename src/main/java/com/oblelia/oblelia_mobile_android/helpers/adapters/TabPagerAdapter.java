/*
 * Holds the pages of a tab strip as TabPage entries and serves their fragments and titles to the
 * pager in list order. It also remembers which selected page should open first.
 */
package com.oblelia.oblelia_mobile_android.helpers.adapters;

import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.models.views.TabPage;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private final List<TabPage> tabPageList = new ArrayList<>();
    private int wakeUpTab = 0;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public BaseFragment getItem(int position) {
        return tabPageList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return tabPageList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabPageList.get(position).getTitle();
    }

    /**
     * Returning null means this adapter hands no saved fragment state back to the view pager.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    public void addFragment(TabPage viewpage) {
        addFragment(-1, viewpage);
    }

    /**
     * A negative index appends. wakeUpTab keeps the index from insertion time, so adding A as
     * selected and then B at index 0 leaves wakeUpTab at 0 while A now sits at 1.
     */
    public void addFragment(int index, TabPage viewpage) {
        if (index < 0) index = tabPageList.size();
        tabPageList.add(index, viewpage);
        if(viewpage.isSelected()) wakeUpTab = index;
    }

    public List<TabPage> getTabPageList() {
        return tabPageList;
    }

    public int getWakeUpTab() {
        return wakeUpTab;
    }
}
