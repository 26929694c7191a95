/*
 * Holds the views of the constraint_list layout: a list and a button under a ConstraintLayout
 * root. inflate builds the tree and hands the root to bind, which finds both children by id. Only
 * the three-argument inflate exists, so callers always choose a parent and whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/**
 * A list with a save button under it: the avatar gallery (layout constraint_list).
 */
public final class ConstraintListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button saveButton;

    public ConstraintListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Button saveButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout params from the
        // parent while still returning the root. Setting attachToParent to true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.constraint_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintListBinding bind(@NonNull View rootView) {
        return new ConstraintListBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.saveButton));
    }
}
