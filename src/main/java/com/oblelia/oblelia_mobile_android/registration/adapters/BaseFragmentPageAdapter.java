/*
 * Pager adapter backed by an ordered list of RegistrationPage entries, where list index equals
 * pager position; getItem, getPageTitle and getCount all read that same list. Pages are appended
 * through addFragment. setPrimaryItem records which fragment the pager currently shows, so callers
 * can reach it through getActiveFragment.
 */
package com.oblelia.oblelia_mobile_android.registration.adapters;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.registration.models.RegistrationPage;

import java.util.ArrayList;
import java.util.List;

/**
 * registrationPages listesinde tutulan sayfaların {@link BaseFragment} objelerini döndürür.
 */
class BaseFragmentPageAdapter extends FragmentPagerAdapter {
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    private BaseFragment activeFragment;
    private final List<RegistrationPage> registrationPages = new ArrayList<>();

    public BaseFragmentPageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public BaseFragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // this position, so each page's fragment instance is the one that gets attached.
        return registrationPages.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return registrationPages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return registrationPages.get(position).getTitle();
    }

    public void addFragment(RegistrationPage registrationPage) {
        // Appending changes getCount; ViewPager expects notifyDataSetChanged after such a change.
        registrationPages.add(registrationPage);
    }

    public List<RegistrationPage> getRegistrationPages() {
        // Returns the live list itself, so changes made by callers alter what the pager shows.
        return registrationPages;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast holds because every item comes from getItem, which returns BaseFragment.
        activeFragment = ((BaseFragment) object);
    }

    public BaseFragment getActiveFragment() {
        return activeFragment;
    }
}
