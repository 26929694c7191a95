/*
 * Abstract data binding base for a bottom sheet layout that passes its container and label views
 * to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BottomSheetDialogNewBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX;
    
    public final LinearLayout container;
    
    public final TextView label;
    
    public BottomSheetDialogNewBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final LinearLayout container, final TextView label) {
        // The zero is the local field count, so the binding runtime watches no observable fields
        // for this layout.
        super(dataBindingComponent, view, 0);
        this.container = container;
        this.label = label;
    }
    
    static {
        DEFAULT_INDEX = 0;
    }
}
