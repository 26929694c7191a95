package app.binding.holder;

/** Holds the bet-slip sheet's state binding (its content part) for JalveDorSheetBinding. */
public final class ViewModelLazy {
    public final Object divider;

    public ViewModelLazy(Object divider) {
        this.divider = divider;
    }
}
