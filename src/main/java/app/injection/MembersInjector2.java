/*
 * Checks that an injected object has the dialog or sheet type that its kind selects, and does
 * nothing more: each case casts obj and writes no fields. A mismatch throws ClassCastException,
 * while a null obj passes every cast.
 */
package app.injection;

import app.social.feed2.FilterDialogFragment;
import app.update.UpdateAppDialogFragment;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.PopularBetsFilterBottomSheet;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsSheet;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialCouponsFilterDialog;

/**
 * Maps kind to one of six dialog or sheet types, repeating every six values. kind % 6 gives 0
 * FilterDialogFragment, 1 UpdateAppDialogFragment, 2 PopularBetsFilterBottomSheet, 3
 * EventDetailsBottomSheetDialog, 4 EventDetailsSheet, 5 SocialCouponsFilterDialog. For example, kind 14
 * gives 2, a PopularBetsFilterBottomSheet.
 */
public final class MembersInjector2 implements inject.Injector {
    /**
     * Read only by injectMembers; the explicit cases cover 0 through 28, so the six-step cycle
     * described above holds only in that range.
     */
    public final int kind;

    /**
     * No dependencies are taken, since no case reads anything besides kind and obj.
     */
    public MembersInjector2(int kind) {
        this.kind = kind;
    }

    /**
     * Returns normally when obj matches the selected type or is null; otherwise the cast throws,
     * and the caller's injection stops at that point.
     */
    @Override public void injectMembers(Object obj) {
        switch (this.kind) {
            // Kinds 0, 6, 12, 18 and 24 all cast to FilterDialogFragment.
            case 0:

                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) obj;

                break;
            // Kinds 1, 7, 13, 19 and 25 select UpdateAppDialogFragment.
            case 1:

                UpdateAppDialogFragment updateAppDialogFragment = (UpdateAppDialogFragment) obj;

                break;
            // Kind 2, and every sixth value after it up to 26, selects
            // PopularBetsFilterBottomSheet.
            case 2:

                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet = (PopularBetsFilterBottomSheet) obj;

                break;
            // Kinds 3, 9, 15, 21 and 27 select EventDetailsBottomSheetDialog.
            case 3:

                EventDetailsBottomSheetDialog eventDetailsBottomSheet = (EventDetailsBottomSheetDialog) obj;

                break;
            // Kinds 4, 10, 16, 22 and 28 select EventDetailsSheet; 28 is the last explicit case.
            case 4:

                EventDetailsSheet eventDetailsSheet = (EventDetailsSheet) obj;

                break;
            // Kind 5 and its repeats 11, 17 and 23 select SocialCouponsFilterDialog, the same type
            // the default branch uses.
            case 5:

                SocialCouponsFilterDialog socialCouponsFilterDialog = (SocialCouponsFilterDialog) obj;

                break;
            // From here on, each case repeats the one six below it, so changing a type means
            // editing every repeat to keep the cycle intact.
            case 6:

                FilterDialogFragment filterDialogFragment2 = (FilterDialogFragment) obj;

                break;
            case 7:

                UpdateAppDialogFragment updateAppDialogFragment2 = (UpdateAppDialogFragment) obj;

                break;
            case 8:

                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet2 = (PopularBetsFilterBottomSheet) obj;

                break;
            case 9:

                EventDetailsBottomSheetDialog eventDetailsBottomSheet2 = (EventDetailsBottomSheetDialog) obj;

                break;
            case 10:

                EventDetailsSheet eventDetailsSheet2 = (EventDetailsSheet) obj;

                break;
            case 11:

                SocialCouponsFilterDialog socialCouponsFilterDialog2 = (SocialCouponsFilterDialog) obj;

                break;
            case 12:

                FilterDialogFragment filterDialogFragment3 = (FilterDialogFragment) obj;

                break;
            case 13:

                UpdateAppDialogFragment updateAppDialogFragment3 = (UpdateAppDialogFragment) obj;

                break;
            case 14:

                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet3 = (PopularBetsFilterBottomSheet) obj;

                break;
            case 15:

                EventDetailsBottomSheetDialog eventDetailsBottomSheet3 = (EventDetailsBottomSheetDialog) obj;

                break;
            case 16:

                EventDetailsSheet eventDetailsSheet3 = (EventDetailsSheet) obj;

                break;
            case 17:

                SocialCouponsFilterDialog socialCouponsFilterDialog3 = (SocialCouponsFilterDialog) obj;

                break;
            case 18:

                FilterDialogFragment filterDialogFragment4 = (FilterDialogFragment) obj;

                break;
            case 19:

                UpdateAppDialogFragment updateAppDialogFragment4 = (UpdateAppDialogFragment) obj;

                break;
            case 20:

                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet4 = (PopularBetsFilterBottomSheet) obj;

                break;
            case 21:

                EventDetailsBottomSheetDialog eventDetailsBottomSheet4 = (EventDetailsBottomSheetDialog) obj;

                break;
            case 22:

                EventDetailsSheet eventDetailsSheet4 = (EventDetailsSheet) obj;

                break;
            case 23:

                SocialCouponsFilterDialog socialCouponsFilterDialog4 = (SocialCouponsFilterDialog) obj;

                break;
            // Kind 24 opens the last pass, which ends at 28, with the default standing in for 29.
            case 24:

                FilterDialogFragment filterDialogFragment5 = (FilterDialogFragment) obj;

                break;
            case 25:

                UpdateAppDialogFragment updateAppDialogFragment5 = (UpdateAppDialogFragment) obj;

                break;
            case 26:

                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet5 = (PopularBetsFilterBottomSheet) obj;

                break;
            case 27:

                EventDetailsBottomSheetDialog eventDetailsBottomSheet5 = (EventDetailsBottomSheetDialog) obj;

                break;
            case 28:

                EventDetailsSheet eventDetailsSheet5 = (EventDetailsSheet) obj;

                break;
            // Catches 29 and every value outside 0 to 28. Kind 30 casts to
            // SocialCouponsFilterDialog rather than FilterDialogFragment, and kind -1 does the
            // same, since no remainder is taken.
            default:

                SocialCouponsFilterDialog socialCouponsFilterDialog5 = (SocialCouponsFilterDialog) obj;

        }
    }
}
