/*
 * Runs the identity step shown either during registration or later from settings, with
 * isRegisterFrom() choosing between the two modes. designScreen wires the fields so that ssn, name
 * and surname are validated when they lose focus, and touching the birthdate opens a calendar
 * dialog. Each validation ends in checkCanSubmit, which enables the submit button only when all
 * four layouts are error-free and all four fields are filled. Submitting sends an
 * IdentificationRequest carrying the stored registerToken. onRetrofitSubmitted then either
 * continues registration with ExtraIdentificationFragment or shows a success ResultFragment.
 */
package com.oblelia.oblelia_mobile_android.registration.fragments;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextInputLayout;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ServiceListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ValidatationListener;
import com.oblelia.oblelia_mobile_android.helpers.models.requests.ValidateRequest;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.registration.models.requests.IdentificationRequest;
import com.oblelia.oblelia_mobile_android.registration.models.responses.AuthResponse;
import com.oblelia.oblelia_mobile_android.settings.fragments.ResultFragment;
import com.oblelia.oblelia_mobile_android.settings.fragments.activation.MobileActivationFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdentificationFragment extends BaseFragment<AuthResponse> {

  /**
   * Token handed in by the previous registration step through setRegisterToken; it is copied into
   * every IdentificationRequest and stays null if the setter was never called.
   */
  private String registerToken;
  private CustomEditText nameField, surnameField, birthdateField, ssnField;
  private CustomTextInputLayout nameLayout, surnameLayout, birthdateLayout, ssnLayout;
  private CustomButton skipLink, button_NextStep;
  private static IdentificationFragment instance;

  /**
   * Lets the base class handle the error first, then shows the server's message in the activity
   * status view with code -1.
   */
  @Override
  public void onRetrofitSubmitError(ErrorResponse error) {
    super.onRetrofitSubmitError(error);
    getBaseActivity().send2StatusView(-1, error.getMessage());
  }

  public IdentificationFragment() {
    setScreenInfo(Fragments.identification);
    setLayoutId(R.layout.fragment_identification_registration);
  }

  @Override protected void setAnalyticsParams() {
    setEventCategory4GA("Register");
    setEventAction4GA("register_secondstep");
  }

  /**
   * Each edit text is looked up inside its own CustomTextInputLayout rather than the whole view.
   * If getView() is null, every field stays null.
   */
  @Override
  protected void initializeScreenObjects() {
    if (getView() != null) {
      ssnLayout = (CustomTextInputLayout) getView().findViewById(R.id.ssn_layout_identification);
      nameLayout = (CustomTextInputLayout) getView().findViewById(R.id.name_layout_identification);
      surnameLayout =
        (CustomTextInputLayout) getView().findViewById(R.id.surname_layout_identification);
      birthdateLayout =
        (CustomTextInputLayout) getView().findViewById(R.id.birthdate_layout_identification);
      ssnField = (CustomEditText) ssnLayout.findViewById(R.id.ssn_identification);
      nameField = (CustomEditText) nameLayout.findViewById(R.id.name_identification);
      surnameField = (CustomEditText) surnameLayout.findViewById(R.id.surname_identification);
      birthdateField = (CustomEditText) birthdateLayout.findViewById(R.id.birthdate_identification);
      skipLink = (CustomButton) getView().findViewById(R.id.skipLink);
      button_NextStep = (CustomButton) getView().findViewById(R.id.button_nextStep);
    }
  }

  /**
   * In registration mode the skip link is shown and the button reads "Sonraki Adım"; the block
   * near the end of this method covers the other mode. Together they set both widgets in either
   * mode.
   */
  @Override protected void designScreen() {

    if (isRegisterFrom()) {
      skipLink.setVisibility(View.VISIBLE);
      button_NextStep.setText("Sonraki Adım");
    }


    // The focus flag is inverted, so validation runs only when the field loses focus. Gaining
    // focus just resets the layout's error display.
    ssnField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View view, boolean b) {
        validateSsn(ssnField.getText().toString(), !b);
      }
    });
    nameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View view, boolean b) {
        validateName(nameField.getText().toString(), !b);
      }
    });
    surnameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View view, boolean b) {
        validateSurname(surnameField.getText().toString(), !b);
      }
    });

    button_NextStep.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        getBaseActivity().closeKeyboard(getRootView()); // MUST CLOSE

        // Every value is read at click time, so edits made after the last blur are still sent.
        IdentificationRequest identificationRequest =
          new IdentificationRequest(isRegisterFrom());
        identificationRequest.setSsn(getEditTextString(ssnField));
        identificationRequest.setName(getEditTextString(nameField));
        identificationRequest.setSurname(getEditTextString(surnameField));
        // The birthdate is sent from the field's tag, not its displayed text. Whatever fills the
        // field must also set the tag, or the request carries null here.
        identificationRequest.setBirthdate((String) birthdateField.getTag());
        identificationRequest.setRegisterToken(registerToken);

        getApiService().identification(identificationRequest, getResponseListener());
      }
    });

    // Gaining focus on the birthdate field forwards to the layout's click handler. The calendar
    // dialog therefore opens whether the user taps the field or the surrounding layout.
    birthdateField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View view, boolean b) {
        if (b) {
          birthdateLayout.callOnClick();
        }
      }
    });

    birthdateLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        CommonFunctions.getCalendarDialog(getBaseActivity(), IdentificationFragment.this, birthdateField);
      }
    });

    // Skipping jumps straight to mobile activation in register mode and never sends the
    // identification request.
    skipLink.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        MobileActivationFragment mobileActivationFragment = new MobileActivationFragment();
        mobileActivationFragment.setScreenType(Enums.ScreenType.register);
        startFragment(mobileActivationFragment);
      }
    });
    if (!isRegisterFrom()){
      skipLink.setVisibility(View.GONE);
      button_NextStep.setText("Kaydet");
    }
  }

  /**
   * Only RESULT_OK results are handled. For request code 1000 the picked date is written into
   * birthdateField, and the button state is rechecked for any OK result, since filling the
   * birthdate can complete the form.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 1000:
          CommonFunctions.resultOfDatePicker(data, birthdateField);
          break;
      }
      checkCanSubmit();
    }
  }

  private void handleTCValidation() {
    String tcNo = ssnField.getText().toString();
    String tcName = nameField.getText().toString();
    String tcSurname = surnameField.getText().toString();
    String tcBirthday = birthdateField.getText().toString();
    if (!tcNo.isEmpty() && !tcName.isEmpty() && !tcSurname.isEmpty() && !tcBirthday.isEmpty()) {
      Log.d(getClass().getSimpleName(), "handleTCValidation: ");
    }
  }

  /**
   * The dark theme with a back icon is used during registration; otherwise the light theme with an
   * empty left icon is used. The right item opens live chat in both modes and logs an OpenSupport
   * event.
   */
  @Override
  public void initializeTabBar() {
    if (navigationBar != null) {
      if (isRegisterFrom()) {
        navigationBar.setTheme(Enums.ThemeType.DARK);
        navigationBar.getCenterNavigationBarItem().setText("Kimlik Aktivasyonu");
        navigationBar.getLeftNavigationBarItem().setFontIcon("back");
      } else {
        navigationBar.setTheme(Enums.ThemeType.LIGHT);
        navigationBar.getCenterNavigationBarItem().setText("Kimlik Bilgileri");
        navigationBar.getLeftNavigationBarItem().setFontIcon("");
      }
      navigationBar.getRightNavigationBarItem()
          .setText(getString(R.string.support_link_string))
          .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              sendEvent("OpenSupport", "FromIdentification");
              getLiveChatScreen();
            }
          });
      navigationBar.create();
    }
  }

  /**
   * The tab bar and button state are refreshed before super.onResume(). Clearing focus on the root
   * view means no field starts focused.
   */
  @Override public void onResume() {
    initializeTabBar();
    checkCanSubmit();
    getRootView().clearFocus();
    super.onResume();
  }

  @Override public void onFragmentBeingClose() {

  }

  @Override public void onBackPressed() {
    // Going back is blocked during registration
    if (!isRegisterFrom()){
      super.onBackPressed();
    }
  }

  /**
   * In registration the returned auth data is stored as tokens and its id as player id before
   * moving on to ExtraIdentificationFragment. Outside registration a success screen is shown, and
   * its button finishes the whole activity.
   */
  @Override public void onRetrofitSubmitted(AuthResponse authResponse) {
    if (isRegisterFrom()) {
      getApiService().setTokenPreferences(authResponse);
      setPlayerId(authResponse.getId());
      ExtraIdentificationFragment extraIdentificationFragment = new ExtraIdentificationFragment();
      extraIdentificationFragment.setScreenType(Enums.ScreenType.register);
      startFragment(extraIdentificationFragment);
      sendRakamEvent();
    } else {
      ResultFragment resultFragment = new ResultFragment();
      resultFragment.setResultType(Enums.Result.SUCCESS);
      resultFragment.setResultScreenType(Enums.ScreenType.identity_activation);
      resultFragment.setButtonClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          getBaseActivity().finish();
        }
      });
      startFragment(resultFragment);
      sendRakamEvent("profile_identity_action");
    }
  }

  @Override protected void onBackOnline() {

  }

  @Override protected void onAfterLogin() {

  }

  /**
   * Empty or null input gets the enter_ssn error. Input shorter than 11 characters gets
   * invalid_ssn; for example, "1234" has length 4. Longer input is checked by the server, and the
   * validation listener receives ssnLayout to report the outcome. The checkCanSubmit at the end
   * runs before the server answers, so both callbacks run it again once the reply arrives.
   */
  public void validateSsn(String tc, boolean doValidation) {
    ssnLayout.setErrorEnabled(false);
    if (doValidation) {
      if (tc != null && !tc.isEmpty()) {
        if (tc.length() < 11) {
          eventCounter.pick_errorCount("idnumber");
          ssnLayout.setError(getResources().getString(R.string.invalid_ssn));
          ssnField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (getBaseActivity() != null) {
          getApiService().getFieldValidate(new ValidateRequest("ssn", tc, true),
            new ValidatationListener<>(getContext(), ssnLayout, R.drawable.success,
              new ServiceListener() {

                @Override public void onFinish(Object response) {
                  checkCanSubmit();
                }

                @Override public void onError() {
                  eventCounter.pick_errorCount("idnumber");
                  checkCanSubmit();
                }
              }));
        }
      } else {
        eventCounter.pick_errorCount("idnumber");
        ssnLayout.setError(getResources().getString(R.string.enter_ssn));
        ssnField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      }
      checkCanSubmit();
    }
  }

  /**
   * Missing input gets enter_surname, and input rejected by CommonFunctions.isValidName gets
   * invalid_surname. Each failure also increments the "surname" error counter.
   */
  public void validateSurname(String value, boolean doValidation) {
    surnameLayout.setErrorEnabled(false);
    if (doValidation) {
      if (value != null && !value.isEmpty()) {
        if (!CommonFunctions.isValidName(value)) {
          eventCounter.pick_errorCount("surname");
          surnameLayout.setError(getResources().getString(R.string.invalid_surname));
        }
      } else {
        eventCounter.pick_errorCount("surname");
        surnameLayout.setError(getResources().getString(R.string.enter_surname));
      }
      checkCanSubmit();
    }
  }

  /**
   * Same flow as validateSurname, using the name strings and the "name" counter.
   */
  public void validateName(String value, boolean doValidation) {
    nameLayout.setErrorEnabled(false);
    if (doValidation) {
      if (value != null && !value.isEmpty()) {
        if (!CommonFunctions.isValidName(value)) {
          eventCounter.pick_errorCount("name");
          nameLayout.setError(getResources().getString(R.string.invalid_name));
        }
      } else {
        eventCounter.pick_errorCount("name");
        nameLayout.setError(getResources().getString(R.string.enter_name));
      }
      checkCanSubmit();
    }
  }

  private boolean checkRegex(String input, Pattern regex) {
    Matcher matcher = regex.matcher(input);
    return matcher.matches();
  }

  /**
   * Errors and emptiness are checked separately, because a never-blurred field has no error yet
   * but may still be empty. For example, valid ssn, name and surname with no birthdate gives
   * hasError false and hasNull true, so the button stays disabled.
   */
  private void checkCanSubmit() {
    boolean hasError =
      (ssnLayout.getError() != null || nameLayout.getError() != null || surnameLayout.getError()
        != null || birthdateLayout.getError() != null);
    boolean hasNull =
      (ssnField.getText().toString().isEmpty() || nameField.getText().toString().isEmpty()
        || surnameField.getText().toString().isEmpty() || birthdateField.getText()
        .toString()
        .isEmpty());
    button_NextStep.setEnabled(!hasError && !hasNull);
  }

  public void setRegisterToken(String registerToken){
    this.registerToken = registerToken;
  }
}
