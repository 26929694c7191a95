/*
 * Shows the landing slider. Each time the activity is created it clears the stored token
 * preferences and builds a ViewPager with a LandingAdapter and a circle page indicator. It then
 * requests the static landing content and hands the returned pages to the adapter. Every page
 * selection sets the analytics label to that page's index and sends an event; the label starts at
 * 0. API errors go to the shared error handler, while transport failures are ignored.
 */
package com.oblelia.oblelia_mobile_android.landingview.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.landingview.LandingAdapter;
import com.oblelia.oblelia_mobile_android.landingview.models.LandingPage;
import com.oblelia.oblelia_mobile_android.landingview.models.responses.LandingResponse;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class LandingViewActivity extends BaseActivity implements ResponseListener<LandingResponse>{
    private ViewPager viewPager;
    CirclePageIndicator circlePageIndicator;

    private ArrayList<LandingPage> landingViewPages;
    private SharedPreferences pref;

    private LandingAdapter pagerAdapter;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setLayoutId(R.layout.activity_landingview);
        // The layout id is set before super.onCreate, so it is already in place when the base
        // class creation runs.
        super.onCreate(savedInstanceState);
        // All saved token preferences are wiped every time this screen is created.
        ObleliaApplication.getInstance().getTokenPreferences().edit().clear().apply();
    }
     
    private void initLandingView(){
    	viewPager = (ViewPager) findViewById(R.id.landingViewPager);   	    	
    	circlePageIndicator = (CirclePageIndicator) findViewById(R.id.circlePagerIndicator);
    	// The adapter starts with an empty list, and its pages arrive later in
    	// onRetrofitSubmitted.
    	pagerAdapter = new LandingAdapter(this);
    	setupViewPager(viewPager);        	
    }

    @Override
    protected void initializeScreenObjects() {
    	initLandingView();
    }

    @Override
    protected void bindScreen() {
        getApiService().doRequest(getRequest_Impl().getStaticLanding(), this);
    }


    @Override
    protected void initializeTabBar() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void onBackOnline() {

    }

    @Override
    protected void setAnalyticsParams() {
        setEventAction4GA("Slider");
        setEventLabel4GA(String.valueOf(0));
    }

    private void setupViewPager(ViewPager viewPager) {
        viewPager.setAdapter(pagerAdapter);
        // The adapter is registered as a listener as well, but its callbacks are empty; the
        // anonymous listener below does the analytics work.
        viewPager.addOnPageChangeListener(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // The label is the zero-based page index, for example "2" for the third slide, and
                // it is set before sendEvent is called.
                setEventLabel4GA(String.valueOf(position));
                try {
                    // Blocks the calling thread for 100 ms before sending. An interrupt skips the
                    // send and only prints the stack trace.
                    Thread.sleep(100);

                    sendEvent();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        // The indicator is bound after setAdapter, so the pager it is given already has its
        // adapter.
        circlePageIndicator.setViewPager(viewPager);
        circlePageIndicator.setSnap(true);
        circlePageIndicator.setFillColor(ContextCompat.getColor(this, R.color.blue));
        circlePageIndicator.setPageColor(ContextCompat.getColor(this, R.color.oddColor));
    }

    @Override
    public void onRetrofitSubmitted(LandingResponse response) {
        // A null response leaves the slider unchanged. Otherwise the page list is replaced
        // wholesale and the pager recounts; if getPages is null, the adapter's getCount turns it
        // into an empty list.
        if (response != null) {
            pagerAdapter.setList(response.getPages());
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRetrofitFailed(Throwable throwable) {

    }

    @Override
    public void onRetrofitSubmitError(ErrorResponse errorResponse) {
        genericErrorHandler(errorResponse);
    }
}
