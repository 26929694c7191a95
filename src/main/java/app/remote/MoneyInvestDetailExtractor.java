package app.remote;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.MoneyInvestDetailResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.MoneyInvestDetailResponseKt;

/**
 * Converts the MoneyInvestDetailResponse held inside a BaseResponse into its detail model through
 * MoneyInvestDetailResponseKt.toMoneyInvestDetail.
 */
public final class MoneyInvestDetailExtractor extends Da.h_2 implements Ka.o_2 {
    public Object response;

    public MoneyInvestDetailExtractor(int i, Ba.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Ba.f_2 create(Object obj, Ba.f_2 continuation) {
        MoneyInvestDetailExtractor moneyInvestDetailExtractor = new MoneyInvestDetailExtractor(2, continuation);
        moneyInvestDetailExtractor.response = obj;
        return moneyInvestDetailExtractor;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MoneyInvestDetailExtractor) create((BaseResponse) obj, (Ba.f_2) continuation)).invokeSuspend(ya.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ca.a coroutineSingletons = Ca.a.COROUTINE_SUSPENDED;
        m5.c_2.B(obj);
        // The data must be a MoneyInvestDetailResponse, or the cast throws ClassCastException.
        // Each call builds a fresh instance, so stored responses are never shared.
        return MoneyInvestDetailResponseKt.toMoneyInvestDetail((MoneyInvestDetailResponse) ((BaseResponse) this.response).getData());
    }
}
