/*
 * Data binding for a selectable option row drawn with a plain TextView: the setters store a
 * callback and a model, set dirty bits (1 callback, 2 model, 4 full refresh) and request a rebind.
 * executeBindings then resolves the model's title string and color and applies them, and a tap on
 * the root passes the model to the callback. Reads and writes of the flags are guarded by the
 * object's lock.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.oblelia.oblelia_mobile_android.ui.social_fragment.BottomSheetDialogOption;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.FilterOptionHandler;

import app.binding.callback.ClickHandler;
import app.binding.callback.ClickListener;
public final class TextViewBinding extends androidx.databinding.ViewDataBinding implements ClickHandler {

    public static final int DEFAULT_ID;
    
    public FilterOptionHandler callback;
    
    public final ClickListener clickListener;
    
    public BottomSheetDialogOption model;
    
    public final ConstraintLayout root;
    
    public final TextView textView;

    public long mDirtyFlags;
    
    public TextViewBinding(final View root) {
        // Two binding slots: 0 holds the ConstraintLayout root and 1 the TextView.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    // Maps the layout's views once before calling the superclass.
    private TextViewBinding(final View root, final Object[] bindings) {
        super(null, root, 0);
        this.textView = (TextView)bindings[1];
        // Overwritten with 4 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        (this.root = (ConstraintLayout) bindings[0]).setTag((Object)null);
        this.textView.setTag((Object)null);
        this.setRootTag(root);
        // Id 1 is the only click id; onClick does not look at it.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, yet it alone makes executeBindings both refresh the text and
            // attach the click listener, since both masks include 4.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = false;
        if (26 == n) {
            // 26 selects the callback and 29 the model, matching the ids the setters notify; other
            // ids return false.
            this.setCallback((FilterOptionHandler) o);
            b = true;
        }
        else if (29 == n) {
            this.setModel((BottomSheetDialogOption) o);
            b = true;
        }
        return b;
    }
    
    public final void setCallback(final FilterOptionHandler callback) {
        this.callback = callback;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }
    
    public final void setModel(final BottomSheetDialogOption model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BottomSheetDialogOption model = this.model;
        String string = null;
        int n = 0;
        // For example, a callback-only change leaves flags at 1, and 1 & 6 is 0, so no lookups
        // run; the new callback is read when the row is tapped.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            int color;
            if (model != null) {
                final int title = model.title;
                color = model.color;
                n = title;
            }
            else {
                color = 0;
            }
            // Both values are resource ids resolved through the root's context, the title to a
            // string and the color to a color int, with n reused for the result.
            string = getRoot().getContext().getString(n);
            n = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), color);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.root.setOnClickListener(this.clickListener);
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, string);
            this.textView.setTextColor(n);
        }
    }
    
    @Override
    public final void onClick(final int n, final View view) {
        final FilterOptionHandler callback = this.callback;
        final BottomSheetDialogOption model = this.model;
        if (callback != null) {
            callback.onOptionSelected(model);
        }
    }
    
    static {
        DEFAULT_ID = 0;
    }
}
