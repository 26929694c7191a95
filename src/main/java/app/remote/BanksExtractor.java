/*
 * Coroutine step that turns the BanksResponse carried as data in a BaseResponse into whatever
 * BanksResponseKt.toBanks returns. Each invoke builds a fresh instance through create, stores the
 * BaseResponse in response and runs invokeSuspend at once. The Unit.INSTANCE it passes is not a
 * failed Result, so throwOnFailure lets it through.
 */
package app.remote;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BanksResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BanksResponseKt;

public final class BanksExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    public BanksExtractor(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BanksExtractor banksExtractor = new BanksExtractor(2, continuation);
        banksExtractor.response = obj;
        return banksExtractor;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BanksExtractor) create((BaseResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Data of a type other than BanksResponse throws ClassCastException before toBanks is
        // reached.
        return BanksResponseKt.toBanks((BanksResponse) ((BaseResponse) this.response).getData());
    }
}
