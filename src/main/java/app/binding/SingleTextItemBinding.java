/*
 * Data-binding class with one text view and no variables: its dirty flags only track whether a
 * rebind is pending, and executeBindings writes nothing to the view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the social feed's message for logged-out users (layout layout_social_unauthorized_user_view); no variables. */
public final class SingleTextItemBinding extends ViewDataBinding {
    /** The views are found by their binding tags; none by id. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final ObleliaTextView messageText;
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public SingleTextItemBinding(DataBindingComponent component, View root, ObleliaTextView messageText) {
        // The 0 tells ViewDataBinding there are no observable local fields, which matches
        // onFieldChange returning false.
        super(component, root, 0);
        this.messageText = messageText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty under the lock; requestRebind then schedules
            // executeBindings, which resets the flags to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
