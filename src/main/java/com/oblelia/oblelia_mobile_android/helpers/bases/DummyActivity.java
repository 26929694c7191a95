/*
 * Minimal BaseActivity that only shows the dummy layout, tags its analytics with "dummy" and
 * leaves every other hook empty.
 */
package com.oblelia.oblelia_mobile_android.helpers.bases;

import android.os.Bundle;

import com.oblelia.oblelia_mobile_android.R;

public class DummyActivity extends BaseActivity {

    @Override
    protected void setAnalyticsParams() {
        setEventCategory4GA("dummy");
        setEventAction4GA("dummy");
    }

    @Override
    public void onBackOnline() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is set before super.onCreate so it is already in place when the base
        // onCreate runs.
        setLayoutId(R.layout.activity_dummy);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializeScreenObjects() {

    }

    @Override
    protected void bindScreen() {

    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
