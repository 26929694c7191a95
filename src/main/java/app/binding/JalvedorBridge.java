/*
 * Holds the sub-filter sheet's views: a close control, a recycler, and clear and apply texts.
 * inflate builds the sheet and hands it to bind, which finds each view by id once. The root stays
 * private and is reached only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;

/** Views of layout social_filter_sheet: the sub-filter sheet of a social coupons tab. */
public final class JalvedorBridge implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View closeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView clearButton;
    @NonNull
    public final TextView applyButton;

    public JalvedorBridge(@NonNull LinearLayout rootView, @NonNull View closeButton, @NonNull RecyclerView recyclerView,
            @NonNull TextView clearButton, @NonNull TextView applyButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.clearButton = clearButton;
        this.applyButton = applyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JalvedorBridge inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the LinearLayout root, not parent. An attachToParent
        // of true needs a non-null parent.
        View root = inflater.inflate(R.layout.social_filter_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalvedorBridge bind(@NonNull View rootView) {
        // The generic findViewById takes its type from each constructor parameter, so the cast is
        // implicit. A view of the wrong class fails with ClassCastException here, and a missing id
        // passes null.
        return new JalvedorBridge((LinearLayout) rootView, rootView.findViewById(R.id.closeButton),
                rootView.findViewById(R.id.recyclerView), rootView.findViewById(R.id.clearButton),
                rootView.findViewById(R.id.applyButton));
    }
}
