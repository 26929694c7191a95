// Stand-in for the Obsalio SDK's add-test-device screen (the SDK is not served by any registry):
// it shows a progress dialog while the request runs and a toast with the result.
package com.obsalio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

public class ObsalioActivityAddTestDevice extends Activity {
    private ProgressDialog progressDialog;

    public void showProgressDialog() {
        progressDialog = ProgressDialog.show(this, null, "...");
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void handleResponse(ObsalioError error) {
        Toast.makeText(this, error == null ? "OK" : error.getMessage(), Toast.LENGTH_LONG).show();
        if (error == null) {
            finish();
        }
    }
}
