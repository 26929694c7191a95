/*
 * Routes one emitted value, by kind, into a LiveData of the target view model. Kinds 0 and 2 and
 * the default branch post the Resource as it is. Kind 1 turns an unread-count answer into text.
 * target must be of the type its kind casts to, or the cast throws ClassCastException. Each branch
 * returns Unit.INSTANCE.
 */
package app.social2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.campaign2.CampaignViewModel;

import contactinfo.ContactInfoBottomSheet;

import contactinfo.ContactInfoViewModel;

import app.social.feed.FeedViewModel;

import com.oblelia.data.network.system.model.UnreadCountListResponse;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

/**
 * ResourceCollector's other roles (kinds 0 to 2 and the default branch), R8-merged with the contact-info sheet's
 * collectors: they post into members that other versions of the content, event, campaign and feed view models held.
 * Nothing in the app constructs them; the file is out of the build (README, social).
 */
abstract class ResourceCollectorOtherRoles {
    /**
     * kind picks the branch and target is the view model cast in it; both must be set before emit
     * is called.
     */
    int kind;
    Object target;

    final Object emit(Object value) {
        switch (kind) {
            case 0: {
                Resource resource = (Resource) value;
                ((ContentViewModel) target).contentResult.postValue(resource);
                return Unit.INSTANCE;
            }
            case 1: {
                try {
                    com.oblelia.data.util.Resource resource = (com.oblelia.data.util.Resource) value;
                    if (resource instanceof com.oblelia.data.util.Resource.Success) {
                        UnreadCountListResponse unreadCountListResponse = (UnreadCountListResponse) ((com.oblelia.data.util.Resource.Success) resource).getData();
                        // Only a Success with non-null data posts anything; loading, error and
                        // null data leave searchText unchanged. A count of 3 posts "3", and a
                        // count of 0 posts an empty string.
                        Integer valueOf = unreadCountListResponse != null ? new Integer(unreadCountListResponse.getLiveStreamEventCount()) : null;
                        if (valueOf != null) {
                            ((EventViewModel) target).searchText.postValue(valueOf.intValue() > 0 ? valueOf.toString() : "");
                        }
                    }
                } catch (CancellationException e) {
                    // A CancellationException raised in this branch is printed rather than
                    // rethrown, so emit still returns Unit.
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 2:

                Resource resource = (Resource) value;
                ((CampaignViewModel) target).errorMessage.postValue(resource);
                return Unit.INSTANCE;

            // Every kind other than 0, 1 and 2 lands here and casts target to FeedViewModel.
            default:
                Resource resource2 = (Resource) value;
                ((FeedViewModel) target).results.postValue(resource2);
                return Unit.INSTANCE;
        }
    }
}
