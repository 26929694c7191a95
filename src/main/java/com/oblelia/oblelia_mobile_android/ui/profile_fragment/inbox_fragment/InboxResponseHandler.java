/*
 * Stores either an inbox message's content or a campaign on the inbox fragment, picked by kind. It
 * then redraws the fragment's toolbar and content and posts null back to the view-model result it
 * came from.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment;


import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign;
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessageContentResponse;


public final class InboxResponseHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Kind 0 treats the argument as message content, and any other value treats it as a Campaign.
     */
    public final int kind;
    public final InboxFragment fragment;

    public InboxResponseHandler(InboxFragment inboxFragment, int kind) {
        this.kind = kind;
        this.fragment = inboxFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                InboxMessageContentResponse inboxMessageContentResponse = (InboxMessageContentResponse) obj;
                // A null argument is skipped. If the null posted below reaches this handler again,
                // it does nothing.
                if (inboxMessageContentResponse != null) {
                    InboxFragment inboxFragment = this.fragment;
                    inboxFragment.inboxMessage = inboxMessageContentResponse;
                    // The field is assigned before updateToolbar and bindContent run, so both
                    // calls run with the new value already in place.
                    inboxFragment.updateToolbar();
                    inboxFragment.bindContent();
                    inboxFragment.getViewModel().messageContentResult.postValue(null);
                }
                break;
            default:
                Campaign campaign = (Campaign) obj;
                if (campaign != null) {
                    InboxFragment inboxFragment2 = this.fragment;
                    inboxFragment2.campaign = campaign;
                    inboxFragment2.updateToolbar();
                    inboxFragment2.bindContent();
                    inboxFragment2.getViewModel().campaignResult.postValue(null);
                }
                break;
        }
        // Both branches return Unit, including when the argument was null.
        return kotlin.Unit.INSTANCE;
    }
}
