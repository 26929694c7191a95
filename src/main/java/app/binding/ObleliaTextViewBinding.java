/*
 * Abstract data binding base holding a text view and the string variable that subclasses bind into
 * it; it declares no observable fields.
 */
package app.binding;

import android.view.View;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public abstract class ObleliaTextViewBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX;
    
    /**
     * Set by the subclass's setVariable.
     */
    public String text;
    
    public final ObleliaTextView textView;
    
    public ObleliaTextViewBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final ObleliaTextView textView) {
        super(dataBindingComponent, view, 0);
        this.textView = textView;
    }
    
    static {
        DEFAULT_INDEX = 0;
    }
}
