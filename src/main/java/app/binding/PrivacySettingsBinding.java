/*
 * Holds the privacy settings screen's views built from fragment_privacy_settings: a toolbar and
 * four SettingComponent rows. inflate builds the layout detached, attaches it on request and calls
 * bind. bind finds the toolbar and the four rows by id in the constructor's order. spacer has no
 * lookup of its own; the constructor gives it the vibration row.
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
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar;
import com.oblelia.oblelia_mobile_android.widgets.setting_component.SettingComponent;

/**
 * Views of the privacy settings screen: search, profile, comment and vibration switches (layout fragment_privacy_settings).
 */
public final class PrivacySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentToolbar toolbar;

    @NonNull
    public final SettingComponent searchSwitch;

    @NonNull
    public final SettingComponent profileSwitch;

    @NonNull
    public final SettingComponent commentSwitch;

    @NonNull
    public final SettingComponent vibrationSwitch;

    /**
     * Refers to the same SettingComponent as vibrationSwitch; no id is looked up for it.
     */
    @NonNull
    public final SettingComponent spacer;

    /**
     * Five child parameters in the order bind passes them; the four SettingComponent ones share a
     * type, so a swap in either list would compile and go unnoticed.
     */
    public PrivacySettingsBinding(@NonNull LinearLayout rootView, @NonNull FragmentToolbar toolbar, @NonNull SettingComponent searchSwitch, @NonNull SettingComponent profileSwitch, @NonNull SettingComponent commentSwitch, @NonNull SettingComponent vibrationSwitch) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchSwitch = searchSwitch;
        this.profileSwitch = profileSwitch;
        this.commentSwitch = commentSwitch;
        this.vibrationSwitch = vibrationSwitch;
        // Assigned after vibrationSwitch so that it copies the reference just set; anything done
        // through spacer acts on the vibration row.
        this.spacer = this.vibrationSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the inflated LinearLayout that bind casts.
        View root = inflater.inflate(R.layout.fragment_privacy_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacySettingsBinding bind(@NonNull View rootView) {
        // Result types are inferred from the constructor parameters, so a view of another type
        // under one of these ids throws ClassCastException here.
        return new PrivacySettingsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.searchSwitch),
                rootView.findViewById(R.id.profileSwitch),
                rootView.findViewById(R.id.commentSwitch),
                rootView.findViewById(R.id.vibrationSwitch));
    }
}
