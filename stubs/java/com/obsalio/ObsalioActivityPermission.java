// Stand-in for the Obsalio SDK's permission screen (the SDK is not served by any registry): asks for the
// background location permission and closes.
package com.obsalio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

public final class ObsalioActivityPermission extends Activity {
    public static final int BACKGROUND_LOCATION_PERMISSION = 1;
    private static final String KEY_TYPE = "type";

    public static Intent newIntent(Context context, int type) {
        return new Intent(context, ObsalioActivityPermission.class)
                .putExtra(KEY_TYPE, type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra(KEY_TYPE, 0) == BACKGROUND_LOCATION_PERMISSION) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 1);
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        finish();
    }
}
