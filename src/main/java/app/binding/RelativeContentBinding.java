/*
 * Concrete binding over the text view and content layout of its base; it binds no variables, so
 * its only state is a dirty flag that invalidateAll raises and executeBindings clears without
 * writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class RelativeContentBinding extends RelativeContentBaseBinding {

    /**
     * Maps two view ids to binding slots 1 and 2; no method here reads it.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364344, 1);
        sViewsWithIds.put(2131363996, 2);
    }

    public RelativeContentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull ObleliaTextView text, @NonNull RelativeLayout layout) {
        super(bindingComponent, root, text, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1;
        }
        requestRebind();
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0;
        }
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object data) {
        // Any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
