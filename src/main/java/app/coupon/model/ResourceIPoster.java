/*
 * Puts each Resource it receives into ProfileViewModel's blockedUsers. invoke creates a new
 * instance that holds the Resource in value, then runs invokeSuspend on it with Unit. Nothing
 * suspends, so Unit comes back at once.
 */
package app.coupon.model;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.extensions.ViewExtensionsKt;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;

import kotlin.Unit;

public final class ResourceIPoster extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final ProfileViewModel repository;

    public ResourceIPoster(ProfileViewModel repository, Continuation continuation2) {
        super(2, continuation2);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        ResourceIPoster poster = new ResourceIPoster(repository, continuation2);
        poster.value = value;
        return poster;
    }

    @Override
    public final Object invoke(Object objectRef, Object continuation2) {
        // create returns a new object, so the Resource lands on that copy and never on this one.
        ResourceIPoster poster = (ResourceIPoster)create((Resource)objectRef, (Continuation)continuation2);
        Unit unit = Unit.INSTANCE;
        poster.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object objectObj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(objectObj);

		Resource resource = (Resource)value;
		// Observers get the value later on the main thread, and a second post before that replaces
		// the first.
		repository.blockedUsers.postValue(resource);

        return Unit.INSTANCE;
    }
}
