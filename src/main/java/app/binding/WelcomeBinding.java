/*
 * Binds the welcome screen's title, message and continue button under a LinearLayout root. inflate
 * builds the activity_welcome layout and passes it to bind, which finds the three views by id and
 * stores them through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Views of the welcome screen: greeting and continue (layout activity_welcome).
 */
public final class WelcomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ObleliaTextView titleText;

    @NonNull
    public final ObleliaTextView messageText;

    @NonNull
    public final MaterialButton continueButton;

    public WelcomeBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView titleText, @NonNull ObleliaTextView messageText, @NonNull MaterialButton continueButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root gets the parent's layout params; attaching is
        // done below and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeBinding bind(@NonNull View rootView) {
        // The cast requires a LinearLayout root. Each lookup is typed by its constructor
        // parameter, and an id absent under the root yields null.
        return new WelcomeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.titleText),
                rootView.findViewById(R.id.messageText),
                rootView.findViewById(R.id.continueButton));
    }
}
