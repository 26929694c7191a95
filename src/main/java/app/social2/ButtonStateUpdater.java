package app.social2;

import Da.h_2;

import Ka.o_2;

import Ba.f_2;

import ya.l_2;

import ya.n_2;

import app.extensions.ViewExtensionsKt;

/**
 * Folds three Boolean flags into one: flagLiveData becomes true when any of them is true.
 */
public final class ButtonStateUpdater extends h_2 implements o_2 {

    public final ButtonStateViewModel viewModel;
    public Object value;

    public ButtonStateUpdater(ButtonStateViewModel viewModel, f_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        ButtonStateUpdater buttonStateUpdater = new ButtonStateUpdater(viewModel, continuation);
        // The incoming triple is stored on the new instance because invokeSuspend reads it from
        // value.
        buttonStateUpdater.value = obj;
        return buttonStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ButtonStateUpdater buttonStateUpdater = (ButtonStateUpdater) create((l_2) obj, (f_2) obj2);
        n_2 unit = n_2.a;
        // The result of invokeSuspend is discarded; invoke always returns n_2.a.
        buttonStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ca.a coroutineSingletons = Ca.a.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(obj);
        l_2 booleanTriple = (l_2) this.value;
        // Each component must be a non-null Boolean, or unboxing throws.
        boolean booleanValue = ((Boolean) booleanTriple.a).booleanValue();
        boolean booleanValue2 = ((Boolean) booleanTriple.b).booleanValue();
        boolean booleanValue3 = ((Boolean) booleanTriple.c).booleanValue();
        this.viewModel.flagLiveData.setValue(Boolean.valueOf(booleanValue || booleanValue2 || booleanValue3));
        return n_2.a;
    }
}
