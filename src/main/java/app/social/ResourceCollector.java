/*
 * A flow collector that forwards each emitted Resource to one of two LiveData fields on
 * SocialBetsViewModel. Type 0 sends it to errorLiveData; any other type sends it to
 * eventsLiveData. emit returns Unit without suspending.
 */
package app.social;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResourceCollector implements FlowCollector {
    public final int type;
    public final SocialBetsViewModel viewModel;

    public ResourceCollector(SocialBetsViewModel socialBetsViewModel, int i) {
        this.type = i;
        this.viewModel = socialBetsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                // postValue lets emission happen off the main thread. Observers get the value on
                // the main thread, and a later post before delivery replaces the earlier one.
                this.viewModel.errorLiveData.postValue((Resource) obj);
                return Unit.INSTANCE;
            default:
                this.viewModel.eventsLiveData.postValue((Resource) obj);
                return Unit.INSTANCE;
        }
    }
}
