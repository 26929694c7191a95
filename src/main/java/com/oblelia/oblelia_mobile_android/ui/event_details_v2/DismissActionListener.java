/*
 * Dialog dismiss listener whose action is chosen by switchingField, with thisRef cast to the type
 * that case needs. Case 0 sends a back press to the MainActivity of an EventDetailFragment, and
 * does nothing when getMainActivity returns null. Case 1 clears a Handler's queue, case 2 invokes
 * a DialogSupplier, and any other value invokes a Function0.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import android.content.DialogInterface;
import android.os.Handler;

import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BottomSheetDialogOption;

import app.evnetia.DialogSupplier;
import kotlin.jvm.functions.Function0;

public final class DismissActionListener implements DialogInterface.OnDismissListener {
    public final int switchingField;
    /**
     * Its runtime type must match switchingField, or onDismiss throws ClassCastException.
     */
    public final Object thisRef;

    public DismissActionListener(Object thisRef, int i) {
        this.switchingField = i;
        this.thisRef = thisRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.switchingField) {
            case 0:
                MainActivity mainActivity = ((EventDetailFragment) this.thisRef).getMainActivity();
                if (mainActivity != null) {
                    mainActivity.onBackPressed();
                    return;
                }
                return;
            case 1:
                BottomSheetDialogOption bottomSheetDialogOption = BaseSocialFeedFragment.option;
                ((Handler) this.thisRef).removeCallbacksAndMessages(null);
                return;
            case 2:
                ((DialogSupplier) this.thisRef).invoke();
                return;
            default:
                ((Function0) this.thisRef).invoke();
                return;
        }
    }
}
