/*
 * Inflates or wraps fragment_notification_settings, whose ScrollView root holds a toolbar, section
 * titles, SettingComponent switches for push, email, SMS, contact and campaign, a disabled-info
 * text and a save button. bind looks up each single view by id and passes them to the constructor
 * in parameter order. Two included sub-layouts get their own bindings: socialTriggerLayout is
 * built in bind through SocialTriggerBinding.bind, profilesListLayout in the constructor through
 * ProfilesListBinding.bind. Both inflate overloads end in bind, so every path yields the same
 * fully looked-up object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar;
import com.oblelia.oblelia_mobile_android.widgets.setting_component.SettingComponent;

/**
 * Views of the notification settings screen: push, e-mail, SMS, contact and campaign switches and the social time window (layout fragment_notification_settings).
 */
public final class NotificationSettingsBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final FragmentToolbar toolbar;

    @NonNull
    public final ObleliaTextView pushTitle;

    /**
     * From here on the constructor parameters must follow the order of lookups in bind; most
     * neighbours share the SettingComponent type, so a swapped pair would still compile yet wire
     * the wrong switch.
     */
    @NonNull
    public final SettingComponent settledEventOnCoupon;

    @NonNull
    public final SettingComponent listedBestOf;

    @NonNull
    public final SettingComponent someoneFollowedMe;

    @NonNull
    public final SettingComponent someonePlayedCoupon;

    @NonNull
    public final SettingComponent socialTrigger;

    /**
     * A binding for an included layout, not a plain view: bind passes SocialTriggerBinding.bind of
     * the view found under socialTriggerLayout, so that view must be the root that binding
     * expects.
     */
    @NonNull
    public final SocialTriggerBinding socialTriggerLayout;

    /**
     * Not a constructor parameter: the constructor fills this itself by finding profilesListLayout
     * under rootView and binding it, so it is set even when the constructor is called directly.
     */
    @NonNull
    public final ProfilesListBinding profilesListLayout;

    @NonNull
    public final ObleliaTextView emailTitle;

    @NonNull
    public final SettingComponent emailSettledCoupon;

    @NonNull
    public final SettingComponent emailRafflePlayedCoupon;

    @NonNull
    public final SettingComponent emailPlayedCoupon;

    @NonNull
    public final ObleliaTextView smsTitle;

    @NonNull
    public final SettingComponent smsTracking;

    @NonNull
    public final ObleliaTextView contactTitle;

    @NonNull
    public final SettingComponent contactEmail;

    @NonNull
    public final SettingComponent contactPhone;

    @NonNull
    public final ObleliaTextView campaignTitle;

    @NonNull
    public final SettingComponent campaignEmail;

    @NonNull
    public final SettingComponent campaignSms;

    @NonNull
    public final SettingComponent campaignPush;

    @NonNull
    public final SettingComponent campaignPhone;

    @NonNull
    public final ObleliaTextView disabledInfoText;

    @NonNull
    public final MaterialButton saveButton;

    /**
     * Stores its 25 arguments and performs one lookup of its own for the profiles list; it does no
     * other lookup or check.
     */
    public NotificationSettingsBinding(@NonNull ScrollView rootView, @NonNull FragmentToolbar toolbar, @NonNull ObleliaTextView pushTitle, @NonNull SettingComponent settledEventOnCoupon, @NonNull SettingComponent listedBestOf, @NonNull SettingComponent someoneFollowedMe, @NonNull SettingComponent someonePlayedCoupon, @NonNull SettingComponent socialTrigger, @NonNull SocialTriggerBinding socialTriggerLayout, @NonNull ObleliaTextView emailTitle, @NonNull SettingComponent emailSettledCoupon, @NonNull SettingComponent emailRafflePlayedCoupon, @NonNull SettingComponent emailPlayedCoupon, @NonNull ObleliaTextView smsTitle, @NonNull SettingComponent smsTracking, @NonNull ObleliaTextView contactTitle, @NonNull SettingComponent contactEmail, @NonNull SettingComponent contactPhone, @NonNull ObleliaTextView campaignTitle, @NonNull SettingComponent campaignEmail, @NonNull SettingComponent campaignSms, @NonNull SettingComponent campaignPush, @NonNull SettingComponent campaignPhone, @NonNull ObleliaTextView disabledInfoText, @NonNull MaterialButton saveButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pushTitle = pushTitle;
        this.settledEventOnCoupon = settledEventOnCoupon;
        this.listedBestOf = listedBestOf;
        this.someoneFollowedMe = someoneFollowedMe;
        this.someonePlayedCoupon = someonePlayedCoupon;
        this.socialTrigger = socialTrigger;
        this.socialTriggerLayout = socialTriggerLayout;
        // findViewById searches rootView and all its descendants, so the included profiles list
        // may sit at any depth; the found view is handed to ProfilesListBinding.bind.
        this.profilesListLayout = ProfilesListBinding.bind(rootView.findViewById(R.id.profilesListLayout));
        this.emailTitle = emailTitle;
        this.emailSettledCoupon = emailSettledCoupon;
        this.emailRafflePlayedCoupon = emailRafflePlayedCoupon;
        this.emailPlayedCoupon = emailPlayedCoupon;
        this.smsTitle = smsTitle;
        this.smsTracking = smsTracking;
        this.contactTitle = contactTitle;
        this.contactEmail = contactEmail;
        this.contactPhone = contactPhone;
        this.campaignTitle = campaignTitle;
        this.campaignEmail = campaignEmail;
        this.campaignSms = campaignSms;
        this.campaignPush = campaignPush;
        this.campaignPhone = campaignPhone;
        this.disabledInfoText = disabledInfoText;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends layout params; attachToParent true adds the
        // root afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSettingsBinding bind(@NonNull View rootView) {
        // Each findViewById takes its type from the matching constructor parameter, so the root
        // must be a ScrollView and every id must name a view of the declared type, otherwise
        // ClassCastException is thrown here. The socialTriggerLayout argument is itself a nested
        // bind call that runs before the constructor.
        return new NotificationSettingsBinding((ScrollView) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.pushTitle),
                rootView.findViewById(R.id.settledEventOnCoupon),
                rootView.findViewById(R.id.listedBestOf),
                rootView.findViewById(R.id.someoneFollowedMe),
                rootView.findViewById(R.id.someonePlayedCoupon),
                rootView.findViewById(R.id.socialTrigger),
                SocialTriggerBinding.bind(rootView.findViewById(R.id.socialTriggerLayout)),
                rootView.findViewById(R.id.emailTitle),
                rootView.findViewById(R.id.emailSettledCoupon),
                rootView.findViewById(R.id.emailRafflePlayedCoupon),
                rootView.findViewById(R.id.emailPlayedCoupon),
                rootView.findViewById(R.id.smsTitle),
                rootView.findViewById(R.id.smsTracking),
                rootView.findViewById(R.id.contactTitle),
                rootView.findViewById(R.id.contactEmail),
                rootView.findViewById(R.id.contactPhone),
                rootView.findViewById(R.id.campaignTitle),
                rootView.findViewById(R.id.campaignEmail),
                rootView.findViewById(R.id.campaignSms),
                rootView.findViewById(R.id.campaignPush),
                rootView.findViewById(R.id.campaignPhone),
                rootView.findViewById(R.id.disabledInfoText),
                rootView.findViewById(R.id.saveButton));
    }
}
