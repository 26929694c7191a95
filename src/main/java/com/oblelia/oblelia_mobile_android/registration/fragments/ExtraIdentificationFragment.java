/*
 * Form screen that collects extra identity data (nation, birthplace, father's and mother's names,
 * ID serial and number) and sends it as an ExtraIdentificationRequest through the API service.
 * initializeScreenObjects looks up the views and designScreen wires their listeners. Each field
 * validates when it loses focus and writes any error into its layout; checkCanSubmit then
 * recomputes whether the submit button is enabled from those errors plus empty-field checks. The
 * nation spinner decides which birthplace input is visible. isRegisterFrom switches between the
 * registration flow (skip link, light bar, success moves to mobile activation) and the edit flow
 * (save label, back icon, success goes back).
 */
package com.oblelia.oblelia_mobile_android.registration.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton_new;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextInputLayout;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.settings.fragments.activation.MobileActivationFragment;
import com.oblelia.oblelia_mobile_android.settings.models.requests.ExtraIdentificationRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * DefaultResponse is the response type that onRetrofitSubmitted receives.
 */
public class ExtraIdentificationFragment extends BaseFragment<DefaultResponse> {


    private CustomTextInputLayout nationLayout;
    private CustomTextInputLayout birthplaceLayout;
    private CustomTextInputLayout birthplaceLayout2;

    private CustomTextInputLayout fathernameLayout;
    private CustomTextInputLayout mothernameLayout;
    private CustomTextInputLayout serialLayout;
    private CustomTextInputLayout serialnoLayout;

    private Spinner nationSpinner;
    private Spinner birthplaceSpinner;
    private CustomEditText birthplaceField;
    private CustomEditText fathernameField;
    private CustomEditText mothernameField;
    private CustomEditText serialField;
    private CustomEditText serialnoField;
    private CustomButton_new button_NextStep;
    private CustomButton_new skipLink;
    private View fake_nav;

    private static ExtraIdentificationFragment instance;
    /**
     * Screen info and layout id are set in the constructor so they are in place before the base
     * fragment's lifecycle methods run.
     */
    public ExtraIdentificationFragment() {
        this.setScreenInfo(Fragments.extraIdentificationChange);
        this.setLayoutId(R.layout.fragment_extra_identification_registration);
    }

    @Override
    protected void setAnalyticsParams() {
        this.setEventCategory4GA("Register");
        this.setEventAction4GA("register_laststep");
    }

    @Override
    protected void initializeScreenObjects() {
        // Without a view every field stays null, and designScreen and checkCanSubmit dereference
        // them, so this must have run with a view first.
        if (getView() != null) {


            nationLayout = (CustomTextInputLayout) getView().findViewById(R.id.nation_layout_extra_identification);
            birthplaceLayout = (CustomTextInputLayout) getView().findViewById(R.id.birthplace_layout_extra_identification);
            birthplaceLayout2 = (CustomTextInputLayout) getView().findViewById(R.id.birthplace_layout2_extra_identification);

            fathernameLayout = (CustomTextInputLayout) getView().findViewById(R.id.fathername_layout_extra_identification);
            mothernameLayout = (CustomTextInputLayout) getView().findViewById(R.id.mothername_layout_extra_identification);
            serialLayout = (CustomTextInputLayout) getView().findViewById(R.id.serial_layout_extra_identification);
            serialnoLayout = (CustomTextInputLayout) getView().findViewById(R.id.serialno_layout_extra_identification);

            // Spinners and text fields are looked up inside their own layouts rather than the
            // whole view.
            nationSpinner = (Spinner) this.nationLayout.findViewById(R.id.nation_spinner_extra_identification);
            birthplaceSpinner = (Spinner) this.birthplaceLayout2.findViewById(R.id.birthplace_spinner_extra_identification);

            birthplaceField = (CustomEditText) this.birthplaceLayout.findViewById(R.id.birthplace_extra_identification);
            birthplaceField = (CustomEditText) this.birthplaceLayout.findViewById(R.id.birthplace_extra_identification);

            fathernameField = (CustomEditText) this.fathernameLayout.findViewById(R.id.fathername_extra_identification);
            mothernameField = (CustomEditText) this.mothernameLayout.findViewById(R.id.mothername_extra_identification);
            serialField = (CustomEditText) this.serialLayout.findViewById(R.id.serial_extra_identification);
            serialnoField = (CustomEditText) this.serialnoLayout.findViewById(R.id.serialno_extra_identification);

            skipLink = (CustomButton_new) getView().findViewById(R.id.skipLink);
            button_NextStep = (CustomButton_new) getView().findViewById(R.id.button_nextStep);
        }
    }

    @Override
    protected void designScreen() {
        // In the edit flow there is nothing to skip, so the skip link is hidden and the button is
        // relabelled.
        if(!this.isRegisterFrom()){
            this.skipLink.setVisibility(View.GONE);
            this.button_NextStep.setText("Kaydet");
        }
        this.nationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first countries entry selects the birthplace spinner; any other nation
                // selects the free-text field. checkCanSubmit tests position 0 for the same case,
                // so both assume the spinner's first item is that first entry.
                if(nationSpinner.getSelectedItem().equals(getResources().getStringArray(R.array.countries)[0])){
                    birthplaceLayout.setVisibility(View.GONE);
                    birthplaceLayout2.setVisibility(View.VISIBLE);
                    // Clearing focus drops focus from the now hidden text field; if it held focus,
                    // its listener validates it, and any resulting birthplaceLayout error is
                    // ignored by checkCanSubmit while position 0 is selected.
                    getRootView().clearFocus();
                }else{
                    birthplaceLayout.setVisibility(View.VISIBLE);
                    birthplaceLayout2.setVisibility(View.GONE);
                }
                checkCanSubmit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With no selection the nation is treated as missing and flagged with an error.
                validateNation("", true);
            }
        });
        if(this.birthplaceField != null) {
            this.birthplaceField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Passing !hasFocus means a field is only checked when it loses focus; when it
                    // gains focus, the validator just clears the old error.
                    validateBirthplace(ExtraIdentificationFragment.this.birthplaceField.getText().toString(), !hasFocus);
                }
            });
        }
        if(this.birthplaceSpinner != null) {
            this.birthplaceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    checkCanSubmit();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // No selection is reported as an empty birthplace.
                    validateBirthplaceSpinner("", true);
                }
            });
        }
        this.fathernameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                validateFathername(ExtraIdentificationFragment.this.fathernameField.getText().toString(), !hasFocus);
            }
        });
        this.mothernameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                validateMothername(ExtraIdentificationFragment.this.mothernameField.getText().toString(), !hasFocus);
            }
        });
        this.serialField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Serial and number are validated together, so leaving either one checks both
                // values.
                validateSerialno(ExtraIdentificationFragment.this.serialField.getText().toString(), ExtraIdentificationFragment.this.serialnoField.getText().toString(), !hasFocus);
            }
        });
        // The number field shares the serial field's listener, so either field losing focus runs
        // the same combined check.
        this.serialnoField.setOnFocusChangeListener(this.serialField.getOnFocusChangeListener());
        button_NextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity().closeKeyboard(getRootView());
                ExtraIdentificationRequest extraIdentificationRequest = new ExtraIdentificationRequest();
                // The nation is sent as the spinner's displayed text.
                extraIdentificationRequest.setNation(nationSpinner.getSelectedItem().toString());
                // The same first-country test picks the source, so only the visible birthplace
                // input's value is sent.
                if(extraIdentificationRequest.getNation().equals(getResources().getStringArray(R.array.countries)[0])){
                    extraIdentificationRequest.setBirthPlace(birthplaceSpinner.getSelectedItem().toString());
                }else{
                    extraIdentificationRequest.setBirthPlace(birthplaceField.getText().toString());
                }
                extraIdentificationRequest.setFatherName(fathernameField.getText().toString());
                extraIdentificationRequest.setMotherName(mothernameField.getText().toString());
                extraIdentificationRequest.setSerial(serialField.getText().toString());
                extraIdentificationRequest.setNumber(serialnoField.getText().toString());

                // Reachable only while the button is enabled, that is, after checkCanSubmit found
                // no error and no empty field.
                getApiService().extraIdentification(extraIdentificationRequest, getResponseListener());
            }
        });
        skipLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping sends no request: the edit flow closes the host activity, while
                // registration moves straight on to mobile activation.
                if(!isRegisterFrom()){
                    getBaseActivity().finish();
                }else{
                    MobileActivationFragment mobileActivationFragment = new MobileActivationFragment();
                    mobileActivationFragment.setScreenType(Enums.ScreenType.register);
                    startFragment(mobileActivationFragment);
                }
                // Both skip paths record type "no_id"; a successful submit records "filled_form"
                // instead.
                eventCounter.setValues("type","no_id");
                sendRakamEvent();
            }
        });
    }

    @Override
    public void initializeTabBar() {
        if (navigationBar != null) {
            // During registration the left item gets an empty icon and no click handler, so the
            // bar offers no way back; the edit flow gets a back icon that calls onBackPressed.
            if(this.isRegisterFrom()){
                navigationBar.setTheme(Enums.ThemeType.LIGHT);
                navigationBar.getLeftNavigationBarItem().setFontIcon("");
            }else {
                navigationBar.setTheme(Enums.ThemeType.DARK);
                navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
            navigationBar.getCenterNavigationBarItem().setText("Ek Kimlik Bilgileri");
            navigationBar.getRightNavigationBarItem().setText(this.getString(R.string.support_link_string)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //-- support
                    sendEvent("OpenSupport", "FromExtraIdentification");
                    getLiveChatScreen();
                }
            });
            // Called last, once all three items are configured.
            navigationBar.create();
        }
    }



    @Override
    public void onFragmentBeingClose() {

    }


    @Override
    public void onBackPressed() {
        // Back is ignored during registration; only the edit flow passes it to the base class.
        if(!this.isRegisterFrom()){
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        // The tab bar and button state are rebuilt on every resume. clearFocus then drops any
        // field focus, and a focused field's listener validates it on the way out.
        initializeTabBar();
        checkCanSubmit();
        getRootView().clearFocus();
        super.onResume();
    }

    @Override
    public void onRetrofitSubmitted(DefaultResponse response) {
        // Registration keeps the returned id and hands it to the mobile activation step. The edit
        // flow goes back, which onBackPressed allows there.
        if(this.isRegisterFrom()) {
            setPlayerId(response.getId());
            MobileActivationFragment mobileActivationFragment = new MobileActivationFragment();
            mobileActivationFragment.setPlayerId(response.getId());
            mobileActivationFragment.setScreenType(Enums.ScreenType.register);
            startFragment(mobileActivationFragment);
            this.eventCounter.setValues("type", "filled_form");
            this.sendRakamEvent();
        }else{
            onBackPressed();
        }
    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }


    //region validations
    public void validateNation(String nation, boolean focusOut){
        // All validators follow this pattern: the error is turned off first, and only on focus-out
        // is the value checked and the button recomputed. For example, leaving the field empty
        // sets an error, and focusing it again clears that error without changing the button.
        nationLayout.setErrorEnabled(false);
        if(focusOut) {
            if (nation == null || nation.isEmpty()) {
                nationLayout.setError(getResources().getString(R.string.enter_nation));
            }
            checkCanSubmit();
        }
    }

    public void validateFathername(String fathername, boolean focusOut){
        fathernameLayout.setErrorEnabled(false);
        if(focusOut) {
            if (fathername == null || fathername.isEmpty()) {
                fathernameLayout.setError(getResources().getString(R.string.enter_fathername));
            }
            checkCanSubmit();
        }
    }

    public void validateMothername(String mothername, boolean focusOut){
        mothernameLayout.setErrorEnabled(false);
        if(focusOut) {
            if (mothername == null || mothername.isEmpty()) {
                mothernameLayout.setError(getResources().getString(R.string.enter_mothername));
            }
            checkCanSubmit();
        }
    }

    public void validateSerialno(String serial, String serialno, boolean focusOut){
        serialLayout.setErrorEnabled(false);
        serialnoLayout.setErrorEnabled(false);

        if(focusOut) {
            // The serial needs at least 3 characters and the number at least 6. For example, "AB"
            // with "123456" fails, while "A12" with "123456" passes. The one-space error on
            // serialLayout marks it as failing for checkCanSubmit, while the message text shows
            // only under the number.
            if (serial == null || serial.isEmpty() || serialno == null || serialno.isEmpty() || serial.length() < 3 || serialno.length() < 6) {
                serialnoLayout.setError(getResources().getString(R.string.enter_serialno));
                serialLayout.setError(" ");
            }
            checkCanSubmit();
        }
    }



    public void validateBirthplace(String birthplace, boolean focusOut){
        birthplaceLayout.setErrorEnabled(false);
        if(focusOut) {
            if (birthplace == null || birthplace.isEmpty()) {
                birthplaceLayout.setError(getResources().getString(R.string.enter_birthplace));
            }
            checkCanSubmit();
        }
    }

    public void validateBirthplaceSpinner(String birthplace, boolean focusOut){
        birthplaceLayout.setErrorEnabled(false);
        if(focusOut) {
            if (birthplace == null || birthplace.isEmpty()) {
                birthplaceLayout.setError(getResources().getString(R.string.enter_birthplace_spinner));
            }
            checkCanSubmit();
        }
    }



    /**
     * matches() requires the pattern to cover the whole string, not just part of it.
     */
    private boolean checkRegex(String birthplace, Pattern pattern){

        Matcher matcher = pattern.matcher(birthplace);
        return matcher.matches();
    }
    //endregion
    //region actions
    private void checkCanSubmit(){
        // Which birthplace error counts depends on the nation position. At position 0 only
        // birthplaceLayout2 is checked; at any other position only birthplaceLayout is checked.
        // For example, at position 0 a leftover birthplaceLayout error does not block submission.
        boolean errors =  !(this.nationLayout.getError() == null &&
                (((this.nationSpinner.getSelectedItemPosition() != 0 || this.birthplaceLayout2.getError() == null)) &&
                        ((this.nationSpinner.getSelectedItemPosition() == 0 || this.birthplaceLayout.getError() == null)) &&
                        (this.fathernameLayout.getError() == null) &&
                (this.mothernameLayout.getError() == null) &&
                (this.serialLayout.getError() == null) &&
                (this.serialnoLayout.getError() == null)));

       // The free-text birthplace must be filled only when the nation is not at position 0. For
       // example, at position 2 with an empty birthplace the button is disabled; the birthplace
       // spinner has no emptiness check here.
       boolean emptyFields =  ((this.nationSpinner.getSelectedItemPosition() != 0 && this.birthplaceField.getText().toString().isEmpty()) ||
                this.fathernameField.getText().toString().isEmpty() ||
                this.mothernameField.getText().toString().isEmpty() ||
                this.serialField.getText().toString().isEmpty() ||
                this.serialnoField.getText().toString().isEmpty());


        boolean canSubmit = !(errors || emptyFields);
        // The button is enabled only when there are no errors and no empty fields. One empty
        // parent name, with everything else valid, disables it.
        button_NextStep.setEnabled(canSubmit);
    }
    //endregion
}
