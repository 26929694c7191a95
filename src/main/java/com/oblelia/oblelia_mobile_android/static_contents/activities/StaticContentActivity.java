package com.oblelia.oblelia_mobile_android.static_contents.activities;

import android.os.Bundle;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;

/**
 * Screen built on the shared base activity that shows the activity_register layout and overrides
 * the base hooks with empty bodies, so it loads no data and binds nothing.
 */
public class StaticContentActivity extends BaseActivity{
    
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void onBackOnline() {

    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is set before super.onCreate so it is already in place when the base class
        // runs its creation steps.
        setLayoutId(R.layout.activity_register);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializeScreenObjects() {

    }

    @Override
    protected void bindScreen() {

    }

    @Override
    public void initializeTabBar() {
        super.initializeTabBar();
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly instead of running the default back handling.
        finish();
    }

    private void closeFragment() {
        getSupportFragmentManager().popBackStack();
    }
}
