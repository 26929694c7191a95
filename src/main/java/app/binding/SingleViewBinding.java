/*
 * Minimal data binding with no variables and no bound expressions: invalidateAll sets one dirty
 * bit and asks for a rebind, executeBindings only clears it, and hasPendingBindings reports true
 * between the two.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;

public final class SingleViewBinding extends ViewBindingBase {
    public static final SparseIntArray sparseViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps the single_text view id to binding slot 1.
        sparseViewIds.put(R.id.single_text, 1);
    }

    public SingleViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** A binding over an already inflated view (a list row's own view); kind names the row type. */
    public SingleViewBinding(View root, int kind) {
        // Passes no binding component and zero observed local fields to the base.
        this(null, root, 0);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Returns true for any id and stores nothing.
            return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
                return;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
