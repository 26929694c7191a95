package app.binding;

import android.view.View;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Base for bindings of a single text view. Subclasses render the text field into textView.
 */
public abstract class ObleliaTextViewBinding extends W.i_2 {

    public static final int DEFAULT_INDEX;
    
    public String text;
    
    public final ObleliaTextView textView;
    
    public ObleliaTextViewBinding(final W.c_2 dataBindingComponent, final View view, final ObleliaTextView textView) {
        super(dataBindingComponent, view, 0);
        this.textView = textView;
    }
    
    static {
        DEFAULT_INDEX = 0;
    }
}
