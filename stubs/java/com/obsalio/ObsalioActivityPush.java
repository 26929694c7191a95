// Stand-in for the Obsalio SDK's push screen (the SDK is not served by any registry): a tapped push
// notification opens it, it hands the push intent to NMPushActionUtil and closes.
package com.obsalio;

import android.app.Activity;
import android.os.Bundle;

public final class ObsalioActivityPush extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NMPushActionUtil.INSTANCE.executePush(this, getIntent());
        finish();
    }
}
