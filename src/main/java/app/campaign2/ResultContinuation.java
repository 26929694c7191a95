/*
 * Resumes fetchCampaign on a CampaignViewModel: the delivered result is saved here and the method
 * is re-entered with this object as its continuation.
 */
package app.campaign2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public final CampaignViewModel owner;
    public Object result;
    public int label;

    public ResultContinuation(CampaignViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object flowResult) {
        this.result = flowResult;
        this.label |= Integer.MIN_VALUE;
        // The null first argument is what the resumed call receives; the flagged label makes
        // fetchCampaign carry on from the state held in this object.
        return this.owner.fetchCampaign(null, this);
    }
}
