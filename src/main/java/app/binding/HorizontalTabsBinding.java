/*
 * Binds layout horizontal_tabs: a LinearLayout root with a HorizontalScrollView and tab rows. bind
 * finds the views by id and the constructor stores them. Three getters then hand out the fixed
 * row, the scrolling row and the scroll view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/**
 * A scrolling row of sub-menu tabs (layout horizontal_tabs).
 */
public final class HorizontalTabsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollView scroll;
    @NonNull
    public final LinearLayout tabsLL;
    @NonNull
    public final LinearLayout bottomRow;
    /**
     * This is not a separate view. bind fills it from R.id.tabsLL, so topRow and tabsLL are the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout topRow;

    public HorizontalTabsBinding(@NonNull LinearLayout rootView, @NonNull HorizontalScrollView scroll, @NonNull LinearLayout tabsLL, @NonNull LinearLayout bottomRow, @NonNull LinearLayout topRow) {
        this.rootView = rootView;
        this.scroll = scroll;
        this.tabsLL = tabsLL;
        this.bottomRow = bottomRow;
        this.topRow = topRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.horizontal_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalTabsBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, and each child found by id is cast to its parameter
        // type as it is passed.
        return new HorizontalTabsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.scroll),
                rootView.findViewById(R.id.tabsLL),
                rootView.findViewById(R.id.bottomRow),
                rootView.findViewById(R.id.tabsLL));
    }

    /** The row of equal-width tabs (few short names). */
    @NonNull
    public LinearLayout getFixedTabsContainer() {
        // Returns bottomRow, the one row that neither getScrollTabsContainer nor topRow reaches.
        return bottomRow;
    }

    /** The scrolling row of tabs and the scroll view around it (many or long names). */
    @NonNull
    public LinearLayout getScrollTabsContainer() {
        // Returns the same object as topRow.
        return tabsLL;
    }

    @NonNull
    public HorizontalScrollView getScrollTabsWrapper() {
        // Returns the same instance as the public scroll field, so callers may use either.
        return scroll;
    }
}
