package app.tasks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A binding whose only view is its root (a list row view built in code). */
public final class AddAccountBinding implements ViewBinding {
    @NonNull
    public final View root;

    public AddAccountBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
