/*
 * Wraps the two text rows of the fragment_security_prompt layout together with its LinearLayout
 * root. inflate builds the layout and hands it to bind, which finds both texts by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Views of the security prompt: two text rows (layout fragment_security_prompt).
 */
public final class TwoTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ObleliaTextView firstText;

    @NonNull
    public final ObleliaTextView secondText;

    public TwoTextBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView firstText, @NonNull ObleliaTextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params; attaching happens below and
        // needs the parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_security_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, and both texts are found under it by id; a missing id
        // leaves its field null.
        return new TwoTextBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.firstText),
                rootView.findViewById(R.id.secondText));
    }
}
