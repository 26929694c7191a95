/*
 * Shows the signed-in account's profile details and opens screens for changing the email, the
 * mobile number and extra identification data. initializeScreenObjects binds the views, then
 * designScreen sends the profile-detail request with getResponseListener() and wires the email and
 * mobile rows. onRetrofitSubmitted takes the ProfileDetailResponse and fills the views.
 * Identification fields that come back null or empty get their icon shown and make the extra
 * identification row clickable. Each child screen is opened with the custom screen type and a back
 * listener that calls onResume when the user returns.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.accountSettings;

import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.OnBackActionListener;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileDetailResponse;
import com.oblelia.oblelia_mobile_android.registration.fragments.ExtraIdentificationFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AccountSettingsFragment extends BaseFragment<ProfileDetailResponse> {

    /**
     * Value views filled from the profile reply. The mobile and email text goes into the views
     * bound to the change-icon ids. Each *Icon view is made visible only by updateField when its
     * value is empty.
     */
    private CustomTextView username, playerNumber, name, surname, mobile, email, birthdate, nation, nationIcon, mothername, mothernameIcon, fathername, fathernameIcon, birthplace, birthplaceIcon, serialno, serialnoIcon;
    private LinearLayout emailChange, mobileChange, extra_identificationChange;
    private static AccountSettingsFragment instance;

    /**
     * Screen identity and layout id are handed to BaseFragment in the constructor, so they are set
     * before any lifecycle callback runs on this instance.
     */
    public AccountSettingsFragment() {
        setScreenInfo(Fragments.accountsSettings);
        setLayoutId(R.layout.fragment_account_settings);
    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    protected void initializeScreenObjects() {
        // getView() must be non-null here, so this has to run after the layout is inflated; an id
        // absent from the layout yields null and fails later in designScreen or updateField.
        username = (CustomTextView) getView().findViewById(R.id.username_account_settings);
        playerNumber = (CustomTextView) getView().findViewById(R.id.id_account_settings);
        name = (CustomTextView) getView().findViewById(R.id.name_account_settings);
        surname = (CustomTextView) getView().findViewById(R.id.surname_account_settings);
        mobile = (CustomTextView) getView().findViewById(R.id.mobile_change_icon_account_settings);
        email = (CustomTextView) getView().findViewById(R.id.email_change_icon_account_settings);
        birthdate = (CustomTextView) getView().findViewById(R.id.birthdate_account_settings);
        nation = (CustomTextView) getView().findViewById(R.id.nation_account_settings);
        nationIcon = (CustomTextView) getView().findViewById(R.id.nation_change_icon_account_settings);
        mothername = (CustomTextView) getView().findViewById(R.id.mothername_account_settings);
        mothernameIcon = (CustomTextView) getView().findViewById(R.id.mothername_change_icon_account_settings);
        fathername = (CustomTextView) getView().findViewById(R.id.fathername_account_settings);
        fathernameIcon = (CustomTextView) getView().findViewById(R.id.fathername_change_icon_account_settings);
        birthplace = (CustomTextView) getView().findViewById(R.id.birthplace_account_settings);
        birthplaceIcon = (CustomTextView) getView().findViewById(R.id.birthplace_change_icon_account_settings);
        serialno = (CustomTextView) getView().findViewById(R.id.serialnumber_account_settings);
        serialnoIcon = (CustomTextView) getView().findViewById(R.id.serialnumber_change_icon_account_settings);
        emailChange = (LinearLayout) getView().findViewById(R.id.email_account_settings);
        mobileChange = (LinearLayout) getView().findViewById(R.id.mobile_account_settings);
        extra_identificationChange = (LinearLayout) getView().findViewById(R.id.extra_identification_buttons_account_settings);
    }

    @Override
    protected void designScreen() {
        // The request is asynchronous, so the views stay empty until the reply is handled; the
        // click listeners below do not depend on it.
        doRequest(getRequest_Impl().getProfileDetail(), getResponseListener());

        emailChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmailChangeFragment emailChangeFragment = new EmailChangeFragment();
                emailChangeFragment.setScreenType(Enums.ScreenType.custom);
                emailChangeFragment.onAfterBackScreen(new OnBackActionListener() {
                    @Override
                    public void onBackPage() {
                        // Runs this fragment's onResume override, which calls super and then
                        // clears focus from the root view.
                        onResume();
                    }
                });
                startFragment(emailChangeFragment);
            }
        });

        mobileChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobileChangeFragment mobileChangeFragment = new MobileChangeFragment();
                mobileChangeFragment.setScreenType(Enums.ScreenType.custom);
                mobileChangeFragment.onAfterBackScreen(new OnBackActionListener() {
                    @Override
                    public void onBackPage() {
                        onResume();
                    }
                });
                startFragment(mobileChangeFragment);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears focus so that no view keeps it when the screen comes back from a child fragment.
        getRootView().clearFocus();
    }

    @Override
    public void onFragmentBeingClose() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRetrofitSubmitted(ProfileDetailResponse response) {
        // A null reply leaves every view as it was.
        if (response != null) {
            setTextViewString(username, response.getUsername());
            setTextViewString(playerNumber, response.getNumber());
            setTextViewString(name, response.getName());
            setTextViewString(surname, response.getSurname());
            setTextViewString(mobile, response.getMobile());
            setTextViewString(email, response.getEmail());
            // Birthdate is expected as yyyy-MM-dd, e.g. "1990-05-17", and is reformatted through
            // CommonFunctions.getDateString. If parsing throws, birthdateString was never
            // reassigned, so the raw text is shown. A null or empty value leaves the birthdate
            // view untouched.
            String birthdateString = response.getBirthdate();
            if (birthdateString != null && !birthdateString.isEmpty()) {
                try {
                    Date date = new Date(new SimpleDateFormat("yyyy-MM-dd").parse(birthdateString).getTime());
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    birthdateString = CommonFunctions.getDateString(cal);
                } catch (ParseException e) {
                }
                setTextViewString(birthdate, birthdateString);
            }
            // These five fields share a single extra identification row, so one empty field is
            // enough to make that row open the identification screen.
            updateField(nation, response.getNation(), nationIcon);
            updateField(mothername, response.getMothername(), mothernameIcon);
            updateField(fathername, response.getFathername(), fathernameIcon);
            updateField(birthplace, response.getBirthplace(), birthplaceIcon);
            updateField(serialno, response.getSerial(), serialnoIcon);
        }
    }

    /**
     * A non-empty text is written into view; otherwise iconView is shown and the shared
     * extra_identificationChange row gets a click listener. Several empty fields each set the same
     * listener, and every later one replaces the earlier one with an identical copy. If every
     * field is filled, this class sets no listener on the row.
     */
    public void updateField(CustomTextView view, String text, CustomTextView iconView) {
        if (text != null && !text.isEmpty()) {
            setTextViewString(view, text);
        } else {
            iconView.setVisibility(View.VISIBLE);
            extra_identificationChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ExtraIdentificationFragment extraIdentificationFragment = new ExtraIdentificationFragment();
                    extraIdentificationFragment.setScreenType(Enums.ScreenType.custom);
                    extraIdentificationFragment.onAfterBackScreen(new OnBackActionListener() {
                        @Override
                        public void onBackPage() {
                            onResume();
                        }
                    });
                    startFragment(extraIdentificationFragment);
                }
            });
        }
    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void initializeTabBar() {
        // getString needs the fragment to be attached to a context, hence the isAdded check
        // together with the null check on the bar.
        if (navigationBar != null && isAdded()) {
            navigationBar.getCenterNavigationBarItem().setText("Hesap Ayarları");
            navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the support-open event with this screen as its source before opening
                    // live chat.
                    sendEvent("OpenSupport", "FromAccountSettings");
                    getLiveChatScreen();
                }
            });
            navigationBar.create();
        }
    }

}
