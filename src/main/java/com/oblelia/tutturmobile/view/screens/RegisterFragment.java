/*
 * Registration screen that collects an identity number, name, surname, birth date, username,
 * e-mail, mobile number and password, plus acceptance of a user contract. Each field is checked
 * locally when it loses focus or on submit; values that pass are checked by the server in a
 * background ValidationTask, whose result sets the field's valid flag and error text. Once
 * identity number, name, surname and birth date are all filled, a TCValidationTask checks them
 * together and may fill in a suggested username. Submitting runs RegisterTask; on success a
 * ResendActivationCodeTask is started and RegisterActivationFragment is opened. The shared
 * WebServiceState tracks which of those two tasks is running, and the navigation bar's register
 * item only submits while it is idle.
 */
package com.oblelia.tutturmobile.view.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CommonFunctions;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.service.OperationResultEnums;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.ForgotPasswordResponse;
import com.oblelia.tutturmobile.service.call.RegisterResponse;
import com.oblelia.tutturmobile.service.call.TCValidationResponse;
import com.oblelia.tutturmobile.service.call.ValidationResponse;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomCheckBox;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;
import com.oblelia.tutturmobile.view.component.CustomTextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Built on BaseFragment's hooks: setResourceID supplies the layout, fragmentCreated wires the
 * views once, and onResumeFragment restores the navigation bar and contract link each time the
 * screen comes back.
 */
public class RegisterFragment extends BaseFragment {
    /**
     * These three codes are the only values WebServiceState takes in this class. They are only
     * compared for equality. RegisterTask and ResendActivationCodeTask set their own code in
     * onPreExecute and set idle again in onPostExecute.
     */
    private static int WEB_SERVICE_IDLE = 40000;
    private static int REGISTER_TASK_ACTIVE = 40001;
    private static int RESEND_ACTIVATION_CODE_TASK = 40002;
    /**
     * Request code given to DatePickerFragment through setTargetFragment; onActivityResult only
     * reads a date when the result carries this code.
     */
    public static final int REQUEST_DATE = 0;

    private CustomEditText identityNumberField;
    private CustomEditText userNameField;
    private CustomEditText ePostaField;
    private CustomEditText mobileNumberField;
    private CustomEditText passwordField;
    private CustomEditText birthDateField;
    private CustomTextView navigateContractText;
    private CustomEditText nameField;
    private CustomEditText surnameField;
    private ImageView nameValid;
    private ImageView surnameValid;
    private ImageView identityValid;

    private ImageView usernameValid;
    private ImageView birthDateImage;
    private CustomTextView identity_info;
    private CustomTextView name_info;
    private CustomTextView surname_info;
    private CustomButton registerSubmitButton;
    private CustomCheckBox passwordVisibility;
    private CustomCheckBox contractCheckBox;
    private RelativeLayout birthDatePanel;
    /**
     * Created once in fragmentCreated. It is shown each time the picker opens and cancelled in
     * onActivityResult, so it does not stay on screen after a date is picked.
     */
    private Toast pickerToast;
    /**
     * Blocks a second picker dialog while one is open. It is set by the two birth date click
     * handlers and reset in onActivityResult, whatever the result code.
     */
    private boolean pickerOpen = false;


    /**
     * Natural height of the info text whose field last changed focus, in pixels. It is shared by
     * all three info texts and read by both animation classes, so it always holds the most recent
     * measurement.
     */
    private int actualHeight;
    /**
     * Target height of expandAnim. It is copied from actualHeight whenever either animation is
     * initialized.
     */
    private int initialHeight = 0;


    /**
     * Holds one of the three state codes above. It is written on the UI thread by the tasks'
     * onPreExecute and onPostExecute, and read by the click handlers.
     */
    private int WebServiceState;

    @Override
    protected int setResourceID() {
        return R.layout.register_view;
    }

    @Override
    protected void fragmentCreated(Bundle savedInstanceState) {
        // Starting idle lets the navigation bar's register item submit before any task has run.
        WebServiceState = WEB_SERVICE_IDLE;
        initializeScreen();
        // The toast is built once and reused, so show and cancel always act on the same instance.
        pickerToast = Toast.makeText(getBaseActivity(), getString(R.string.birthdate_valid_warn), Toast.LENGTH_LONG);
    }

    @Override
    protected void onFragmentBeingDestroed() {
    }

    /**
     * Uses getView(), so it must run after the layout exists, as it does from fragmentCreated.
     * Every listener on the screen is attached here, and most of them capture the fields found
     * below.
     */
    private void initializeScreen() {
        initializeTabBar();
        navigateContractText = (CustomTextView) getView().findViewById(R.id.navigateContractText);

        navigateContractText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserContractFragment userContractFragment = new UserContractFragment();
                getBaseActivity().startFragment(userContractFragment, false, true);

                // Disabling the link stops a second tap from stacking another contract screen.
                // onResumeFragment turns it back on when this screen returns.
                navigateContractText.setClickable(false);
            }
        });
        registerSubmitButton = (CustomButton) getView().findViewById(R.id.registerSubmitButton);

        identityNumberField = (CustomEditText) getView().findViewById(R.id.identityNumberField);
        userNameField = (CustomEditText) getView().findViewById(R.id.userNameField);
        ePostaField = (CustomEditText) getView().findViewById(R.id.ePostaField);
        mobileNumberField = (CustomEditText) getView().findViewById(R.id.mobileNumberField);

        passwordField = (CustomEditText) getView().findViewById(R.id.passwordField);
        birthDateField = (CustomEditText) getView().findViewById(R.id.birthDateField);
        birthDateImage = (ImageView) getView().findViewById(R.id.birthDateImage);
        passwordVisibility = (CustomCheckBox) getView().findViewById(R.id.show_password);
        contractCheckBox = (CustomCheckBox) getView().findViewById(R.id.contractCheckBox);
        usernameValid = (ImageView) getView().findViewById(R.id.username_valid);
        birthDatePanel = (RelativeLayout) getView().findViewById(R.id.birthDatePanel);
        nameField = (CustomEditText) getView().findViewById(R.id.nameField);
        surnameField = (CustomEditText) getView().findViewById(R.id.surnameField);

        nameValid = (ImageView) getView().findViewById(R.id.name_valid);
        surnameValid = (ImageView) getView().findViewById(R.id.surname_valid);
        identityValid = (ImageView) getView().findViewById(R.id.identity_valid);

        identity_info = (CustomTextView) getView().findViewById(R.id.identity_info);
        name_info = (CustomTextView) getView().findViewById(R.id.name_info);
        surname_info = (CustomTextView) getView().findViewById(R.id.surname_info);

        CustomTextWatcherForTCValidation tcValidationWatcher = new CustomTextWatcherForTCValidation();
        identityNumberField.addTextChangedListener(tcValidationWatcher);
        nameField.addTextChangedListener(tcValidationWatcher);
        surnameField.addTextChangedListener(tcValidationWatcher);
        birthDateField.addTextChangedListener(tcValidationWatcher);

        // Returning true for ENTER consumes the key on this field. Both key-down and key-up are
        // consumed, because the action is not checked.
        userNameField.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }

                return false;

            }
        });

        ePostaField.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }

                return false;

            }
        });

        registerSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The loading dialog is dismissed only when no task is running.
                // startRegisterProcess is then called in either case.
                if (WebServiceState == WEB_SERVICE_IDLE) {
                    LoadingProgress.dismissDialog();
                }

                startRegisterProcess();
            }
        });

        identityNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The server check starts only from the 11th character on, the same minimum that
                // validateIdentityNumber requires. For example, typing the 11th digit starts a
                // ValidationTask, and also a TCValidationTask if name, surname and birth date are
                // already filled. Every later edit that leaves 11 or more characters starts them
                // again.
                if (s.length() > 10) {
                    validateIdentityNumber(identityNumberField.getText().toString());
                    handleTCValidation();

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        identityNumberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Both measure specs of 0 mean MeasureSpec UNSPECIFIED, so the measured height is
                // the text's natural height, not limited by the current zero-height layout.
                identity_info.measure(0, 0); // bilgi metninin tam yüksekliği ölçülüyor
                actualHeight = identity_info.getMeasuredHeight();

                // collapseAnim reads actualHeight when it is constructed, so it shrinks from the
                // height just measured.
                if (!hasFocus) {
                    collapseAnim a = new collapseAnim(identity_info);
                    a.setDuration(200);
                    identity_info.startAnimation(a);
                } else {

                    identity_info.getLayoutParams().height = 0; // Uygulamanın ölçüyü tekrar belirleyebilmesi için sıfıra ayarlanıyor
                    identity_info.requestLayout(); // parametrelerin tekrar okunmasını sağlıyor
                    identity_info.setVisibility(View.VISIBLE);

                    expandAnim a = new expandAnim(identity_info);
                    a.setDuration(200);
                    identity_info.startAnimation(a);

                }
            }
        });

        nameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                name_info.measure(0, 0); // bilgi metninin tam yüksekliği ölçülüyor
                actualHeight = name_info.getMeasuredHeight();

                // Adds 60 percent with integer arithmetic. For example, a measured 50 becomes 50 +
                // 150 / 5 = 80. The identity info text gets no such margin.
                actualHeight = actualHeight + (actualHeight * 3 / 5);


                if (!hasFocus) {
                    // Leaving the name field re-runs the combined identity check, which only sends
                    // a request when all four identity fields are non-empty.
                    handleTCValidation();
                    expandHeight(name_info);
                    collapseAnim a = new collapseAnim(name_info);
                    a.setDuration(200);
                    name_info.startAnimation(a);
                } else {

                    name_info.getLayoutParams().height = 0; // Uygulamanın ölçüyü tekrar belirleyebilmesi için sıfıra ayarlanıyor
                    name_info.requestLayout(); // parametrelerin tekrar okunmasını sağlıyor
                    name_info.setVisibility(View.VISIBLE);
                    expandHeight(name_info);
                    expandAnim a = new expandAnim(name_info);
                    a.setDuration(200);
                    name_info.startAnimation(a);
                }
            }
        });

        surnameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                surname_info.measure(0, 0); // bilgi metninin tam yüksekliği ölçülüyor
                actualHeight = surname_info.getMeasuredHeight();

                actualHeight = actualHeight + (actualHeight * 3 / 5);

                // Same handling as the name field: a 60 percent height margin, then the combined
                // identity check on blur before the collapse.
                if (!hasFocus) {

                    handleTCValidation();

                    expandHeight(surname_info);
                    collapseAnim a = new collapseAnim(surname_info);
                    a.setDuration(200);
                    surname_info.startAnimation(a);
                } else {

                    surname_info.getLayoutParams().height = 0; // Uygulamanın ölçüyü tekrar belirleyebilmesi için sıfıra ayarlanıyor
                    surname_info.requestLayout(); // parametrelerin tekrar okunmasını sağlıyor
                    surname_info.setVisibility(View.VISIBLE);

                    expandHeight(surname_info);

                    expandAnim a = new expandAnim(surname_info);
                    a.setDuration(200);
                    surname_info.startAnimation(a);

                }
            }
        });


        // Username, e-mail, mobile and password are checked only on blur, and each checker sets
        // the field's error text itself.
        userNameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateUsername(userNameField.getText().toString());
                }
            }
        });

        ePostaField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateEmail(ePostaField.getText().toString());
                }
            }
        });

        mobileNumberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateMobileNumber(mobileNumberField.getText().toString());
                }
            }
        });

        passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validatePassword(passwordField.getText().toString());
                }
            }
        });

        // Opens the date picker preset to the current field value, or to today when the field is
        // empty. pickerOpen prevents a second dialog from a repeated tap.
        birthDatePanel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!pickerOpen) {
                    pickerOpen = true;
                    FragmentManager fm = getActivity().getSupportFragmentManager();

                    Date date;
                    if (birthDateField.getText().toString().length() <= 0) {
                        date = new Date();
                    } else {
                        // The text is always dd/MM/yyyy because onActivityResult is its only
                        // writer. For example, "05/03/1990" gives year 1990, month index 2 (March,
                        // since Calendar months start at 0) and day 5. The time of day stays at
                        // the current time, because only the date parts are set.
                        String[] list = birthDateField.getText().toString().split("/");
                        String day = list[0];
                        String month = list[1];
                        String year = list[2];
                        Calendar c = Calendar.getInstance();
                        c.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                        date = c.getTime();
                    }

                    DatePickerFragment dialog = DatePickerFragment.newInstance(date);
                    dialog.setTargetFragment(RegisterFragment.this, REQUEST_DATE);
                    dialog.show(fm, "DATE");
                    // The hint toast appears alongside the dialog and is cancelled when the picker
                    // reports back.
                    pickerToast.show();

                }
            }
        });


        // Same behaviour as the birth date panel, so tapping either the icon or the panel opens
        // the picker.
        birthDateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!pickerOpen) {
                    pickerOpen = true;
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    Date date;
                    if (birthDateField.getText().toString().length() <= 0) {
                        date = new Date();
                    } else {
                        String[] list = birthDateField.getText().toString().split("/");
                        String day = list[0];
                        String month = list[1];
                        String year = list[2];
                        Calendar c = Calendar.getInstance();
                        c.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                        date = c.getTime();
                    }

                    DatePickerFragment dialog = DatePickerFragment.newInstance(date);
                    dialog.setTargetFragment(RegisterFragment.this, REQUEST_DATE);
                    dialog.show(fm, "DATE");
                    pickerToast.show();

                }
            }
        });

        passwordVisibility.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checked, the password is shown in plain text; when unchecked, it is masked
                // again.
                if (isChecked) {
                    passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        contractCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The background is reset on every change, and the button drawable follows the
                // checked state. This also replaces the invalid drawable that startRegisterProcess
                // sets when the contract is not accepted.
                contractCheckBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.checkbox_selector));

                if (isChecked) {
                    contractCheckBox.setButtonDrawable(R.drawable.login_checkbox_clicked);
                } else {
                    contractCheckBox.setButtonDrawable(R.drawable.login_checkbox_normal);
                }

            }
        });

    }

    /**
     * The start height is fixed in the constructor from actualHeight. Its initialize also copies
     * actualHeight into the shared initialHeight, so a collapse updates the target height that a
     * later expand will use.
     */
    private class collapseAnim extends Animation { // Metin kutusunu yazıyı kaplayacak kadar yukarı daraltan sınıf
        private CustomTextView view;

        private int startHeight;

        public collapseAnim(CustomTextView v) {
            view = v;
            startHeight = actualHeight;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Height shrinks from startHeight to 0, for example 100 at t=0, 50 at t=0.5 and 0 at
            // t=1. startHeight is taken when the animation is created, so another info field's
            // focus change during the 200 ms does not change it.
            int newHeight = (startHeight - (int) (startHeight * interpolatedTime));   // interpolatedTime ile çarpılma miktarı animasyonun başlangıcında sıfır iken animasyonun sonuna doğru yavaş yavaş büyür
            view.getLayoutParams().height = newHeight;

            view.requestLayout();
        }

        @Override
        public void initialize(int width,
                               int height,
                               int parentWidth,
                               int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);

            initialHeight = actualHeight; // initial height actual heighta eşitleniyor ilk çağrıda
        }

        /**
         * Returning true tells the framework that this animation changes the view's size, not just
         * how it is drawn.
         */
        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    /**
     * Grows the view from 0 to initialHeight. Unlike collapseAnim, it reads the shared field on
     * every frame, and that field is set from actualHeight when the animation is initialized. For
     * example, with initialHeight 80, the height is 20 at t = 0.25 and 80 at t = 1.
     */
    private class expandAnim extends Animation { //Metin kutusunu yazıyı kaplayacak kadar aşağı açan sınıf
        private CustomTextView view;

        public expandAnim(CustomTextView v) {
            view = v;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            int newHeight = (int) (initialHeight * interpolatedTime);    // interpolatedTime ile çarpılma miktarı animasyonun başlangıcında sıfır iken animasyonun sonuna doğru yavaş yavaş büyür
            view.getLayoutParams().height = newHeight;

            view.requestLayout();
        }

        @Override
        public void initialize(int width,
                               int height,
                               int parentWidth,
                               int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);

            initialHeight = actualHeight; // initial height actual heighta eşitleniyor ilk çağrıda
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    private void expandHeight(CustomTextView tv) {

    }


    /**
     * Sends a request only when all four values are non-empty, and each qualifying call starts a
     * new task. It is called from the identity watcher, from blur on the name and surname fields,
     * and after a date is picked.
     */
    private void handleTCValidation() {
        String tcNo = identityNumberField.getText().toString();
        String name = nameField.getText().toString();
        String surname = surnameField.getText().toString();
        String birthDate = birthDateField.getText().toString();

        if (!tcNo.equals("") && !name.equals("") && !surname.equals("") && !birthDate.equals("")) {
            // The birth date is sent in its displayed dd/MM/yyyy form, unlike the yyyy-MM-dd form
            // that RegisterTask receives.
            new TCValidationTask("ssn", tcNo, name, surname, birthDate).execute();
        }
    }

    /**
     * On error, the message goes only to the identity field, the other three fields' errors are
     * cleared, and the tick icons are hidden. On success, all four errors are cleared and the
     * ticks are shown.
     */
    private void setTCValidateErrorState(boolean isError, String errorMessage) {
        if (isError) {
            identityNumberField.setError(errorMessage);
            birthDateField.setError(null);
            nameField.setError(null);
            surnameField.setError(null);

            identityValid.setVisibility(View.GONE);
            nameValid.setVisibility(View.GONE);
            nameValid.setVisibility(View.GONE);
            surnameValid.setVisibility(View.GONE);

        } else {
            identityNumberField.setError(null);
            birthDateField.setError(null);
            nameField.setError(null);
            surnameField.setError(null);

            identityValid.setVisibility(View.VISIBLE);
            nameValid.setVisibility(View.VISIBLE);
            nameValid.setVisibility(View.VISIBLE);
            surnameValid.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Runs every field checker first, so the user sees all local errors at once. The server checks
     * started here finish later. So the isValid() flags tested below hold the results of earlier
     * ValidationTask runs, not of the ones just started.
     */
    private void startRegisterProcess() {
        String tcNo = identityNumberField.getText().toString();
        String userName = userNameField.getText().toString();
        String eMail = ePostaField.getText().toString();
        String mobileNumber = mobileNumberField.getText().toString();
        String password = passwordField.getText().toString();
        String birthDate = birthDateField.getText().toString();
        String name = nameField.getText().toString();
        String surname = surnameField.getText().toString();


        validateUsername(userName);
        validateEmail(eMail);
        validateMobileNumber(mobileNumber);
        validatePassword(password);
        validateIdentityNumber(tcNo);

        // Name and then surname are checked. The first empty one sets an error and returns, so the
        // contract and submit steps below are skipped.
        if (name == null || name.equals("")) {
            nameField.setError(getString(R.string.enter_name));
            nameValid.setVisibility(View.INVISIBLE);
            return;
        }

        if (surname == null || surname.equals("")) {
            surnameField.setError(getString(R.string.enter_surname));
            surnameValid.setVisibility(View.INVISIBLE);
            return;
        }

        // An unaccepted contract only marks the checkbox, and no request is sent. Submission needs
        // the contract, the identity, username, e-mail and mobile valid flags, a password of 6 or
        // more characters, and a non-empty birth date. validatePassword runs again here and can
        // set its error a second time.
        if (!contractCheckBox.isChecked()) {
            contractCheckBox.setButtonDrawable(getResources().getDrawable(R.drawable.checkbox_invalid));
        } else if (contractCheckBox.isChecked() && identityNumberField.isValid() && userNameField.isValid() && ePostaField.isValid() &&
                mobileNumberField.isValid() && validatePassword(password) && isBirthDateValid()) {

            // Converts dd/MM/yyyy to yyyy-MM-dd. For example, "05/03/1990" becomes "1990-03-05".
            String[] list = birthDate.split("/");
            String day = list[0];
            String month = list[1];
            String year = list[2];

            String birthDateFormatted = year + "-" + month + "-" + day;

            // The argument order matters. RegisterTask reads index 0 as tcNo and index 5 as
            // mobileNumber, and passes all eight values to registerRequest in this order.
            new RegisterTask().execute(tcNo, userName, eMail, password, birthDateFormatted, mobileNumber, name, surname);
        }
    }

    /**
     * Casts the host activity to AuthenticationView, so this fragment assumes it is hosted there.
     * It is called again in onResumeFragment, which restores the back button, the register button
     * and the title after another screen has changed the shared bar.
     */
    private void initializeTabBar() {
        ((AuthenticationView) getActivity()).getNavigationBarInstance().
                setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
        ((AuthenticationView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
            @Override
            public void onLeftItemClick() {
                // When a bulletin deep link value is pending, back goes to LandingView instead of
                // popping this fragment. The value is then cleared, so the next back press follows
                // the normal path.
                if (ObleliaApplication.getInstance().BulletinDeepLink != "") {
                    Intent navigate = new Intent(getActivity(), LandingView.class);
                    // With REORDER_TO_FRONT, an existing LandingView in the task is brought
                    // forward instead of a new one being created.
                    navigate.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(navigate);
                    ObleliaApplication.getInstance().BulletinDeepLink = "";
                } else {
                    getBaseActivity().onBackPressed();
                }
            }
        });
        ((AuthenticationView) getActivity()).getNavigationBarInstance().
                setNavigationBarRightImage(R.drawable.navigation_bar_register_button);
        ((AuthenticationView) getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(new CustomNavigationBar.RightNavigationItemClickListener() {
            @Override
            public void onRightItemClick() {
                // Submits only when idle, so taps during RegisterTask or ResendActivationCodeTask
                // are ignored.
                if (WebServiceState == WEB_SERVICE_IDLE) {
                    startRegisterProcess();
                }
            }
        });
        ((AuthenticationView) getActivity()).getNavigationBarInstance().
                switchToDefaultNavigationBar(getResources().getString(R.string.register_button));
    }

    /**
     * An empty value or one shorter than 11 characters is rejected locally, with its valid flag
     * cleared and the tick hidden. Values of 11 or more characters go to the server under the
     * "ssn" key. The flag only becomes true through a successful ValidationTask.
     */
    public void validateIdentityNumber(String identityNumber) {
        if (identityNumber == null || identityNumber.equals("")) {
            identityNumberField.setValid(false);
            identityNumberField.setError(getResources().getString(R.string.enter_identity_number));

            identityValid.setVisibility(View.GONE);
        } else {
            if (identityNumber.length() < 11) {
                identityNumberField.setValid(false);
                identityNumberField.setError(getResources().getString(R.string.invalid_identity_number));

                identityValid.setVisibility(View.GONE);

            } else {
                    //this will execute the AsyncTask; the result is handled in onPostExecute.
                    new ValidationTask(identityNumberField).execute("ssn", identityNumber);
            }
        }
    }

    public void validateUsername(String username) {
        if (username == null || username.equals("")) {
            userNameField.setError(getResources().getString(R.string.enter_username));

            usernameValid.setVisibility(View.GONE);
        } else {
            // Accepts 6 to 15 characters drawn from lowercase letters, digits, underscore and
            // hyphen. For example, "user_01" passes and goes to the server, while "User01" fails
            // because of the capital letter.
            Pattern p = Pattern.compile("^[a-z0-9_-]{6,15}$");
            Matcher m = p.matcher(username);

            if (!m.matches()) {
                userNameField.setError(getResources().getString(R.string.invalid_username));

                usernameValid.setVisibility(View.GONE);
            } else {
                if (username != null && username.length() < 6) {
                    userNameField.setError(getResources().getString(R.string.invalid_username));

                    usernameValid.setVisibility(View.GONE);
                } else {
                    new ValidationTask(userNameField).execute("username", username);
                }
            }
        }
    }

    public void validateEmail(String email) {
        // Empty and malformed addresses get the same enter-email message. Only an address that
        // passes CommonFunctions.isValidEmail is sent to the server.
        if (email == null || email.equals("") || !CommonFunctions.isValidEmail(email)) {
            ePostaField.setError(getResources().getString(R.string.enter_email));
        } else {
            new ValidationTask(ePostaField).execute("email", email);
        }
    }

    /**
     * Requires exactly 10 digits. Fewer than 10 characters fails the length check, and 11 or more
     * characters, or any non-digit, fails the regex. Both cases show the invalid-mobile message.
     */
    public void validateMobileNumber(String mobile) {
        if (mobile == null || mobile.equals("")) {
            mobileNumberField.setError(getResources().getString(R.string.enter_mobile));
        } else {
            if (mobile.length() < 10) {
                mobileNumberField.setError(getResources().getString(R.string.invalid_mobile));
            } else {
                Pattern p = Pattern.compile("^[0-9]{10}$");
                Matcher m = p.matcher(mobile);

                if (!m.matches()) {
                    mobileNumberField.setError(getResources().getString(R.string.invalid_mobile));
                } else {
                    new ValidationTask(mobileNumberField).execute("mobile", mobile);
                }
            }
        }
    }

    /**
     * Needs only 6 or more characters, and empty and short passwords get the same message. There
     * is no server check and no valid flag, so startRegisterProcess uses this return value
     * directly.
     */
    public boolean validatePassword(String password) {
        boolean passwordValidation = true;

        if (password == null || password.equals("")) {
            passwordValidation = false;
            passwordField.setError(getResources().getString(R.string.enter_password));
        } else {
            if (password.length() < 6) {
                passwordValidation = false;
                passwordField.setError(getResources().getString(R.string.enter_password));
            }
        }
        return passwordValidation;
    }

    /**
     * Checks only that the field is non-empty. The field's format comes from onActivityResult,
     * which is its only writer.
     */
    public boolean isBirthDateValid() {
        boolean birthDateValid = true;
        if (birthDateField.getText().toString() == null || birthDateField.getText().toString().equals("")) {
            birthDateValid = false;
            birthDateField.setError(getResources().getString(R.string.enter_birthdate));
        }
        return birthDateValid;
    }

    /**
     * Sends one field's value to the server. Any exception is caught and returned as the result,
     * so onPostExecute on the UI thread can branch on its type. editText tells which field to
     * update. Only the username and identity fields also get their tick icon and error text set;
     * for other fields, only the valid flag follows the response.
     */
    private class ValidationTask extends AsyncTask<String, Void, Object> {
        private CustomEditText editText;

        public ValidationTask(CustomEditText editText) {
            this.editText = editText;
        }

        @Override
        protected Object doInBackground(String... params) {
            Object response;
            try {
                // params[0] is the field key the callers pass ("ssn", "username", "email" or
                // "mobile"), and params[1] is the value to check.
                response = ServiceApi.getInstance().validateFieldRequest(params[0], params[1]);
            } catch (Exception e) {
                response = e;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            // This branch is tested before the general Exception branch, so service failures get
            // field-specific messages and a cleared valid flag.
            if (result instanceof ServiceFailException) {

                showValidationResponseError((ServiceFailException) result);

                editText.setValid(false);

                if (editText.getId() == R.id.userNameField) {
                    usernameValid.setVisibility(View.GONE);
                } else if (editText.getId() == R.id.identityNumberField) {
                    identityValid.setVisibility(View.GONE);
                }
            } else if (result instanceof Exception) {
                // Other exceptions go to the base class handler, and the field's valid flag and
                // icons are left as they were.
                Exception exception = (Exception) result;

                handleError(exception);

            } else if (result instanceof ValidationResponse) {
                ValidationResponse response = (ValidationResponse) result;
                // The response status alone sets the valid flag, for whichever field started the
                // task.
                if (response.isStatus()) {
                    editText.setValid(true);
                } else {
                    editText.setValid(false);
                }

                if (editText.getId() == R.id.userNameField) {
                    if (response.isStatus()) {
                        usernameValid.setImageResource(R.drawable.username_ok_tik);
                        usernameValid.setVisibility(View.VISIBLE);

                        editText.setError(null);
                    } else {
                        usernameValid.setVisibility(View.GONE);
                        editText.setError(response.getErrorMessage());
                    }
                } else if (editText.getId() == R.id.identityNumberField) {

                    if (response.isStatus()) {
                        identityValid.setVisibility(View.VISIBLE);
                        identityNumberField.setError(null);
                    } else {
                        identityValid.setVisibility(View.GONE);
                        identityNumberField.setError(response.getErrorMessage());
                    }
                    identityNumberField.isValid();

                }
            }
        }
    }

    /**
     * Maps a service failure to a message on the matching field; the first matching branch wins.
     * The second branch compares the returned message text with a string resource instead of an
     * error code. A code that matches no branch changes nothing on screen.
     */
    public void showValidationResponseError(ServiceFailException response) {
        if (response != null && response.getErrorCode() != null
                && response.getErrorCode().equals(OperationResultEnums.IDENTITY_NUMBER_IN_USE.getResultCode())) {
            identityNumberField.setError(getString(R.string.identity_number_in_use));

        } else if (response != null && response.getErrorMessage() != null &&
                response.getErrorMessage().equals(getResources().getString(R.string.invalid_identity_number))) {
            identityNumberField.setError(getResources().getString(R.string.invalid_identity_number_entered));
        } else if (response != null && response.getErrorCode() != null && response.getErrorCode().equals(OperationResultEnums.USER_IN_USE.getResultCode())) {
            userNameField.setError(getResources().getString(R.string.username_in_use));
        } else if (response != null && response.getErrorCode() != null && response.getErrorCode().equals(OperationResultEnums.EMAIL_IN_USE.getResultCode())) {
            ePostaField.setError(getResources().getString(R.string.email_in_use));
        } else if (response != null && response.getErrorCode() != null && response.getErrorCode().equals(OperationResultEnums.MOBILE_IN_USE.getResultCode())) {
            mobileNumberField.setError(getResources().getString(R.string.mobile_in_use));
        } else if (response != null && response.getErrorCode() != null && response.getErrorCode().equals(OperationResultEnums.IDENTITY_WRONG.getResultCode())) {
            identityNumberField.setError(getResources().getString(R.string.invalid_identity_number_entered));
        }
    }

    /**
     * onPreExecute marks the screen busy and shows the loading dialog. doInBackground stores tcNo
     * and mobileNumber from the parameters so that onPostExecute can hand them to the activation
     * screen.
     */
    private class RegisterTask extends AsyncTask<String, Void, Object> {

        private String mobileNumber, tcNo;

        @Override
        protected void onPreExecute() {
            WebServiceState = REGISTER_TASK_ACTIVE;
            LoadingProgress.showDialog(getBaseActivity());
        }

        @Override
        protected Object doInBackground(String... params) {
            Object response;
            try {
                tcNo = params[0];
                mobileNumber = params[5];
                response = ServiceApi.getInstance().registerRequest(params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7]);
            } catch (Exception e) {
                response = e;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            // Dismissing the dialog and returning to idle come before any branch, so every outcome
            // leaves the screen ready for another submit.
            LoadingProgress.dismissDialog();
            WebServiceState = WEB_SERVICE_IDLE;

            if (result instanceof ServiceFailException) {
                showServerResponseError((ServiceFailException) result);
            } else if (result instanceof Exception) {
                handleError((Exception) result);
            } else if (result instanceof ForgotPasswordResponse) {
            } else if (result instanceof Exception) {
                Exception exception = (Exception) result;
                handleError(exception);


            } else if (result instanceof RegisterResponse) {

                RegisterResponse response = (RegisterResponse) result;
                // On success, the activation screen gets the identity and mobile numbers, and
                // ResendActivationCodeTask is started before the fragment switch. That task sets
                // WebServiceState again until it finishes.
                if (response.isStatus()) {
                    RegisterActivationFragment registerActivationFragment = new RegisterActivationFragment();
                    registerActivationFragment.setTcNo(tcNo);
                    registerActivationFragment.setMobileNumber(mobileNumber);

                    new ResendActivationCodeTask(tcNo).execute();

                    getBaseActivity().startFragment(registerActivationFragment, false, true);
                } else {
                    // On a false status, a popup is built whose description is the server's error
                    // message, or the generic register_fail text when the message is null.
                    final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getBaseActivity(), CustomPopUpDialog.PopUpType.ErrorMessage);
                    customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
                        @Override
                        public void onClick() {
                            customPopUpDialog.dismiss();
                        }
                    });
                    String errorCode = getBaseActivity().getString(R.string.register_fail);
                    if (((RegisterResponse) result).getErrorMessage() != null) {
                        errorCode = ((RegisterResponse) result).getErrorMessage();
                    }

                    customPopUpDialog.setDescription(errorCode);
                }
            }
        }
    }

    /**
     * Handles failures from the register call itself. Known codes focus the offending field and
     * set its error; the birth date conflict is matched against a string resource instead of an
     * OperationResultEnums code. Anything else falls through to a generic register_fail popup.
     */
    public void showServerResponseError(ServiceFailException response) {
        if (response != null && response.getErrorCode() != null && response.getErrorCode().equals(OperationResultEnums.USER_IN_USE.getResultCode())) {
            userNameField.requestFocus();
            userNameField.setError(response.getErrorMessage());
        } else if (response != null && response.getErrorCode() != null && response.getErrorCode().equals(OperationResultEnums.IDENTITY_NUMBER_IN_USE.getResultCode())) {
            identityNumberField.requestFocus();
            identityNumberField.setError(response.getErrorMessage());
        } else if (response != null && response.getErrorCode() != null && response.getErrorCode().equals(getResources().getString(R.string.identity_and_birthdate_conflict))) {
            birthDateField.setError(getResources().getString(R.string.identity_and_birthdate_conflict));
        } else if (response != null && response.getErrorCode() != null && response.getErrorCode().equals(OperationResultEnums.INVALID_EMAIL.getResultCode())) {

            Log.d("HATA 1519", "HATA 1519");

            ePostaField.requestFocus();

            ePostaField.setError(getResources().getString(R.string.enter_email));
        } else {
            final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getBaseActivity(), CustomPopUpDialog.PopUpType.ErrorMessage);
            customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
                @Override
                public void onClick() {
                    customPopUpDialog.dismiss();
                }
            });
            String errorCode = getBaseActivity().getString(R.string.register_fail);
            customPopUpDialog.setDescription(errorCode);
        }
    }

    /**
     * Asks the server to send a new activation code for tcNo. Exceptions are caught and returned
     * as the result, and onPostExecute ignores the result apart from setting WebServiceState back
     * to idle.
     */
    private class ResendActivationCodeTask extends AsyncTask<Void, Void, Object> {

        private String tcNo = "";

        public ResendActivationCodeTask(String tcNo) {
            this.tcNo = tcNo;
        }

        @Override
        protected void onPreExecute() {
            WebServiceState = RESEND_ACTIVATION_CODE_TASK;
        }

        @Override
        protected Object doInBackground(Void... params) {
            Object response;
            try {
                response = ServiceApi.getInstance().resendActivationCode(tcNo);
            } catch (Exception e) {
                response = e;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            WebServiceState = WEB_SERVICE_IDLE;
        }
    }

    /**
     * The toast is cancelled and pickerOpen reset before the result code is checked, so cancelling
     * the dialog still allows the picker to be opened again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        pickerToast.cancel();
        pickerOpen = false;
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_DATE) {
            // DatePickerFragment returns the chosen Date under the "EXTRA_DATE" extra.
            Date date = (Date) data.getSerializableExtra("EXTRA_DATE");

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            String day = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
            String month = String.valueOf(cal.get(Calendar.MONTH) + 1);
            String year = String.valueOf(cal.get(Calendar.YEAR));

            // Day and month are padded to two digits. For example, 5 March 1990 gives day "5"
            // padded to "05" and month index 2 + 1 = 3 padded to "03", so the text becomes
            // "05/03/1990", the format that the click handlers and startRegisterProcess split on
            // "/".
            if (day.length() == 1) {
                day = "0" + day;
            }

            if (month.length() == 1) {
                month = "0" + month;
            }

            birthDateField.setText(day + "/" + month + "/" + year);
            // Clears the error that isBirthDateValid may have set, now that a date is present.
            birthDateField.setError(null);

            // A new date can complete the four identity values, so the combined check is tried
            // again.
            handleTCValidation();

        }
    }

    @Override
    protected void onResumeFragment() {
        initializeTabBar();
        // Re-enables the contract link, which was disabled when UserContractFragment was opened.
        navigateContractText.setClickable(true);
    }

    /**
     * Checks the identity number together with name, surname and birth date in one request. On
     * success, the server's suggested username is placed in the username field.
     */
    private class TCValidationTask extends AsyncTask<Void, Void, Object> {

        private String type;
        private String ssn;
        private String name;
        private String surname;
        private String birthDate;

        public TCValidationTask(String type, String ssn, String name, String surname, String birthDate) {
            this.type = type;
            this.ssn = ssn;
            this.name = name;
            this.surname = surname;
            this.birthDate = birthDate;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Object doInBackground(Void... params) {

            // Uppercasing with the Turkish locale maps dotted and dotless i to their Turkish
            // capitals; for example, "i" becomes "İ" rather than "I".
            Locale trlocale = new Locale("tr", "TR");
            Object response;
            try {
                response = ServiceApi.getInstance().tcValidation(type, ssn, name.toUpperCase(trlocale), surname.toUpperCase(trlocale), birthDate);
            } catch (Exception e) {
                response = e;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {

            // A ServiceFailException shows the fixed errorCode1502 text, and any other exception
            // shows an empty message. Statuses "true" and "serviceError" are both treated as
            // success and overwrite the username field with the suggestion. "false" shows the
            // server's message, and any other status leaves the screen unchanged.
            if (result instanceof ServiceFailException) {
                setTCValidateErrorState(true, getString(R.string.errorCode1502));
            } else if (result instanceof Exception) {
                setTCValidateErrorState(true, "");
            } else if (result instanceof TCValidationResponse) {
                TCValidationResponse response = (TCValidationResponse) result;
                if (response.getStatus().equals("true")) {
                    setTCValidateErrorState(false, "");
                    userNameField.setText(response.getSuggestedUsername());
                } else if (response.getStatus().equals("false")) {
                    setTCValidateErrorState(true, response.getErrorMessage());
                } else if (response.getStatus().equals("serviceError")) {
                    setTCValidateErrorState(false, "");
                    userNameField.setText(response.getSuggestedUsername());
                }
            }
        }
    }

    private class CustomTextWatcherForTCValidation implements TextWatcher {

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
