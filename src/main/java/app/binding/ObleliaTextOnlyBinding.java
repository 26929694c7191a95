/*
 * Data binding that shows a single string in the text view inherited from its base class.
 * setVariable stores the text and sets dirty bit 1, invalidateAll sets bit 2, and executeBindings
 * copies the text into the view whenever either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class ObleliaTextOnlyBinding extends ObleliaTextViewBinding {

    /**
     * Maps the text view's id to slot 2 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
    }
    
    public long mDirtyFlags;

    public ObleliaTextOnlyBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final ObleliaTextView textView) {
        super(dataBindingComponent, view, textView);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = false;
        // Ids other than 41 are left to other bindings by returning false.
        if (41 == n) {
            this.text = (String) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(41);
            this.requestRebind();
            b = true;
        }
        return b;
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
            // The flags are read and cleared together under the lock, so a setVariable racing with
            // this pass leaves its bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        final String text = this.text;
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
