package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBaseBinding extends W.i_2 {

    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding(W.c_2 arg0, View arg1, ConstraintLayout rootLayout) {
        // Passes 0, as the other bindings without includes do.
        super(arg0, arg1, 0);
        this.rootLayout = rootLayout;
    }
}
