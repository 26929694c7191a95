/*
 * Gives typed access to the views of layout fragment_two_factor: a toolbar, a two-factor
 * SettingComponent, a status text and a set of settings rows. Four rows (change password, e-mail
 * verification, phone verification, passkey) come as a LinearLayout paired with an
 * ObleliaTextView. The privacy and blocked-users rows bind only their layouts. bind finds thirteen
 * views by id under the root and passes them with the root to the constructor, which just stores
 * them, and getRoot returns the root LinearLayout.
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
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar;
import com.oblelia.oblelia_mobile_android.widgets.setting_component.SettingComponent;

/**
 * Views of the security settings screen: two-factor switch, verification status, password, e-mail and phone rows (layout fragment_two_factor).
 */
public final class FragmentTwoFactorBinding implements ViewBinding {
    /**
     * This field is private, so callers reach the root through getRoot, whose return type is
     * narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentToolbar toolbar;

    @NonNull
    public final SettingComponent twoFactorSetting;

    @NonNull
    public final ObleliaTextView verificationStatusText;

    /**
     * Each Layout field is a row container, and the Text field after it is a separate view with
     * its own id in the same tree.
     */
    @NonNull
    public final LinearLayout changePasswordLayout;

    @NonNull
    public final ObleliaTextView changePasswordText;

    @NonNull
    public final LinearLayout emailVerificationLayout;

    @NonNull
    public final ObleliaTextView emailVerificationText;

    @NonNull
    public final LinearLayout phoneVerificationLayout;

    @NonNull
    public final ObleliaTextView phoneVerificationText;

    @NonNull
    public final LinearLayout passkeyLayout;

    @NonNull
    public final ObleliaTextView passkeyText;

    /**
     * Only the container is bound for this row and the next one, so any text inside them is not
     * reachable through this binding.
     */
    @NonNull
    public final LinearLayout privacyLayout;

    @NonNull
    public final LinearLayout blockedUsersLayout;

    /**
     * All fourteen arguments are stored unchanged, and their order matches bind's lookups. Many
     * arguments share a type, so a mismatch would wire the wrong row without any error.
     */
    public FragmentTwoFactorBinding(@NonNull LinearLayout rootView, @NonNull FragmentToolbar toolbar, @NonNull SettingComponent twoFactorSetting, @NonNull ObleliaTextView verificationStatusText, @NonNull LinearLayout changePasswordLayout, @NonNull ObleliaTextView changePasswordText, @NonNull LinearLayout emailVerificationLayout, @NonNull ObleliaTextView emailVerificationText, @NonNull LinearLayout phoneVerificationLayout, @NonNull ObleliaTextView phoneVerificationText, @NonNull LinearLayout passkeyLayout, @NonNull ObleliaTextView passkeyText, @NonNull LinearLayout privacyLayout, @NonNull LinearLayout blockedUsersLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.twoFactorSetting = twoFactorSetting;
        this.verificationStatusText = verificationStatusText;
        this.changePasswordLayout = changePasswordLayout;
        this.changePasswordText = changePasswordText;
        this.emailVerificationLayout = emailVerificationLayout;
        this.emailVerificationText = emailVerificationText;
        this.phoneVerificationLayout = phoneVerificationLayout;
        this.phoneVerificationText = phoneVerificationText;
        this.passkeyLayout = passkeyLayout;
        this.passkeyText = passkeyText;
        this.privacyLayout = privacyLayout;
        this.blockedUsersLayout = blockedUsersLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTwoFactorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container, and the returned root is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTwoFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. With attachToParent true the root is added
        // explicitly below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_two_factor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTwoFactorBinding bind(@NonNull View rootView) {
        // Casts rootView to LinearLayout and each found view to its parameter type. A layout whose
        // root or child types differ fails here with ClassCastException.
        return new FragmentTwoFactorBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.twoFactorSetting),
                rootView.findViewById(R.id.verificationStatusText),
                rootView.findViewById(R.id.changePasswordLayout),
                rootView.findViewById(R.id.changePasswordText),
                rootView.findViewById(R.id.emailVerificationLayout),
                rootView.findViewById(R.id.emailVerificationText),
                rootView.findViewById(R.id.phoneVerificationLayout),
                rootView.findViewById(R.id.phoneVerificationText),
                rootView.findViewById(R.id.passkeyLayout),
                rootView.findViewById(R.id.passkeyText),
                rootView.findViewById(R.id.privacyLayout),
                rootView.findViewById(R.id.blockedUsersLayout));
    }
}
