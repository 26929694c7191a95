/*
 * Turns each Resource from a new-feeds-count flow into LiveData posts on a SocialFeedsViewModel.
 * Loading marks the page as not loaded and as loading. Success clears loading, marks the page
 * loaded and may post a count. Error clears loading and posts the API exception, and any other
 * kind of Resource throws NoWhenBranchMatchedException.
 */
package app.social3;

import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountResponse;
import com.oblelia.data.util.Resource;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SocialCouponsCollector implements FlowCollector {

    public final SocialFeedsViewModel viewModel;

    public SocialCouponsCollector(SocialFeedsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        Resource resource = (Resource) value;

        if (resource instanceof Resource.Loading) {
            this.viewModel.isPageLoaded().postValue(Boolean.FALSE);
            this.viewModel.isLoading().postValue(Boolean.TRUE);
        } else if (resource instanceof Resource.Success) {
            this.viewModel.isLoading().postValue(Boolean.FALSE);
            this.viewModel.isPageLoaded().postValue(Boolean.TRUE);
            SocialCouponsNewFeedsCountResponse feedsCount = (SocialCouponsNewFeedsCountResponse) ((Resource.Success) resource).getData();
            // When the response has no data, only the flags change and newFeedsLive keeps its old
            // value.
            if (feedsCount != null) {
                // The bubble reads the answer's count beside the request it answers.
                com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountModel request = this.viewModel.getNewFeedsCount();
                // toIntOrNull turns a count of "12" into 12 and a non-numeric count such as "abc"
                // into null, so the posted model then carries no count.
                this.viewModel.newFeedsLive.postValue(new com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountModel(request.getFilterId(), request.getSubFilterId(), request.getLast(), kotlin.text.StringsKt.toIntOrNull(feedsCount.getCount())));
            }
        } else {
            if (!(resource instanceof Resource.Error)) {
                throw new NoWhenBranchMatchedException();
            }
            this.viewModel.isLoading().postValue(Boolean.FALSE);
            // isPageLoaded keeps whatever value it had before on Error.
            this.viewModel.getExceptionLiveData().postValue(((Resource.Error) resource).getApiException());
        }

        return Unit.INSTANCE;
    }
}
