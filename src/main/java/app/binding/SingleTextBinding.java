/*
 * Gives typed access to the single_text layout: a LinearLayout root holding one TextView, text5,
 * found by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/**
 * The feed list's sign-in row: one line of text with a sign-in link (layout single_text).
 */
public final class SingleTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text5;

    public SingleTextBinding(@NonNull LinearLayout rootView, @NonNull TextView text5) {
        this.rootView = rootView;
        this.text5 = text5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the row gets no container layout params until it is added somewhere.
     */
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout's own root comes back; addView attaches it when
        // asked, and bind then looks up text5 beneath that root.
        View root = inflater.inflate(R.layout.single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        // No null check: if text5 is absent the field is null, and a root that is not a
        // LinearLayout throws ClassCastException.
        return new SingleTextBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.text5));
    }
}
