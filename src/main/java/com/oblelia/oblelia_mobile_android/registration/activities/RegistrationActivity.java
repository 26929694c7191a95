/*
 * Hosts the registration screen as a BaseActivity: it supplies the layout id and the navigation
 * bar view to the base class, and applies a light theme before the base tab-bar setup. A back
 * press closes the keyboard, then leaves only while the application reports a connection, bringing
 * the landing activity forward and finishing this one.
 */
package com.oblelia.oblelia_mobile_android.registration.activities;

import android.content.Intent;
import android.os.Bundle;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomNavigationBar;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.landingview.activities.LandingViewActivity;

public class RegistrationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the layout id is already in place when the base class's
        // onCreate runs.
        setLayoutId(R.layout.activity_register);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializeScreenObjects() {
        setNavigationBar((CustomNavigationBar) findViewById(R.id.navigationbar));
    }

    @Override
    protected void bindScreen() {

    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void initializeTabBar() {
        // The theme is applied before the base tab-bar setup runs, so that setup sees the light
        // theme.
        navigationBar.setTheme(Enums.ThemeType.LIGHT);
        super.initializeTabBar();
    }

    @Override
    public void onBackPressed() {
        super.closeKeyboard(getCurrentFocus());
        // Offline, the back press does nothing further: neither super.onBackPressed nor finish
        // runs, so the user stays here.
        if(ObleliaApplication.getInstance().isConnected()){
            Intent intent = new Intent(RegistrationActivity.this, LandingViewActivity.class);
            // REORDER_TO_FRONT brings an existing LandingViewActivity instance forward instead of
            // stacking a new one, when such an instance exists.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackOnline() {

    }
}
