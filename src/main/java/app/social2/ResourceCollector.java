package app.social2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.campaign2.CampaignViewModel;

import contactinfo.ContactInfoBottomSheet;

import contactinfo.ContactInfoViewModel;

import app.social2.FeedViewModel;

import com.oblelia.data.network.system.model.UnreadCountListResponse;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

/**
 * One collector serves several targets; kind decides both how value is cast and which target type
 * receives it, so kind and target must be paired at construction.
 */
public final class ResourceCollector implements FlowCollector {

    public final int kind;
    public final Object target;

    public ResourceCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Any kind outside 0 to 4 falls to the default branch and treats target as a
        // FeedViewModel.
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
                        // A missing response yields no update rather than a null count.
                        Integer valueOf = unreadCountListResponse != null ? new Integer(unreadCountListResponse.getLiveStreamEventCount()) : null;
                        // Counts above zero are posted as text, zero or below as an empty string,
                        // e.g. 3 gives "3", 0 gives "".
                        if (valueOf != null) {
                            ((EventViewModel) target).searchText.postValue(valueOf.intValue() > 0 ? valueOf.toString() : "");
                        }
                    }
                } catch (CancellationException e) {
                    // A CancellationException here is printed and not rethrown, so emit still
                    // returns normally.
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 2:

                Resource resource = (Resource) value;
                ((CampaignViewModel) target).errorMessage.postValue(resource.getMessage());
                return Unit.INSTANCE;

            case 3:
                // Only true dismisses the sheet; false is ignored, and null would throw on
                // unboxing.
                if (((Boolean) value).booleanValue()) {
                    ((ContactInfoBottomSheet) target).dismiss();
                }
                return Unit.INSTANCE;

            case 4: {
                Status status = ((Resource) value).getStatus();
                int ordinal = status.ordinal();
                // Status ordinal 2 leaves loading untouched; ordinals 0, 1 and 3 all set it to
                // true.
                if (ordinal == 2) {
                    return Unit.INSTANCE;
                }
                MutableStateFlow loading = ((ContactInfoViewModel) target).loading;
                switch (ordinal) {
                    case 0: {
                        Boolean bool = Boolean.TRUE;
                        loading.setValue(bool);
                        return Unit.INSTANCE;
                    }
                    case 1: {
                        Boolean bool2 = Boolean.TRUE;
                        loading.setValue(bool2);
                        return Unit.INSTANCE;
                    }
                    case 3: {
                        Boolean bool3 = Boolean.TRUE;
                        loading.setValue(bool3);
                        return Unit.INSTANCE;
                    }
                    default:
                        // Any other ordinal throws NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                }
            }
            default:
                Resource resource2 = (Resource) value;
                ((FeedViewModel) target).results.postValue(resource2);
                return Unit.INSTANCE;
        }
    }
}
