/*
 * Puts each Resource it receives into ProfileViewModel's pendingRequests. invoke makes a new
 * instance bound to the Resource through create and runs its invokeSuspend with Unit right away.
 * No suspension point is reached, so the call returns Unit.
 */
package app.coupon.model;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.extensions.ViewExtensionsKt;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;

import kotlin.Unit;

public final class ResourceHPoster extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final ProfileViewModel repository;

    public ResourceHPoster(ProfileViewModel repository, Continuation continuation2) {
        super(2, continuation2);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        ResourceHPoster poster = new ResourceHPoster(repository, continuation2);
        poster.value = value;
        return poster;
    }

    @Override
    public final Object invoke(Object objectRef, Object continuation2) {
        // Each call works on its own copy, so this instance's value stays as it was.
        ResourceHPoster poster = (ResourceHPoster)create((Resource) objectRef, (Continuation)continuation2);
        Unit unit = Unit.INSTANCE;
        poster.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object objectObj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(objectObj);

		Resource resource = (Resource) value;
		// The post is queued for the main thread, and an earlier unsent post is replaced if
		// another one arrives first.
		repository.pendingRequests.postValue(resource);

        return Unit.INSTANCE;
    }
}
