/*
 * Coroutine step that takes a BaseResponse whose data is an AvatarResponse and returns that
 * response's avatars. invoke casts its first argument to BaseResponse and passes it to create,
 * which builds a new instance of arity 2 holding it in response. It then runs invokeSuspend on
 * that new instance, so no instance serves two calls.
 */
package app.remote;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.AvatarResponse;

public final class AvatarsExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    public AvatarsExtractor(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AvatarsExtractor avatarsExtractor = new AvatarsExtractor(2, continuation);
        avatarsExtractor.response = obj;
        return avatarsExtractor;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AvatarsExtractor) create((BaseResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Null data throws NullPointerException here, and data of another type throws
        // ClassCastException.
        return ((AvatarResponse) ((BaseResponse) this.response).getData()).getAvatars();
    }
}
