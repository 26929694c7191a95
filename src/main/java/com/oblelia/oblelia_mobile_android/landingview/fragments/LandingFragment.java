/*
 * Empty fragment shell registered as the landing screen with the landing_page_item layout. Its
 * hooks do nothing, except that each resume rebuilds the tab bar through the base class and a
 * close request pauses the fragment.
 */
package com.oblelia.oblelia_mobile_android.landingview.fragments;

import android.content.Context;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;

public class LandingFragment extends BaseFragment {

    public LandingFragment(){
        super();
        // The screen info and layout id are fixed in the constructor, before the fragment is ever
        // attached.
        setScreenInfo(Fragments.landing);
        setLayoutId(R.layout.landing_page_item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setAnalyticsParams() { }

    @Override
    protected void initializeScreenObjects() { }

    @Override
    protected void designScreen() { }

    @Override
    protected void onBackOnline() { }

    @Override
    protected void onAfterLogin() { }

    @Override
    public void onResume() {
        super.onResume();
        initializeTabBar();
    }

    @Override
    public void initializeTabBar() {
        super.initializeTabBar();
    }

    @Override
    public void onFragmentBeingClose() {
        // Closing is handled by calling the fragment's own onPause directly.
        onPause();
    }

    @Override
    public void onRetrofitSubmitted(Object o) {

    }

    @Override
    public void onBackPressed() {

    }
}
