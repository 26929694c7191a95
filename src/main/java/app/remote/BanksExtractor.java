package app.remote;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BanksResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BanksResponseKt;

/**
 * Converts the BanksResponse held inside a BaseResponse into the banks model through
 * BanksResponseKt.toBanks.
 */
public final class BanksExtractor extends Da.h_2 implements Ka.o_2 {
    public Object response;

    public BanksExtractor(int i, Ba.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Ba.f_2 create(Object obj, Ba.f_2 continuation) {
        BanksExtractor banksExtractor = new BanksExtractor(2, continuation);
        banksExtractor.response = obj;
        return banksExtractor;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BanksExtractor) create((BaseResponse) obj, (Ba.f_2) continuation)).invokeSuspend(ya.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ca.a coroutineSingletons = Ca.a.COROUTINE_SUSPENDED;
        m5.c_2.B(obj);
        // The data must be a BanksResponse, or the cast throws ClassCastException. A fresh
        // instance per call keeps responses from being shared.
        return BanksResponseKt.toBanks((BanksResponse) ((BaseResponse) this.response).getData());
    }
}
