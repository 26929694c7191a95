/*
 * Keeps the user on a no-connection screen until the connection is back. The try-again button
 * finishes with RESULT_OK only when the application reports a connection. The back button goes
 * through the same check, so neither leaves the screen while offline.
 */
package com.oblelia.oblelia_mobile_android.helpers.bases;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton_new;

public class NoInternetActivity extends BaseActivity {

    private CustomButton_new tryAgainButton;

    public NoInternetActivity() {
        setLayoutId(R.layout.activity_no_internet);
        resetApiService();
    }

    @Override
    protected void bindScreen() {
        // empty
    }

    @Override
    protected void initializeScreenObjects() {
        final Intent returnIntent = new Intent();
        tryAgainButton = findViewById(R.id.try_again_button);
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While still offline, the click does nothing and the screen stays open for
                // another try.
                if (ObleliaApplication.getInstance().isConnected()) {
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        tryAgainButton.performClick();
    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void onBackOnline() {

    }

    @Override
    protected void setAnalyticsParams() {
        setEventCategory4GA("No Internet Screen");
        setEventAction4GA("Open");
        // The analytics label is the text "0".
        setEventLabel4GA(String.valueOf(0));
    }
}
