/*
 * Holds the views of an event row: a divider, a title and three EventItemComponent slots, with the
 * last slot reachable under two field names.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent;

/**
 * Provides typed access to views in the corresponding layout resource.
 */
public final class EventItemBinding implements ViewBinding {
    /**
     * Taken from the caller unchanged; getRoot returns root whatever its value is.
     */
    public final int variant;

    public final LinearLayout root;

    public final View divider;

    public final ObleliaTextView titleView;

    public final EventItemComponent firstItem;

    public final EventItemComponent secondItem;

    public final EventItemComponent lastItem;

    /** lastItem under the name the dashboard row reads. */
    public final EventItemComponent thirdItem;

    public EventItemBinding(LinearLayout rootView, View dividerView, ObleliaTextView titleView,
            EventItemComponent firstItem, EventItemComponent secondItem, EventItemComponent lastItem,
            int variant) {
        this.variant = variant;
        this.root = rootView;
        this.divider = dividerView;
        this.titleView = titleView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.lastItem = lastItem;
        // Both names point to the same component object, so changes made through either one are
        // seen through the other.
        this.thirdItem = lastItem;
    }

    @Override
    public final View getRoot() {
        // The switch has only a default branch, so every variant yields root.
        switch (this.variant) {
            default: return this.root;
        }
    }
}
