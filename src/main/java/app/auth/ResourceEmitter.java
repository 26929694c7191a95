/*
 * Forwards each emitted Resource from a flow into one of two LiveData fields of a TwoFaViewModel,
 * chosen by kind: 0 posts to loading, and any other value posts to error. postValue allows
 * emission from a background thread.
 */
package app.auth;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResourceEmitter implements FlowCollector {
    public final int kind;
    public final TwoFaViewModel owner;

    public ResourceEmitter(TwoFaViewModel twoFaViewModel, int kind) {
        this.kind = kind;
        owner = twoFaViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = kind;
        TwoFaViewModel twoFaViewModel = owner;
        switch (i) {
            case 0:
                twoFaViewModel.loading.postValue((Resource) obj);
                break;
            default:
                twoFaViewModel.error.postValue((Resource) obj);
                break;
        }
        // Returning Unit completes emit at once without suspending the flow.
        return Unit.INSTANCE;
    }
}
