/*
 * A suspend lambda that stores each Resource it is invoked with into the ranking view model's
 * errorState. create captures the Resource argument in a fresh instance, and invoke starts that
 * instance at once. invokeSuspend then writes the Resource with setValue and never suspends.
 */
package app.social;

import com.oblelia.data.util.Resource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResourceSetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, before invokeSuspend reads it. It stays null on an instance built
     * directly by the constructor.
     */
    public Object resource;
    public final RankingViewModel viewModel;

    public ResourceSetLambda(RankingViewModel rankingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rankingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResourceSetLambda resourceSetLambda = new ResourceSetLambda(this.viewModel, continuation);
        resourceSetLambda.resource = obj;
        return resourceSetLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResourceSetLambda) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before any state is written.
        ResultKt.throwOnFailure(obj);
        this.viewModel.errorState.setValue((Resource) this.resource);
        return Unit.INSTANCE;
    }
}
