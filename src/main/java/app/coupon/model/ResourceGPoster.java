/*
 * Puts each Resource it receives into ProfileViewModel's followingPage. invoke builds a new
 * instance through create with the Resource stored in value, then calls invokeSuspend on it with
 * Unit, which returns Unit in one step.
 */
package app.coupon.model;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.extensions.ViewExtensionsKt;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;

import kotlin.Unit;

public final class ResourceGPoster extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final ProfileViewModel repository;

    public ResourceGPoster(ProfileViewModel repository, Continuation continuation2) {
        super(2, continuation2);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        ResourceGPoster poster = new ResourceGPoster(repository, continuation2);
        poster.value = value;
        return poster;
    }

    @Override
    public final Object invoke(Object objectRef, Object continuation2) {
        // The copy carries the argument, so repeated invoke calls never overwrite this instance's
        // value field.
        ResourceGPoster poster = (ResourceGPoster)create((Resource)objectRef, (Continuation)continuation2);
        Unit unit = Unit.INSTANCE;
        poster.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object objectObj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(objectObj);

		Resource resource = (Resource)value;
		// Delivery through postValue happens later on the main thread, and only the latest of
		// several quick posts is guaranteed to reach observers.
		repository.followingPage.postValue(resource);

        return Unit.INSTANCE;
    }
}
