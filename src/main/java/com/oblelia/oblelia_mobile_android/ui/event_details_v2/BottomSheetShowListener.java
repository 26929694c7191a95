/*
 * Dialog show listener that hands the owning EventDetailsBottomSheetDialog and the shown dialog to
 * the static configureDialogSheet, so the sheet is set up only once the dialog is actually on
 * screen.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.n_2;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final EventDetailsBottomSheetDialog fragment;
    public final n_2 dialog;

    public BottomSheetShowListener(EventDetailsBottomSheetDialog eventDetailsBottomSheetDialog, n_2 bottomSheetDialog) {
        this.fragment = eventDetailsBottomSheetDialog;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        EventDetailsBottomSheetDialog.configureDialogSheet(this.fragment, this.dialog);
    }
}
