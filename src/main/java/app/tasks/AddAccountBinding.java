package app.tasks;

import android.view.View;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** A binding whose only view is its root (a list row view built in code). */
public final class AddAccountBinding implements ViewBinding, app.register.validation.Validator {
    @NonNull
    public final View root;

    public AddAccountBinding(@NonNull View root) {
        this.root = root;
        this.variant = 0;
    }

    /** The text of a list footer row (the live results' footer builds it with its variant). */
    public android.widget.TextView textView;

    public final int variant;

    public AddAccountBinding(@NonNull View root, android.widget.TextView textView, int variant, boolean attached) {
        this.root = root;
        this.textView = textView;
        this.variant = variant;
    }

    /** The row's one child view (the contract steps' connecting line builds it with its variant). */
    public View child;

    public AddAccountBinding(@NonNull View root, View child, int variant, boolean attached) {
        this.root = root;
        this.child = child;
        this.variant = variant;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** The "add a new account" button of the bank accounts list's last row (set by inflate). */
    public View actionNewAccountAdd;

    /** Inflates the bank accounts list's add-account row. */
    @NonNull
    public static AddAccountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        AddAccountBinding binding = new AddAccountBinding(root);
        binding.actionNewAccountAdd = root.findViewById(R.id.action_new_account_add);
        return binding;
    }

    // The register form's field rule that R8 merged into this class (RegisterFormBinding builds it
    // with the screen; its field's FieldTextWatcher hands it each text): a number must not start with
    // 9 (the country code typed in front of it).
    public android.content.Context context;
    public String text = "";

    public AddAccountBinding(android.content.Context context) {
        this.root = null;
        this.variant = 0;
        this.context = context;
    }

    public void updateText(String text) {
        this.text = text;
    }

    @Override
    public boolean isValid(String value) {
        return value.length() > 0 && !value.startsWith("9");
    }

    @Override
    public String getErrorMessage() {
        return context.getString(R.string.invalid_phone_format);
    }
}
