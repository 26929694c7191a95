/*
 * Holds the state for resuming SocialKingsViewModel.fetchBests. Each resume stores the incoming
 * result, sets the sign bit of label, and calls fetchBests again with this object.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

public final class KingsLoadContinuation extends Da.c_2 {
    public int label;
    public Object result;
    public SocialKingsViewModel savedViewModel;
    public final SocialKingsViewModel viewModelOwner;

    public KingsLoadContinuation(SocialKingsViewModel socialKingsViewModel, Da.c_2 continuation) {
        super(continuation);
        this.viewModelOwner = socialKingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModelOwner.fetchBests(null, this);
    }
}
