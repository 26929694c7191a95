/*
 * Coroutine step that takes a BaseResponse carrying a MoneyInvestDetailResponse and returns what
 * MoneyInvestDetailResponseKt.toMoneyInvestDetail makes of it. invoke casts the argument to
 * BaseResponse, builds a fresh instance through create that keeps it in response, and runs
 * invokeSuspend at once, returning the mapped value without suspending.
 */
package app.remote;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.MoneyInvestDetailResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.MoneyInvestDetailResponseKt;

public final class MoneyInvestDetailExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the BaseResponse given to create; an instance built only by the constructor leaves it
     * null.
     */
    public Object response;

    public MoneyInvestDetailExtractor(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MoneyInvestDetailExtractor moneyInvestDetailExtractor = new MoneyInvestDetailExtractor(2, continuation);
        moneyInvestDetailExtractor.response = obj;
        return moneyInvestDetailExtractor;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MoneyInvestDetailExtractor) create((BaseResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Data of another type throws ClassCastException here.
        return MoneyInvestDetailResponseKt.toMoneyInvestDetail((MoneyInvestDetailResponse) ((BaseResponse) this.response).getData());
    }
}
