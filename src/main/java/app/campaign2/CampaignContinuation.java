/*
 * Keeps the paused state of refreshCampaign on a CampaignViewModel and, on resume, stores the
 * delivered result and re-enters that method with itself as the continuation.
 */
package app.campaign2;

import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CampaignContinuation extends ContinuationImpl {

    public final CampaignViewModel owner;
    public CampaignViewModel repository;
    public Object result;
    public int label;
    public Campaign campaign;

    public CampaignContinuation(CampaignViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object flowResult) {
        this.result = flowResult;
        // The sign bit tells refreshCampaign that this is its own resumed frame, so it reuses this
        // object rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        CampaignViewModel vm = this.owner;
        return vm.refreshCampaign(this);
    }
}
