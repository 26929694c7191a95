/*
 * Concrete binding over the text, content and footer views of its base class; it binds no
 * variables, so its only state is a dirty flag that invalidateAll sets to 1 and executeBindings
 * resets to 0 without touching the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class ConstraintRelativeBinding extends ConstraintRelativeBaseBinding {

    /**
     * Maps two view ids to binding slots 1 and 2; nothing in this class reads it.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364344, 1);
        sViewsWithIds.put(2131363996, 2);
    }

    public ConstraintRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull ObleliaTextView text, @NonNull ConstraintLayout layout, @NonNull RelativeLayout footer) {
        super(bindingComponent, root, text, layout, footer);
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
            // Any non-zero flag counts as pending, so this stays true from invalidateAll until the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Reports any id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
