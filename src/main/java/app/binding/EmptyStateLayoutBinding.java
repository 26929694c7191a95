/*
 * View binding that groups a frame root with a list and an empty state view; it has no inflate or
 * bind, so callers build it from views they already hold, and getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

public final class EmptyStateLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final EmptyState emptyState;
    
    public final RecyclerView recyclerView;
    
    public final FrameLayout root;
    
    public EmptyStateLayoutBinding(final FrameLayout root, final RecyclerView recyclerView, final EmptyState emptyState) {
        this.root = root;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
