/*
 * Kotlin suspend lambda that hides the crop activity's loading indicator. create builds a fresh
 * copy bound to the same activity, and invoke then runs that copy with Unit. The body never
 * suspends: it dismisses the activity's imageCache controller and returns Unit at once.
 */
package app.avatarupload;

import com.oblelia.oblelia_mobile_android.ui.CropViewActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import loading.LoadingController;

public final class CropViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropViewActivity $activity;

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new CropViewCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CropViewCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LoadingController loadingIndicator;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the dismiss step runs only on
        // success.
        ResultKt.throwOnFailure(obj);
        loadingIndicator = this.$activity.imageCache;
        // The activity's controller may not have been set, and in that case nothing is dismissed.
        if (loadingIndicator != null) {
            loadingIndicator.dismiss(this.$activity);
        }
        return Unit.INSTANCE;
    }

    public CropViewCoroutine(CropViewActivity cropViewActivity, Continuation continuation) {
        // The 2 is the lambda's arity, matching the two arguments invoke takes.
        super(2, continuation);
        this.$activity = cropViewActivity;
    }
}
