/*
 * Flow collector that forwards each emitted Resource to one of three LiveData fields on a
 * SocialViewModel, chosen by kind.
 */
package app.social2;

import kotlinx.coroutines.flow.FlowCollector;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class LiveDataCollector implements FlowCollector {

    /**
     * 0 selects socialResult and 1 selects rankingResult; any other value, including negative
     * ones, selects feedResult.
     */
    public final int kind;
    public final SocialViewModel viewModel;

    public LiveDataCollector(SocialViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {

        switch (kind) {
            case 0: {
                Resource resource = (Resource) value;
                // postValue lets emit run off the main thread. If several posts arrive before the
                // main thread runs them, only the last is delivered.
                viewModel.socialResult.postValue(resource);
                return Unit.INSTANCE;
            }
            case 1: {
                Resource resource = (Resource) value;
                viewModel.rankingResult.postValue(resource);
                return Unit.INSTANCE;
            }
            default: {
                Resource resource = (Resource) value;
                viewModel.feedResult.postValue(resource);
                return Unit.INSTANCE;
            }
        }
    }
}
