/*
 * Coroutine lambda that takes a Triple of three Booleans and sets the view model's flagLiveData to
 * true when any of them is true. create stores the Triple in value on a fresh instance. invoke
 * builds one such instance per call and runs invokeSuspend straight away.
 */
package app.social2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Triple;

import kotlin.Unit;

import app.extensions.ViewExtensionsKt;

public final class ButtonStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ButtonStateViewModel viewModel;
    /**
     * Set only by create; invokeSuspend reads it back as the Triple.
     */
    public Object value;

    public ButtonStateUpdater(ButtonStateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ButtonStateUpdater buttonStateUpdater = new ButtonStateUpdater(viewModel, continuation);
        buttonStateUpdater.value = obj;
        return buttonStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ButtonStateUpdater buttonStateUpdater = (ButtonStateUpdater) create((Triple) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke always returns Unit.INSTANCE.
        buttonStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensionsKt.throwIfFailure(obj);
        Triple booleanTriple = (Triple) this.value;
        boolean booleanValue = ((Boolean) booleanTriple.getFirst()).booleanValue();
        boolean booleanValue2 = ((Boolean) booleanTriple.getSecond()).booleanValue();
        boolean booleanValue3 = ((Boolean) booleanTriple.getThird()).booleanValue();
        // Example: (false, true, false) gives true and (false, false, false) gives false. A null
        // component fails on unboxing, and setValue must be called on the main thread.
        this.viewModel.flagLiveData.setValue(Boolean.valueOf(booleanValue || booleanValue2 || booleanValue3));
        return Unit.INSTANCE;
    }
}
