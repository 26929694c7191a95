/*
 * Holds the views of the change-username dialog layout. inflate builds dialog_change_username, and
 * bind looks up five children by id and passes them, with the root, to the public constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.forgot_password.FloatedEditText;

/**
 * The profile screen's username change dialog: the new name's field, its hint, save and cancel (layout dialog_change_username).
 */
public final class DialogChangeUsernameBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final View card2;
    @NonNull
    public final FloatedEditText floatedInputNameChange;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ObleliaTextView tokenType;
    @NonNull
    public final ObleliaTextView cancelButton;

    public DialogChangeUsernameBinding(@NonNull ViewGroup rootView, @NonNull View card2, @NonNull FloatedEditText floatedInputNameChange,
            @NonNull TextView actionButton, @NonNull ObleliaTextView tokenType, @NonNull ObleliaTextView cancelButton) {
        this.rootView = rootView;
        this.card2 = card2;
        this.floatedInputNameChange = floatedInputNameChange;
        this.actionButton = actionButton;
        this.tokenType = tokenType;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    /**
     * Callers pass the parent and flag themselves. With attachToParent true, parent must not be
     * null, or addView throws.
     */
    @NonNull
    public static DialogChangeUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_change_username, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeUsernameBinding bind(@NonNull View rootView) {
        // Each findViewById result takes its type from the matching constructor parameter, so a
        // view of another class throws ClassCastException here. An id that is not found gives
        // null, which is stored as is.
        return new DialogChangeUsernameBinding((ViewGroup) rootView,
                rootView.findViewById(R.id.card2),
                rootView.findViewById(R.id.floatedInputNameChange),
                rootView.findViewById(R.id.actionButton),
                rootView.findViewById(R.id.tokenType),
                rootView.findViewById(R.id.cancelButton));
    }

    /** The hint under the name field, shown while the field has focus and is empty. */
    @NonNull
    public TextView getTextWarning() {
        // Returns the same object as actionButton, so text or visibility set through this getter
        // shows on that view.
        return actionButton;
    }
}
