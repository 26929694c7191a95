/*
 * Click handling for BankAccountBottomSheet's buttons, chosen by kind. Kind 0 runs the sheet's
 * static deleteAccount, 1 records a cancel analytics event and closes the sheet, and any other
 * kind only closes it.
 */
package app.profile.payment;

import android.content.Context;
import android.view.View;

import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel;

import app.analytics.AnalyticsEvents;
import collections.ArrayUtils;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final BankAccountBottomSheet fragment;

    public DialogButtonListener(BankAccountBottomSheet bankAccountBottomSheet, int i2) {
        this.kind = i2;
        this.fragment = bankAccountBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        BankAccountBottomSheet bankAccountBottomSheet = this.fragment;
        switch (this.kind) {
            case 0:
                BankAccountBottomSheet.deleteAccount(bankAccountBottomSheet);
                return;
            case 1:
                Context context = bankAccountBottomSheet.getContext();
                // The analytics event needs a context, so a detached sheet skips it but is still
                // dismissed.
                if (context != null) {
                    AnalyticsEvents.sendCustomEvent(context, ArrayUtils.toList(AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_WITHDRAW, AnalyticsLabel.CATEGORY_DELETE_IBAN), AnalyticsLabel.ACTION_CLICKED_CONFIRMATION, AnalyticsLabel.LABEL_CANCEL);
                }
                // dismissAllowingStateLoss lets the sheet close even after its host has saved
                // instance state, where a plain dismiss would throw.
                bankAccountBottomSheet.dismissAllowingStateLoss();
                return;
            default:
                bankAccountBottomSheet.dismissAllowingStateLoss();
                return;
        }
    }
}
