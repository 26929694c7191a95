/*
 * Serves as an Injector that writes no fields: each instance holds one index, and injectMembers
 * only checks that the object it receives belongs to the type tied to that index. Six types repeat
 * across the thirty numbered indices in a fixed order. The index never changes after construction,
 * so one instance always checks the same type.
 */
package app.injection;

import app.di.Injector;
import app.social.feed2.FilterDialogFragment;
import app.update.UpdateAppDialogFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsSheet;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialCouponsFilterDialog;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.PopularBetsFilterBottomSheet;

/**
 * Holds no component or providers, unlike the other injectors here; its whole state is the index.
 */
public final class EmptyInjector implements Injector {
    /**
     * Read only by the switch in injectMembers and fixed once the constructor returns, so each
     * instance checks a single type for its lifetime.
     */
    public final int index;

    public EmptyInjector(int index) {
        this.index = index;
    }

    /**
     * Each case declares a local that it never reads, and no path changes the injector or the
     * argument.
     */
    @Override
    public void injectMembers(Object arg0) {
        // Types repeat every six indices from 0 to 29. Index mod 6 gives 0 FilterDialogFragment, 1
        // UpdateAppDialogFragment, 2 PopularBetsFilterBottomSheet, 3 EventDetailsBottomSheetDialog, 4
        // EventDetailsSheet, 5 SocialCouponsFilterDialog. For example, 14 mod 6 is 2, so index 14
        // expects PopularBetsFilterBottomSheet. The cast is the only effect: a mismatched argument
        // throws ClassCastException, while null passes through without error.
        switch (index) {
            case 0:
                FilterDialogFragment instance = (FilterDialogFragment) arg0;
                break;
            case 1:
                UpdateAppDialogFragment instance2 = (UpdateAppDialogFragment) arg0;
                break;
            case 2:
                PopularBetsFilterBottomSheet instance3 = (PopularBetsFilterBottomSheet) arg0;
                break;
            case 3:
                EventDetailsBottomSheetDialog instance4 = (EventDetailsBottomSheetDialog) arg0;
                break;
            case 4:
                EventDetailsSheet instance5 = (EventDetailsSheet) arg0;
                break;
            case 5:
                SocialCouponsFilterDialog instance6 = (SocialCouponsFilterDialog) arg0;
                break;
            // From here the same six casts appear again in the same order, so changing one type
            // means changing it in every group of six.
            case 6:
                FilterDialogFragment instance7 = (FilterDialogFragment) arg0;
                break;
            case 7:
                UpdateAppDialogFragment instance8 = (UpdateAppDialogFragment) arg0;
                break;
            case 8:
                PopularBetsFilterBottomSheet instance9 = (PopularBetsFilterBottomSheet) arg0;
                break;
            case 9:
                EventDetailsBottomSheetDialog instance10 = (EventDetailsBottomSheetDialog) arg0;
                break;
            case 10:
                EventDetailsSheet instance11 = (EventDetailsSheet) arg0;
                break;
            case 11:
                SocialCouponsFilterDialog instance12 = (SocialCouponsFilterDialog) arg0;
                break;
            case 12:
                FilterDialogFragment instance13 = (FilterDialogFragment) arg0;
                break;
            case 13:
                UpdateAppDialogFragment instance14 = (UpdateAppDialogFragment) arg0;
                break;
            case 14:
                PopularBetsFilterBottomSheet instance15 = (PopularBetsFilterBottomSheet) arg0;
                break;
            case 15:
                EventDetailsBottomSheetDialog instance16 = (EventDetailsBottomSheetDialog) arg0;
                break;
            case 16:
                EventDetailsSheet instance17 = (EventDetailsSheet) arg0;
                break;
            case 17:
                SocialCouponsFilterDialog instance18 = (SocialCouponsFilterDialog) arg0;
                break;
            case 18:
                FilterDialogFragment instance19 = (FilterDialogFragment) arg0;
                break;
            case 19:
                UpdateAppDialogFragment instance20 = (UpdateAppDialogFragment) arg0;
                break;
            case 20:
                PopularBetsFilterBottomSheet instance21 = (PopularBetsFilterBottomSheet) arg0;
                break;
            case 21:
                EventDetailsBottomSheetDialog instance22 = (EventDetailsBottomSheetDialog) arg0;
                break;
            case 22:
                EventDetailsSheet instance23 = (EventDetailsSheet) arg0;
                break;
            case 23:
                SocialCouponsFilterDialog instance24 = (SocialCouponsFilterDialog) arg0;
                break;
            case 24:
                FilterDialogFragment instance25 = (FilterDialogFragment) arg0;
                break;
            case 25:
                UpdateAppDialogFragment instance26 = (UpdateAppDialogFragment) arg0;
                break;
            case 26:
                PopularBetsFilterBottomSheet instance27 = (PopularBetsFilterBottomSheet) arg0;
                break;
            case 27:
                EventDetailsBottomSheetDialog instance28 = (EventDetailsBottomSheetDialog) arg0;
                break;
            case 28:
                EventDetailsSheet instance29 = (EventDetailsSheet) arg0;
                break;
            // Catches every index other than 0 to 28, so 29, 35 and negative values such as -1 all
            // expect SocialCouponsFilterDialog. The mod 6 pattern holds only up to 29: 35 mod 6 is
            // 5 and fits, but 30 mod 6 is 0 and still lands here instead of expecting
            // FilterDialogFragment.
            default:
                SocialCouponsFilterDialog instance30 = (SocialCouponsFilterDialog) arg0;
                break;
        }
    }
}
