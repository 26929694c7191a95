/*
 * Builds the notification settings screen from the server's response. Each channel key gets one
 * titled section holding a switch per setting, followed by one row per player in the social
 * trigger list, with avatar, name and a link to that profile. onResume hides the host activity's
 * bottom bar or toolbar and requests the current states, and onRetrofitSubmitted then rebuilds
 * both containers from scratch. Every generated switch gets the shared listener that designScreen
 * creates, so rows must be built after designScreen has run. The bottom bar is shown again on
 * pause and on close.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.applicationSettings;

import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.MainActivity;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.ProfileClickListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ChangeToggleButtonState;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Player;
import com.oblelia.oblelia_mobile_android.settings.activities.SettingsActivity;
import com.oblelia.oblelia_mobile_android.settings.models.responses.NotificationSettingsResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

public class NotificationSettingsFragment extends BaseFragment<NotificationSettingsResponse>{
    /**
     * Relative paths: the change path goes to the shared switch listener, and the fetch path to
     * onResume.
     */
    private final String changeToggleStateRequest = "profile/change-notification-setting";
    private final String getToggleStatesRequest = "profile/notification-settings";

    private LinearLayout switches;
    private LinearLayout subscribes;
    /**
     * Created once in designScreen and attached to every generated switch; it is null until then.
     */
    private ChangeToggleButtonState changeToggleButtonState;
    private static NotificationSettingsFragment instance;

    public NotificationSettingsFragment() {

        setScreenInfo(Fragments.notificationSettings);
        setLayoutId(R.layout.fragment_notification_settings);
        setInAnimation(R.anim.from_right);
        setOutAnimation(R.anim.to_right);
    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    protected void initializeScreenObjects() {
        switches = (LinearLayout) getView().findViewById(R.id.switches_notification_settings);
        subscribes = (LinearLayout) getView().findViewById(R.id.subscribe_layout_notification_settings);
    }

    @Override
    protected void designScreen() {
        changeToggleButtonState = new ChangeToggleButtonState(getBaseActivity(), changeToggleStateRequest);

    }

    @Override
    public void initializeTabBar() {
        if(navigationBar!=null){
            navigationBar.setTheme(Enums.ThemeType.DARK);
            navigationBar.getLeftNavigationBarItem()
                    .setFontIcon("back")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
            navigationBar.getCenterNavigationBarItem().setText("Bildirim Ayarları");
            navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendEvent("OpenSupport", "FromNotificationSettings");
                    getLiveChatScreen();
                }
            });

            navigationBar.create();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Which bar is hidden depends on the host: MainActivity loses its bottom navigation bar,
        // SettingsActivity its toolbar, and any other host keeps both.
        if(getBaseActivity() instanceof MainActivity) {
            getBaseActivity().setBottomNavigationBarVisibility(View.GONE);
        }

        if(getBaseActivity() instanceof SettingsActivity){
            getBaseActivity().getToolbar().setVisibility(View.GONE);
        }
        // The fragment passes itself as the response listener, so the states land in
        // onRetrofitSubmitted.
        doRequest(getRequest_Impl().getToggleStates(getToggleStatesRequest), this);
    }

    @Override
    public void onFragmentBeingClose() {
        if(getBaseActivity() instanceof MainActivity) {
            getBaseActivity().setBottomNavigationBarVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        // The bar is restored here before super.onPause and again in onFragmentBeingClose, so
        // leaving by either path brings it back.
        if(getBaseActivity() instanceof MainActivity) {
            getBaseActivity().setBottomNavigationBarVisibility(View.VISIBLE);
        }
        super.onPause();
    }

    @Override
    public void onRetrofitSubmitted(NotificationSettingsResponse response) {
        if(response!=null) {
            if (response.getDetail() != null) {
                // Both containers are emptied first because the fetch repeats on each resume;
                // otherwise every resume would append duplicate sections and rows. A null detail
                // leaves the current rows in place.
                switches.removeAllViews();
                subscribes.removeAllViews();

                // Sections appear in the iteration order of the map the response returns.
                for (Map.Entry<String, Map<String, NotificationSettingsResponse.NotificationSet>> sectionsEntry : response.getDetail().entrySet()) {
                    String sectionKey = sectionsEntry.getKey();

                    View sectionView = getSectionView(sectionsEntry, sectionKey);

                    switches.addView(sectionView);
                }

                for (Player player : response.getSocialTriggerList()) {
                    // With attachToRoot false, the parent only supplies layout params, and the row
                    // is added explicitly at the end of the loop.
                    View subscribesLineView = LayoutInflater.from(getContext()).inflate(R.layout.subscribe_line_notification_settings, subscribes, false);

                    CircleImageView avatarSubscribe = (CircleImageView) subscribesLineView.findViewById(R.id.avatar_subscribe);
                    // The placeholder image shows until the avatar loads.
                    Picasso.with(getContext())
                            .load(player.getAvatar())
                            .placeholder(R.drawable.random_profile)
                            .into(avatarSubscribe);

                    CustomTextView username = (CustomTextView) subscribesLineView.findViewById(R.id.username_subscribe);
                    username.setText(player.getName());

                    // Tapping a row opens that player's profile by id.
                    subscribesLineView.setOnClickListener(new ProfileClickListener(getBaseActivity(), player.getId()));
                    subscribes.addView(subscribesLineView);
                }
            }
        }
    }

    @NonNull
    public View getSectionView(Map.Entry<String, Map<String, NotificationSettingsResponse.NotificationSet>> sectionsEntry, String sectionKey) {
        View sectionView = LayoutInflater.from(getContext()).inflate(R.layout.switch_section_notification_settings, switches, false);

        CustomTextView title = (CustomTextView) sectionView.findViewById(R.id.title_switch_layout_notification_settings);
        title.setText(getSectionTitleDictionary(sectionKey));

        LinearLayout layoutView = (LinearLayout) sectionView.findViewById(R.id.switch_layout_application_settings);

        for (Map.Entry<String, NotificationSettingsResponse.NotificationSet> notificationsEntry : sectionsEntry.getValue().entrySet()) {
            View notificationLineView = getNotificationLine(layoutView, sectionKey, notificationsEntry);

            layoutView.addView(notificationLineView);
        }
        return sectionView;
    }

    private String getSectionTitleDictionary(String sectionKey) {
        // Only the keys mail, push and sms have titles, and any other key leaves the title empty
        // instead of failing.
        String title = "";
        switch (sectionKey) {
            case "mail":
                title = "Eposta gönderimleri".toUpperCase();
                break;
            case "push":
                title = "Push bildirimleri".toUpperCase();
                break;
            case "sms":
                title = "Sms bildirimleri".toUpperCase();
                break;
        }
        return title;
    }

    @NonNull
    public View getNotificationLine(LinearLayout layoutView, String sectionKey, Map.Entry<String, NotificationSettingsResponse.NotificationSet> notificationEntry) {
        View notificationLineView = LayoutInflater.from(getContext()).inflate(R.layout.switch_notification_settings, layoutView, false);
        SwitchCompat toggle = (SwitchCompat) notificationLineView.findViewById(R.id.switch_line_notification_settings);
        toggle.setTag(R.id.typeTag, sectionKey);
        toggle.setTag(R.id.nameTag, notificationEntry.getKey());
        toggle.setText(notificationEntry.getValue().getText());
        // setChecked runs before the listener is attached and does not fire click listeners
        // anyway, so loading server state sends no change request.
        toggle.setChecked(notificationEntry.getValue().isStatus());
        toggle.setOnClickListener(changeToggleButtonState);
        return notificationLineView;
    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }
}
