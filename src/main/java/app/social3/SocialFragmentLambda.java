/*
 * Supplies a value for a SocialFeedsFragment, and kind chooses which one: kinds 0 to 3 return the
 * fragment's view model factory, 4 returns the sub-filters of the filter list in its arguments,
 * and any other value sets up the logged-in view and returns Unit.
 */
package app.social3;

import android.os.Bundle;

import com.oblelia.data.model.social.filter_list.EvleTiaList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SocialFragmentLambda implements Function0 {

    public final SocialFeedsFragment fragment;
    public final int kind;

    public SocialFragmentLambda(SocialFeedsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        SocialFeedsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int clinit = SocialFeedsFragment.INITIAL_INDEX;
                return fragment.getViewModelFactory();
            case 1:
                int clinit2 = SocialFeedsFragment.INITIAL_INDEX;
                return fragment.getViewModelFactory();
            case 2:
                int clinit3 = SocialFeedsFragment.INITIAL_INDEX;
                return fragment.getViewModelFactory();
            case 3:
                int clinit4 = SocialFeedsFragment.INITIAL_INDEX;
                return fragment.getViewModelFactory();
            case 4:
                int clinit5 = SocialFeedsFragment.INITIAL_INDEX;
                Bundle args = fragment.getArguments();
                // With no arguments, or with no parcelable under "ARG_FILTER_LIST", the result is
                // null rather than an empty list.
                if (args == null) {
                    return null;
                }
                EvleTiaList filterList = (EvleTiaList) args.getParcelable("ARG_FILTER_LIST");
                if (filterList != null) {
                    return filterList.getSubFilters();
                }
                return null;
            default:
                int clinit6 = SocialFeedsFragment.INITIAL_INDEX;
                // Unlike the other kinds, this one changes the screen, and callers get only Unit
                // back.
                fragment.setupLoggedInView();
                return Unit.INSTANCE;
        }
    }
}
