/*
 * Shows a maintenance notice and keeps asking the server for its time until a call succeeds, then
 * finishes with RESULT_OK. A background thread watches the clock and fires one request whenever
 * the minute changes, and the back button fires one more request instead of leaving. On success
 * and in onDestroy the thread is interrupted, which ends its loop.
 */
package com.oblelia.oblelia_mobile_android.helpers.bases;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.settings.models.responses.ServerTimeResponse;

import java.util.Calendar;

public class MaintenanceActivity extends BaseActivity {

    private Thread thread;

    private CustomTextView titleView;
    private CustomTextView messageView;
    /**
     * Minute values come from Calendar.MINUTE, 0 to 59. lastMinute starts at 0, so the first
     * request goes out at once unless the screen opens during minute 0.
     */
    int lastMinute, currentMinute;

    /**
     * The layout id and the API service are prepared in the constructor, before any lifecycle
     * callback runs.
     */
    public MaintenanceActivity() {
        setLayoutId(R.layout.activity_maintenance_break);
        resetApiService();
    }

    @Override
    protected void bindScreen() {
        // empty
    }

    @Override
    protected void initializeScreenObjects() {
        Intent sourceIntent = getIntent();
        Calendar calendar = Calendar.getInstance();

        // polls the server once every new minute until it answers
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop checks the clock on every pass without sleeping. When the clock moves
                // from minute 40 to 41, it sends one request and then stays idle until minute 42.
                while (!Thread.currentThread().isInterrupted()) {
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    currentMinute = calendar.get(Calendar.MINUTE);
                    if (currentMinute != lastMinute) {
                        Log.d("MAINTENANCE", "lastMinute: " + lastMinute + " currentTime: " + currentMinute);
                        lastMinute = currentMinute;
                        checkServerStatus();
                    }
                }
            }
        });


        titleView = findViewById(R.id.title_view);
        messageView = findViewById(R.id.message_view);

        if (sourceIntent != null) {
            String title = sourceIntent.getStringExtra("title");
            String message = sourceIntent.getStringExtra("message");

            if (title != null) {
                titleView.setText(title);
            }

            if (message != null) {
                messageView.setText(message);
            }
        }

        // The thread starts only after the title and message extras are applied; an extra that is
        // left out keeps the layout's own text.
        thread.start();
        Log.d("MAINTENANCE", "lastMinute: " + lastMinute + " currentTime: " + currentMinute);
    }

    private void checkServerStatus() {
        final Intent returnIntent = new Intent();
        // Called from the polling thread and from the back button. Only a successful response ends
        // the screen; failures and error responses leave it open for the next minute's attempt.
        getApiService().doRequest(getRequest_Impl().getServerTime(), new ResponseListener<ServerTimeResponse>() {

            @Override
            public void onRetrofitSubmitted(ServerTimeResponse response) {
                if (thread != null) {
                    thread.interrupt();
                }
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
                Log.d("MAINTENANCE", "onRetrofitSubmitted: ");
            }

            @Override
            public void onRetrofitFailed(Throwable throwable) {

            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse response) {
                Log.d("MAINTENANCE", "onRetrofitSubmitError: ");
            }
        });
    }

    @Override
    public void onBackPressed() {

        checkServerStatus();
    }

    @Override
    protected void onDestroy() {
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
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
}
