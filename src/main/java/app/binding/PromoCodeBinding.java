/*
 * Inflates layout_promo_code and holds its LinearLayout root with the code field's layout, its
 * text input and the apply button. Both inflate variants go through bind, which collects the
 * children by id from the new root.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.R;

/**
 * Views of the promotion code form: code field and apply button (layout layout_promo_code).
 */
public final class PromoCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputLayout PromoCodeLayout;

    @NonNull
    public final TextInputEditText promoCodeInput;

    @NonNull
    public final MaterialButton applyButton;

    public PromoCodeBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout PromoCodeLayout, @NonNull TextInputEditText promoCodeInput, @NonNull MaterialButton applyButton) {
        this.rootView = rootView;
        this.PromoCodeLayout = PromoCodeLayout;
        this.promoCodeInput = promoCodeInput;
        this.applyButton = applyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the root's XML layout_ attributes, so the caller
        // supplies layout params when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the new root, not parent. The view
        // is added by hand when asked, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_promo_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromoCodeBinding bind(@NonNull View rootView) {
        // A root of any class other than LinearLayout fails the cast. PromoCodeLayout keeps its
        // capitalised name both as the field and as the id.
        return new PromoCodeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.PromoCodeLayout),
                rootView.findViewById(R.id.promoCodeInput),
                rootView.findViewById(R.id.applyButton));
    }
}
