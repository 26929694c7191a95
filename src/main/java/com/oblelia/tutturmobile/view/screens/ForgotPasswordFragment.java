/*
 * Collects where to send a password reset (an email address, or a 10-digit mobile number) plus a
 * birth date, checks them, and sends a forgot-password request off the main thread. The
 * whereToSend field is switched by the two mode buttons and decides the address field's hint,
 * input type and length filter, and also which validation branch startForgotPasswordProcess runs.
 * The birth date is chosen in DatePickerFragment and comes back through onActivityResult as
 * day/month/year text with day and month zero-padded; startForgotPasswordProcess later splits that
 * text on "/" and joins it for the request. ForgotPasswordTask calls ServiceApi in the background
 * and then, on the UI thread, shows an error or opens a confirmation screen.
 */
package com.oblelia.tutturmobile.view.screens;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.CommonFunctions;
import com.oblelia.tutturmobile.service.OperationResultEnums;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.ForgotPasswordResponse;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;

import java.util.Calendar;
import java.util.Date;

public class ForgotPasswordFragment extends BaseFragment {

    /**
     * Request code given to the date picker in openBirthDateBox. onActivityResult reads a picked
     * date only when both this code and RESULT_OK match.
     */
    public static final int REQUEST_DATE = 0;

    /**
     * Read by startForgotPasswordProcess and by ForgotPasswordTask, and only set by the two mode
     * buttons. It starts as "email", so email validation applies until mobilePhoneButton is
     * tapped.
     */
    private String whereToSend = "email"; //this can be "email" or "sms"
    private CustomEditText inputFieldAdres;
    private CustomEditText inputFieldBirthDate;
    private CustomButton ePostaButton;
    private CustomButton mobilePhoneButton;
    private CustomButton forgotPassSubmitButton;
    private ImageView birthDateLeftImage;
    private RelativeLayout inputBirthDatePanel;

    @Override
    protected int setResourceID() {
        return R.layout.forget_password_view;
    }


    @Override
    protected void fragmentCreated(Bundle savedInstanceState) {
        initializeScreen();
    }


    @Override
    protected void onFragmentBeingDestroed() {

    }


    @Override
    protected void onResumeFragment() {
        // The navigation bar belongs to the host AuthenticationView activity, so it is set up
        // again on every resume rather than only once at creation.
        initializeTabBar();
    }



    /**
     * Every view lookup goes through getView(), so this must run once the layout is inflated;
     * fragmentCreated is the only caller.
     */
    private void initializeScreen() {
        initializeTabBar();
        ePostaButton = (CustomButton) getView().findViewById(R.id.ePostaButton);
        mobilePhoneButton = (CustomButton) getView().findViewById(R.id.mobilePhoneButton);
        forgotPassSubmitButton = (CustomButton) getView().findViewById(R.id.forgotPassSubmitButton);
        birthDateLeftImage = (ImageView) getView().findViewById(R.id.birthDateLeftImage);
        inputFieldBirthDate = (CustomEditText) getView().findViewById(R.id.inputFieldBirthDate);
        inputFieldAdres = (CustomEditText) getView().findViewById(R.id.inputFieldAdres);
        inputBirthDatePanel = (RelativeLayout) getView().findViewById(R.id.inputBirthDatePanel);

        /* Disable enter button for keyboard */
        inputFieldBirthDate.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }

                return false;
            }
        });

        // Enter is swallowed here as well, so pressing it in the address field does nothing.
        inputFieldAdres.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }

                return false;
            }
        });

        // The panel and the left icon both open the picker, so a tap anywhere on the date row
        // works.
        inputBirthDatePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBirthDateBox();
            }
        });


        // The keyboard is hidden when focus leaves the address field, for example when the user
        // moves on to the date row.
        inputFieldAdres.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    closeKeyboard(inputFieldAdres);
                }
            }
        });

        ePostaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text stops a half-typed phone number from being checked as an
                // email. Input type 1 is InputType.TYPE_CLASS_TEXT, and the empty filter array
                // removes the 10-character limit that phone mode sets.
                whereToSend = "email";
                inputFieldAdres.setText("");
                mobilePhoneButton.setBackgroundColor(Color.TRANSPARENT);
                ePostaButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.activation_tap_buton));
                inputFieldAdres.setHint(getResources().getString(R.string.e_posta_hint));
                inputFieldAdres.setInputType(1);
                InputFilter[] filterArray = new InputFilter[0];
                inputFieldAdres.setFilters(filterArray);
            }
        });

        mobilePhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input type 2 is InputType.TYPE_CLASS_NUMBER. LengthFilter(10) caps typing at 10
                // characters, which matches the exact length of 10 that startForgotPasswordProcess
                // requires in sms mode.
                whereToSend = "sms";
                inputFieldAdres.setText("");
                ePostaButton.setBackgroundColor(Color.TRANSPARENT);
                mobilePhoneButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.activation_tap_buton));
                inputFieldAdres.setHint(getResources().getString(R.string.mobile_number_hint));
                inputFieldAdres.setInputType(2);
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(10);
                inputFieldAdres.setFilters(filterArray);
            }
        });

        forgotPassSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startForgotPasswordProcess();
            }
        });

        birthDateLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBirthDateBox();
            }
        });

    }


    /**
     * Opens the picker at the date already in the field, or at today when the field is empty.
     */
    private void openBirthDateBox() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Date date;
        if (inputFieldBirthDate.getText().toString().length() > 0) {
            // The text is assumed to be day/month/year as written by onActivityResult. For
            // "05/03/1990", the parts are day 5, month 3 and year 1990; month becomes index 2,
            // because Calendar months start at 0.
            String[] dayMonthYear = inputFieldBirthDate.getText().toString().split("/");
            String day = dayMonthYear[0];
            String month = dayMonthYear[1];
            String year = dayMonthYear[2];

            Calendar c = Calendar.getInstance();
            c.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));

            date = c.getTime();
        } else {
            date = new Date();
        }
        DatePickerFragment dialog = DatePickerFragment.newInstance(date);
        // Registers this fragment as the target together with REQUEST_DATE, the pair that
        // onActivityResult checks before it reads the picked date.
        dialog.setTargetFragment(ForgotPasswordFragment.this, REQUEST_DATE);
        dialog.show(fm, "DATE");
    }


    /**
     * Adjust tab bar items.
     * title
     * left image
     * right image
     */
    private void initializeTabBar() {

        ((AuthenticationView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
        ((AuthenticationView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {

            @Override
            public void onLeftItemClick() {
                // The back arrow hands off to the activity's normal back handling.
                getBaseActivity().onBackPressed();
            }
        });

        ((AuthenticationView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
        ((AuthenticationView) getActivity()).getNavigationBarInstance().setRightNavigationItemClickListener(null);
        ((AuthenticationView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.forgot_password));
    }

    /**
     * Despite the name, this checks the shared address field in both modes. It is true only for
     * exactly empty text, so text made only of spaces counts as filled in.
     */
    private boolean isEmailTextEmpty() {

        if (inputFieldAdres.getText().toString() != null && inputFieldAdres.getText().toString().equals("")) {
            return true;
        }

        return false;
    }


    /**
     * True only when the date field is exactly empty, which holds until a date has been picked.
     */
    private boolean isBirthDateTextEmpty() {

        if (inputFieldBirthDate.getText().toString() != null && inputFieldBirthDate.getText().toString().equals("")) {
            return true;
        }

        return false;
    }


    /**
     * Each mode runs an else-if chain. The request starts only when every check passes; otherwise
     * only the first failing check moves focus and sets an error, so one error shows at a time.
     */
    private void startForgotPasswordProcess() {
        String type = whereToSend;
        String to;
        String birthDate;
        String dateText = inputFieldBirthDate.getText().toString();


        if (whereToSend.equals("sms")) {
            to = inputFieldAdres.getText().toString();
            // A phone number is valid only when it is non-empty and exactly 10 characters long; no
            // other format check is made here.
            if ((!(isEmailTextEmpty())) && inputFieldAdres.getText().toString().length() == 10 && !isBirthDateTextEmpty()) {
                String[] dayMonthYear = dateText.split("/");
                // The separators are dropped, so "05/03/1990" is sent as "05031990".
                birthDate = String.valueOf(dayMonthYear[0]+dayMonthYear[1]+dayMonthYear[2]);
                new ForgotPasswordTask().execute(type, to, birthDate);
            } else if (isEmailTextEmpty()) {
                inputFieldAdres.requestFocus();
                inputFieldAdres.setError(getResources().getString(R.string.please_enter_your_mobile));
            } else if (inputFieldAdres.getText().toString().length() != 10) {
                inputFieldAdres.requestFocus();
                inputFieldAdres.setError(getResources().getString(R.string.invalid_mobile_number));
            } else if (isBirthDateTextEmpty()) {
                inputFieldBirthDate.requestFocus();
                inputFieldBirthDate.setError(getResources().getString(R.string.please_enter_birthdate));
            }
        } else if (whereToSend.equals("email")) {
            to = inputFieldAdres.getText().toString();
            // Email mode uses CommonFunctions.isValidEmail where phone mode uses the length test;
            // the birth date is handled the same way in both modes.
            if ((!(isEmailTextEmpty())) && CommonFunctions.isValidEmail(to) && !isBirthDateTextEmpty()) {
                String[] dayMonthYear = dateText.split("/");
                birthDate = String.valueOf(dayMonthYear[0]+dayMonthYear[1]+dayMonthYear[2]);
                new ForgotPasswordTask().execute(type, to, birthDate);
            } else if (isEmailTextEmpty()) {
                inputFieldAdres.requestFocus();
                inputFieldAdres.setError(getResources().getString(R.string.please_enter_your_email));
            } else if (!CommonFunctions.isValidEmail(to)) {
                inputFieldAdres.requestFocus();
                inputFieldAdres.setError(getResources().getString(R.string.invalid_email));
            } else if (isBirthDateTextEmpty()) {
                inputFieldBirthDate.requestFocus();
                inputFieldBirthDate.setError(getResources().getString(R.string.please_enter_birthdate));
            }

        }


    }


    /**
     * Returns either the service response or the caught exception as a plain Object, so
     * onPostExecute can branch on its type on the UI thread. The fields keep the parameters so
     * that onPostExecute can read type and pass to and birthDate to the next screen.
     */
    private class ForgotPasswordTask extends AsyncTask<String, Void, Object> {
        private String type;
        private String to;
        private String birthDate;

        @Override
        protected Object doInBackground(String... params) {

            // The order must match execute(type, to, birthDate) in startForgotPasswordProcess.
            this.type = params[0];
            this.to = params[1];
            this.birthDate = params[2];
            Object status;

            try {
                // Any exception, including a failure inside the println, is returned as the result
                // instead of being thrown.
                status = ServiceApi.getInstance().forgotPasswordRequest(type, to, birthDate);
                System.out.println(status.toString());
            } catch (Exception e) {
                status = e;
            }

            return status;
        }



        @Override
        protected void onPostExecute(Object result) {

            // A ServiceFailException can arrive only through the catch, so it is also an
            // Exception. Testing for it first keeps it out of the generic handleError branch and
            // gives it the field-specific handling in showServerResponseError.
            if (result instanceof ServiceFailException) {
                showServerResponseError((ServiceFailException) result);
            } else if (result instanceof Exception) {
                handleError((Exception) result);

            } else if (result instanceof ForgotPasswordResponse) {

                ForgotPasswordResponse response = (ForgotPasswordResponse) result;
                // The status is compared with the string "false"; any other value counts as
                // success. When it fails, error code "1510" shows the address-and-birthdate
                // mismatch message and every other code shows the invalid-email message.
                if (type.equals("email")) {
                    if (response.getStatus().equals("false")) {
                        if ( response.getErrorCode().equals("1510")){
                            // Button 2 of the popup only dismisses it.
                            final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getBaseActivity(), CustomPopUpDialog.PopUpType.ErrorMessage);
                            customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
                                @Override
                                public void onClick() {
                                    customPopUpDialog.dismiss();
                                }
                            });
                            customPopUpDialog.setDescription(getString(R.string.email_and_birthdate_conflict));
                        }else {
                            final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getBaseActivity(), CustomPopUpDialog.PopUpType.ErrorMessage);
                            customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
                                @Override
                                public void onClick() {
                                    customPopUpDialog.dismiss();
                                }
                            });
                            customPopUpDialog.setDescription(getString(R.string.invalid_email));
                        }
                    } else {
                        // Email success opens the email confirmation screen without calling its
                        // setIsMobilePhone, so it keeps its email text.
                        onFragmentBeingClose();
                        ForgotPasswordSubmitEmailFragment emailFragment = new ForgotPasswordSubmitEmailFragment();
                        getBaseActivity().startFragment(emailFragment, false, true);
                    }
                }

                // Type is either "email" or "sms", so at most one of the two if blocks runs.
                if (type.equals("sms")) {
                    if (response.getStatus().equals("false")) {
                        if ( response.getErrorCode().equals("1510")){
                            final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getBaseActivity(), CustomPopUpDialog.PopUpType.ErrorMessage);
                            customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
                                @Override
                                public void onClick() {
                                    customPopUpDialog.dismiss();
                                }
                            });
                            customPopUpDialog.setDescription(getString(R.string.mobile_and_birthdate_conflict));
                        }else {
                            final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getBaseActivity(), CustomPopUpDialog.PopUpType.ErrorMessage);
                            customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
                                @Override
                                public void onClick() {
                                    customPopUpDialog.dismiss();
                                }
                            });
                            // Any failure code other than "1510" is reported as an invalid mobile
                            // number.
                            customPopUpDialog.setDescription(getString(R.string.invalid_mobile));
                        }
                    } else {
                        // SMS success passes type, to and birthDate, under those keys, to
                        // ForgotPasswordSubmitFragment.
                        onFragmentBeingClose();
                        ForgotPasswordSubmitFragment submitFragment = new ForgotPasswordSubmitFragment();
                        Bundle args = new Bundle();
                        args.putString("type", type);
                        args.putString("to", to);
                        args.putString("birthDate", birthDate);
                        submitFragment.setArguments(args);
                        getBaseActivity().startFragment(submitFragment, false, true);
                    }
                }
            }
        }




    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, and results for any other request code, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DATE) {
            Date date = (Date) data.getSerializableExtra("EXTRA_DATE");

            /* Show selected date*/
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            String day = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
            // Calendar.MONTH starts at 0, so one is added to get the calendar month; March gives 2
            // + 1 = 3.
            String month = String.valueOf(cal.get(Calendar.MONTH) + 1);
            String year = String.valueOf(cal.get(Calendar.YEAR));

            // Day and month are padded to two digits, so 5 March 1990 is shown as "05/03/1990".
            // openBirthDateBox and startForgotPasswordProcess both split this text on "/".
            if (day.length() == 1) {
                day = '0' + day;
            }

            if (month.length() == 1) {
                month = '0' + month;
            }

            inputFieldBirthDate.setText(day + '/' + month +
                    '/' + year);

            // Clears any earlier "please enter birthdate" error now that a date has been chosen.
            inputFieldBirthDate.setError(null);
        }
    }


    /**
     * Matches the error code against three OperationResultEnums codes and shows the server's
     * message both as an error on the matching field and as a long toast. A null response, a null
     * code or any other code shows nothing.
     */
    public void showServerResponseError(ServiceFailException response) {

        if (response != null && response.getErrorCode() != null && response.getErrorCode()
                .equals(OperationResultEnums.INVALID_EMAIL_ADDRESS.getResultCode())) {
            inputFieldAdres.setError(response.getErrorMessage());
            Toast.makeText(getActivity().getApplicationContext(),
                    response.getErrorMessage(),
                    Toast.LENGTH_LONG).show();
        } else if (response != null && response.getErrorCode() != null && response.getErrorCode()
                .equals(OperationResultEnums.EMAIL_MOBILE_BIRTHDATE_DONT_MATCH.getResultCode())) {
            inputFieldBirthDate.setError(response.getErrorMessage());
            Toast.makeText(getActivity().getApplicationContext(),
                    response.getErrorMessage(),
                    Toast.LENGTH_LONG).show();
        } else if (response != null && response.getErrorCode() != null && response.getErrorCode()
                .equals(OperationResultEnums.INVALID_MOBILE_NUMBER.getResultCode())) {
            inputFieldAdres.setError(response.getErrorMessage());
            Toast.makeText(getActivity().getApplicationContext(),
                    response.getErrorMessage(),
                    Toast.LENGTH_LONG).show();
        }

    }

}
