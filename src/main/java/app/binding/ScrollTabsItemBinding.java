/*
 * Data binding for a layout with a scroll view and two linear rows; it takes no variables and
 * observes no fields. dirtyFlags tracks whether a rebind is pending: it starts nonzero,
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the social sub-menu tabs (layout layout_social_submenu_tabs): two rows in a scroll view; no variables. */
public final class ScrollTabsItemBinding extends ViewDataBinding {
    /** The views are found by their binding tags; none by id. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final HorizontalScrollView scrollView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings sets it to
     * 0.
     */
    public long dirtyFlags = -1L;

    public ScrollTabsItemBinding(DataBindingComponent component, View root, HorizontalScrollView scrollView,
                                 LinearLayout firstLayout, LinearLayout secondLayout) {
        // The last argument is the count of observed fields, zero here, which is why onFieldChange
        // always returns false.
        super(component, root, 0);
        this.scrollView = scrollView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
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
