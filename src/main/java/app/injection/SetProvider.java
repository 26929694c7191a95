/*
 * Checks that a screen instance handed to injection has the expected class. The constructor fixes
 * an index, and each injectMembers call casts the instance to the screen class that index selects,
 * without setting anything on it.
 */
package app.injection;

import app.social.feed2.FilterDialogFragment;
import app.update.UpdateAppDialogFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsSheet;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialCouponsFilterDialog;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.PopularBetsFilterBottomSheet;

/**
 * The injector of the screens that have no injected members, for the activities after
 * MembersInjector2 and EmptyInjector: index modulo 6 picks the screen, which is only checked.
 */
public final class SetProvider implements MembersInjector {
    /**
     * Any int is accepted and only its remainder by 6 is used, so 1 and 7 both select
     * UpdateAppDialogFragment.
     */
    public final int index;

    public SetProvider(int index) {
        this.index = index;
    }

    @Override
    public void injectMembers(Object instance) {
        // Java's % keeps the index's sign, so -1 gives -1, matches no case and falls to default
        // just as 5 does. A cast to the wrong class throws ClassCastException, while a null
        // instance passes every cast.
        switch (index % 6) {
            case 0:
                FilterDialogFragment filterDialog = (FilterDialogFragment) instance;
                return;
            case 1:
                UpdateAppDialogFragment updateDialog = (UpdateAppDialogFragment) instance;
                return;
            case 2:
                PopularBetsFilterBottomSheet filterSheet = (PopularBetsFilterBottomSheet) instance;
                return;
            case 3:
                EventDetailsBottomSheetDialog detailsSheet = (EventDetailsBottomSheetDialog) instance;
                return;
            case 4:
                EventDetailsSheet eventDetailsSheet = (EventDetailsSheet) instance;
                return;
            default:
                SocialCouponsFilterDialog couponsFilter = (SocialCouponsFilterDialog) instance;
        }
    }
}
