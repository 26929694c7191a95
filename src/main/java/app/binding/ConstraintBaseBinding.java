/*
 * Abstract data binding whose root is a ConstraintLayout kept in rootLayout; it observes no
 * fields, so its field count is 0.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding(androidx.databinding.DataBindingComponent arg0, View arg1, ConstraintLayout rootLayout) {
        super(arg0, arg1, 0);
        this.rootLayout = rootLayout;
    }
}
