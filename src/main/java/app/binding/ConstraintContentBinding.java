/*
 * A data binding for a ConstraintLayout that binds no variables: its only state is a dirty flag
 * that invalidateAll raises and executeBindings clears, with no views written in between.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintContentBinding extends ConstraintBaseBinding {

    /**
     * Maps two view ids to binding slots 1 and 2; no method here reads it.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /** The tab row's views (layout_social_popular_submenu_fixed); the mapper sets title and tabContainer. */
    public final ConstraintLayout container;
    /**
     * The constructor does not set these, so title and tabContainer stay null until they are
     * assigned from outside.
     */
    public com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView title;
    public android.widget.RelativeLayout tabContainer;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364344, 1);
        sViewsWithIds.put(2131364005, 2);
    }

    public ConstraintContentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull ConstraintLayout view) {
        super(bindingComponent, root, view);
        this.container = view;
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
        // No observable fields are tracked, so nothing but invalidateAll marks the binding dirty.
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
        // Accepts any id and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
