/*
 * Runs the login screen: a username and password form whose clear and show-password icons appear
 * only while their field has text. attemptLogin checks the form locally, then sends a LoginRequest
 * with the application's device token and this fragment as the listener. On success the player
 * profile is fetched and stored, then MainActivity is started with the current intent's extras and
 * this activity finishes. Errors from either call are counted and shown in the status view.
 */
package com.oblelia.oblelia_mobile_android.registration.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.oblelia.oblelia_mobile_android.MainActivity;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomNavigationBar;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse;
import com.oblelia.oblelia_mobile_android.registration.models.requests.LoginRequest;
import com.oblelia.oblelia_mobile_android.registration.models.responses.AuthResponse;

public class LoginFragment extends BaseFragment<AuthResponse> {

  private CustomEditText mPasswordView, mUsernameView;
  private Button buttonLogin;
  private View mClearUsernameIcon, mShowPasswordIcon;
  private CustomTextView buttonResetPassword;
  private ScrollView mScrollView;

  /**
   * Tracks whether the password is currently shown in plain text; the show-password icon toggles
   * it.
   */
  boolean VISIBLE_PASSWORD = false;

  public LoginFragment() {
    setScreenInfo(Fragments.login);
    setLayoutId(R.layout.fragment_login);
  }

  @Override protected void setAnalyticsParams() {
    setEventCategory4GA("Login");
    setEventAction4GA("Open");
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected void initializeScreenObjects() {
    if (getView() != null) {

      mScrollView = ((ScrollView) getView().findViewById(R.id.scroll_view_forgot_password));

      mUsernameView = (CustomEditText) getView().findViewById(R.id.username_login);
      mClearUsernameIcon = getView().findViewById(R.id.clear_username);

      mShowPasswordIcon = getView().findViewById(R.id.show_password);
      mPasswordView = (CustomEditText) getView().findViewById(R.id.password_login);
      buttonLogin = (Button) getView().findViewById(R.id.button_signin);
      buttonResetPassword = (CustomTextView) getView().findViewById(R.id.link_reset_password);

      // Resets the inherited contentId and player fields when the view is set up.
      contentId = null;

      player = null;
    }
  }

  @Override
  protected void designScreen() {
    buttonLogin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        attemptLogin();
      }
    });

    buttonResetPassword.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startFragment(new ForgotPasswordFragment());
      }
    });

    mUsernameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean b) {
        mScrollView.scrollTo(0, mPasswordView.getScrollY());
      }
    });

    mClearUsernameIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mUsernameView.setText("");
        mUsernameView.requestFocus();
      }
    });

    // Each tap switches between masked and plain password, with icon alpha 0.6 when masked and 1.0
    // when visible. The selection is then moved to the end so the cursor stays after the last
    // character.
    mShowPasswordIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (VISIBLE_PASSWORD) {
          mPasswordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
          mShowPasswordIcon.setAlpha(0.6f);
          VISIBLE_PASSWORD = false;
        } else {
          mPasswordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          mShowPasswordIcon.setAlpha(1.0f);
          VISIBLE_PASSWORD = true;
        }
        mPasswordView.setSelection(mPasswordView.length());
      }
    });

    // Shows the clear icon only while the username has at least one character, hiding it again
    // when the field is emptied.
    mUsernameView.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (editable.toString().length() > 0) {
          mClearUsernameIcon.setVisibility(View.VISIBLE);
        } else {
          mClearUsernameIcon.setVisibility(View.GONE);
        }
      }
    });

    mPasswordView.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (editable.toString().length() > 0) {
          mShowPasswordIcon.setVisibility(View.VISIBLE);
        } else {
          mShowPasswordIcon.setVisibility(View.GONE);
        }
      }
    });

  }


  @Override
  public void onFragmentBeingClose() {

  }

  /**
   * Uses the activity's navigation bar rather than an inherited field. The left back icon routes
   * through this fragment's onBackPressed.
   */
  @Override
  public void initializeTabBar() {
    super.initializeTabBar();
    CustomNavigationBar navigationBar = getBaseActivity().getNavigationBar();
    if (navigationBar != null) {
      navigationBar.getCenterNavigationBarItem().setText("Giriş Yap");
      navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                  onBackPressed();
                                                                                }
                                                                              });
      navigationBar.create();
    }
  }

  @Override public void onBackPressed() {
      super.onBackPressed();
  }

  /**
   * Old errors are cleared first so that only the problems found by this attempt are shown.
   */
  private void attemptLogin() {
    mUsernameView.setError(null);
    mPasswordView.setError(null);

    String username = mUsernameView.getText().toString();
    String password = mPasswordView.getText().toString();

    boolean cancel = false;
    View focusView = null;

    // An empty password passes this check; only a non-empty password of 4 or fewer characters is
    // rejected. The username is checked afterwards, so when both fail, the focus goes to the
    // username field.
    if (!TextUtils.isEmpty(password) && !isPasswordValid(password)) {
      eventCounter.pick_errorCount();
      mPasswordView.setError(getString(R.string.error_invalid_password));
      sendEvent("PasswordError");
      focusView = mPasswordView;
      cancel = true;
    }

    if (TextUtils.isEmpty(username)) {
      eventCounter.pick_errorCount();
      mUsernameView.setError(getString(R.string.error_field_required));
      sendEvent("UsernameError");
      focusView = mUsernameView;
      cancel = true;
    }

    // focusView is non-null whenever cancel is true, because both branches set it together.
    if (cancel) {
      focusView.requestFocus();
    } else {
      getApiService().userLogin(new LoginRequest(username, password,
          ObleliaApplication.getInstance().getDeviceToken()), this);
    }
  }

  /**
   * Requires at least 5 characters: "abcd" fails and "abcde" passes.
   */
  private boolean isPasswordValid(String password) {
    return password.length() > 4;
  }

  /**
   * Login only counts as complete after the player profile is loaded and stored, so a profile
   * failure leaves the user on this screen with an error.
   */
  @Override public void onRetrofitSubmitted(final AuthResponse authResponse) {
    sendRakamEvent("login_success");
    ObleliaApplication.getInstance().getPlayerStatus(getApiService(), new ResponseListener<ProfileResponse>() {
      @Override public void onRetrofitSubmitted(ProfileResponse player) {
        ObleliaApplication.setMyPlayer(player);
        Intent mainIntent = new Intent(getBaseActivity(), MainActivity.class);
        // REORDER_TO_FRONT brings an existing MainActivity in the task forward instead of stacking
        // a new one. The previous extras are added after "AFTER LOGIN", so a same-named key in
        // them would overwrite it.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mainIntent.putExtra("AFTER LOGIN", true);
        Intent previusIntent = getBaseActivity().getIntent();
        Bundle bundle = previusIntent.getExtras();
        if (bundle != null) {
          mainIntent.putExtras(bundle);
        }
        getBaseActivity().startActivity(mainIntent);
        getBaseActivity().finish();
      }

      @Override
      public void onRetrofitFailed(Throwable throwable) {
        eventCounter.pick_errorCount();
        getBaseActivity().send2StatusView(-1, "İşlem Tamamlanamadı!");
      }

      @Override public void onRetrofitSubmitError(ErrorResponse errorResponse) {
        eventCounter.pick_errorCount();
        getBaseActivity().send2StatusView(-1, errorResponse.getMessage());
      }
    });
  }

  /**
   * Counts the error and shows the server message before delegating to the base class.
   */
  @Override public void onRetrofitSubmitError(ErrorResponse error) {
    eventCounter.pick_errorCount();
    getBaseActivity().send2StatusView(-1, error.getMessage());
    super.onRetrofitSubmitError(error);
  }

  @Override public void onRetrofitFailed(Throwable throwable) {
    super.onRetrofitFailed(throwable);
  }

  @Override protected void onBackOnline() {

  }

  @Override protected void onAfterLogin() {

  }
}
