/*
 * Handles one Resource result of the social bests request for a SocialFeedsFragment as a coroutine
 * body. create stores the value in resource, and invoke builds such a copy and runs it at once. On
 * Success it gives the results list to the feed adapter, refreshes it, registers a layout listener
 * and updates feed visibility using flag. On Error it only hides the loading indicator, and any
 * other kind of Resource changes nothing.
 */
package app.social3;

import app.binding.FragmentSocialBinding;

import app.listeners.LayoutChangeListener;

import com.oblelia.data.model.socialnew.kings.SocialBestsResponseData;
import com.oblelia.data.util.Resource;

import java.util.Collection;
import java.util.List;

import feed.SocialFeedAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SocialBestsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SocialFeedsFragment fragment;
    public final boolean flag;
    public Object resource;

    public SocialBestsLambda(SocialFeedsFragment fragment, boolean flag, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public Continuation create(Object pendingResult, Continuation completion) {
        SocialBestsLambda fn = new SocialBestsLambda(this.fragment, this.flag, completion);
        // The value handed to create is the Resource that this copy reads later in invokeSuspend.
        fn.resource = pendingResult;
        return fn;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        SocialBestsLambda fn = (SocialBestsLambda) create((Resource) value, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        fn.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Resource resource = (Resource) this.resource;

        if (resource instanceof Resource.Success) {
            List responseUsers;
            SocialBestsResponseData data = (SocialBestsResponseData) ((Resource.Success) resource).getData();
            // If there is no data or no results, the list falls back to an empty list.
            if (data == null || (responseUsers = data.getResults()) == null) {
                responseUsers = kotlin.collections.CollectionsKt.emptyList();
            }
            SocialFeedAdapter adapter = this.fragment.getFeedAdapter();
            SocialFeedsFragment fragment = this.fragment;
            boolean authFlag = fragment.loggedIn;
            adapter.getClass();
            // isRefreshing is static, so this login flag reaches every SocialFeedAdapter, while
            // isSignedIn sets only this adapter.
            SocialFeedAdapter.isRefreshing = authFlag;
            adapter.isSignedIn = authFlag;
            SocialFeedAdapter adapter2 = fragment.getFeedAdapter();
            // toMutableList copies the results into a new list, so later changes made by the
            // adapter leave the response data untouched.
            adapter2.winnerUsers = kotlin.collections.CollectionsKt.toMutableList((Collection) responseUsers);
            adapter2.refresh();
            ((FragmentSocialBinding) this.fragment.getBinding2()).feedList.addOnLayoutChangeListener(new LayoutChangeListener(this.fragment, 4));
            SocialFeedsFragment.updateFeedVisibility(this.fragment, this.flag);
            // Loading is hidden only after the adapter, the listener and the visibility have been
            // updated.
            this.fragment.hideLoading();
        } else if (resource instanceof Resource.Error) {
            int clinit = SocialFeedsFragment.INITIAL_INDEX;
            this.fragment.hideLoading();
        }

        return Unit.INSTANCE;
    }
}
