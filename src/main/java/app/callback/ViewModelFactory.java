package app.callback;

import D9.b_2;

public final class ViewModelFactory implements b_2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final Object get() {
        return new StateViewModel();
    }
}
