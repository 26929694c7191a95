package app.remote;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.AvatarResponse;

/**
 * Unwraps two levels: the BaseResponse data as an AvatarResponse, then that object's avatar list.
 */
public final class AvatarsExtractor extends Da.h_2 implements Ka.o_2 {
    public Object response;

    public AvatarsExtractor(int i, Ba.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Ba.f_2 create(Object obj, Ba.f_2 continuation) {
        AvatarsExtractor avatarsExtractor = new AvatarsExtractor(2, continuation);
        avatarsExtractor.response = obj;
        return avatarsExtractor;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AvatarsExtractor) create((BaseResponse) obj, (Ba.f_2) continuation)).invokeSuspend(ya.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ca.a coroutineSingletons = Ca.a.COROUTINE_SUSPENDED;
        m5.c_2.B(obj);
        // Throws ClassCastException if the data is not an AvatarResponse, and NullPointerException
        // if the data is null.
        return ((AvatarResponse) ((BaseResponse) this.response).getData()).getAvatars();
    }
}
