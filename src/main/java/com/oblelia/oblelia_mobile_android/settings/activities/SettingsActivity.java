/*
 * Hosts the settings screens in an activity whose layout contains a custom navigation bar. That
 * bar is themed dark before the base tab-bar setup runs. A private helper can route an incoming
 * deep link, passed as an "action" extra naming a screen, to the matching fragment. The login,
 * reconnect and binding hooks are left empty.
 */
package com.oblelia.oblelia_mobile_android.settings.activities;

import android.os.Bundle;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomNavigationBar;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;

public class SettingsActivity extends BaseActivity {

    /**
     * Acts only when the intent carries is_deep_link_flag set to true, which also means an extras
     * bundle exists for the getExtras call below. A null, empty or unrecognized action name
     * switches nothing.
     */
    private int checkDeepLink() {
        int res=0;
        if(intent.getBooleanExtra("is_deep_link_flag",false)) {
            String action = intent.getExtras().getString("action");
            if (action!=null && !action.equals("")) {

                Fragments frag = Fragments.getFragmentByName(action);
                if(frag!=null) {
                    switchActivity(frag);
                }

            }

        }

        return res;
    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void onBackOnline() {

    }

    @Override
    protected void setAnalyticsParams() {
        setEventAction4GA("Open");
        setEventLabel4GA(String.valueOf(0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is recorded before super.onCreate, so it is already set when the base
        // onCreate runs.
        setLayoutId(R.layout.activity_settings);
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
    public void onBackPressed() {
        super.onBackPressed();

    }

    private void closeFragment() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    protected void initializeTabBar() {
        // When the layout has no navigation bar, both theming and the base tab-bar setup are
        // skipped.
        if (navigationBar != null) {
            navigationBar.setTheme(Enums.ThemeType.DARK);
            super.initializeTabBar();
        }
    }
}
