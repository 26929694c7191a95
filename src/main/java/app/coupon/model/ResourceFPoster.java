/*
 * Puts each Resource it receives into ProfileViewModel's followersPage. invoke makes a copy of the
 * lambda with the Resource bound to value, then runs invokeSuspend directly with Unit. That step
 * returns Unit without suspending.
 */
package app.coupon.model;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.extensions.ViewExtensionsKt;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;

import kotlin.Unit;

public final class ResourceFPoster extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final ProfileViewModel repository;

    public ResourceFPoster(ProfileViewModel repository, Continuation continuation2) {
        super(2, continuation2);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        ResourceFPoster poster = new ResourceFPoster(repository, continuation2);
        poster.value = value;
        return poster;
    }

    @Override
    public final Object invoke(Object objectRef, Object continuation2) {
        // create binds the argument to a new instance, so invoke leaves this object's own value
        // unchanged.
        ResourceFPoster poster = (ResourceFPoster)create((Resource)objectRef, (Continuation)continuation2);
        Unit unit = Unit.INSTANCE;
        poster.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object objectObj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(objectObj);

		Resource resource = (Resource)value;
		// postValue hands the Resource to the main thread, so observers see it later, and a newer
		// post made before delivery replaces it.
		repository.followersPage.postValue(resource);

        return Unit.INSTANCE;
    }
}
