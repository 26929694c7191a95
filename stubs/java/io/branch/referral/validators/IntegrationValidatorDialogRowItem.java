// Stand-in for Branch's integration-validator dialog row (io.branch.sdk.android:library 5.2.0 has no such class):
// a row view of the validator dialog. The app's code reads the shared `c` (the row's "more info" link text).
package io.branch.referral.validators;

import android.content.Context;
import android.widget.LinearLayout;

public class IntegrationValidatorDialogRowItem extends LinearLayout {
    public static String c;

    public IntegrationValidatorDialogRowItem(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }
}
