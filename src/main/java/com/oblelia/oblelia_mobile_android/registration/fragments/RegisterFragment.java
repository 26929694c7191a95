/*
 * Drives the first registration step: it collects username, password, email and mobile, lets the
 * user pick or upload an avatar, and sends a register request. Fields are checked locally when
 * they lose focus. Username, email and mobile are then also checked by the server through
 * getFieldValidate, and each result shows as an error on the matching CustomTextInputLayout.
 * checkCanSubmit reads those errors and the field texts to enable or disable the next-step button,
 * so validators and watchers call it after changing state. designScreen wires listeners onto the
 * views that initializeScreenObjects looked up. A successful register response passes the new
 * player's id and token to IdentificationFragment, while failures and invalid fields add counts to
 * the shared eventCounter.
 */
package com.oblelia.oblelia_mobile_android.registration.fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.EventCounterHelper;
import com.oblelia.oblelia_mobile_android.helpers.PasswordHelper;
import com.oblelia.oblelia_mobile_android.helpers.adapters.AvatarGalleryAdapter;
import com.oblelia.oblelia_mobile_android.helpers.bases.UpLoadFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomLayoutManager;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextInputLayout;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ServiceListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ValidatationListener;
import com.oblelia.oblelia_mobile_android.helpers.models.requests.ValidateRequest;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.registration.models.Avatar;
import com.oblelia.oblelia_mobile_android.registration.models.requests.RegisterRequest;
import com.oblelia.oblelia_mobile_android.registration.models.responses.AuthResponse;
import com.oblelia.oblelia_mobile_android.registration.models.responses.AvatarListResponse;

/**
 * AuthResponse is the base class's type parameter and matches the response type that
 * onRetrofitSubmitted receives for the register call.
 */
public class RegisterFragment extends UpLoadFragment<AuthResponse> {
    private ScrollView scrollView;
    private CustomTextInputLayout userNameLayout;
    private CustomEditText usernameField;
    private CustomTextInputLayout passwordLayout;
    private CustomEditText passwordField;
    private CustomTextInputLayout emailLayout;
    private CustomEditText emailField;
    private CustomTextInputLayout mobileLayout;
    private CustomEditText mobileField;
    private CustomTextView termsLink;
    private RecyclerView avatarGalleryView;
    private AvatarGalleryAdapter avatarGalleryAdapter;
    /**
     * Starts as an empty response, so the adapter built in designScreen has a list before the
     * server's avatar list arrives; AvatarListResponseListener later swaps in the server data
     * through setAvatars.
     */
    private AvatarListResponse avatars = new AvatarListResponse();
    private CustomButton button_NextStep;
    private CustomTextView getOwnavatar;

    /**
     * Screen identity, layout and title are set through base-class setters here, before any view
     * exists.
     */
    public RegisterFragment() {
        super();
        setScreenInfo(Fragments.register);
        setLayoutId(R.layout.fragment_register_registration);
        setTitle("Üye Ol");
    }

    @Override
    protected void setAnalyticsParams() {
        setEventCategory4GA("Register");
        setEventAction4GA("register_firststep");
    }

    @Override
    protected void initializeScreenObjects() {
        // A new counter is created on every call, replacing any earlier one; the gallery adapter
        // receives this instance in designScreen.
        this.eventCounter = new EventCounterHelper();
        // Every lookup is skipped while there is no view, which leaves the fields unassigned for
        // designScreen.
        if (getView() != null) {
            userNameLayout = (CustomTextInputLayout) getView().findViewById(R.id.username_layout_register);
            passwordLayout = (CustomTextInputLayout) getView().findViewById(R.id.password_layout_register);
            emailLayout = (CustomTextInputLayout) getView().findViewById(R.id.email_layout_register);
            mobileLayout = (CustomTextInputLayout) getView().findViewById(R.id.mobile_layout_register);

            // Each edit text is searched inside its own input layout rather than in the whole
            // view.
            usernameField = (CustomEditText) userNameLayout.findViewById(R.id.username_register);
            passwordField = (CustomEditText) passwordLayout.findViewById(R.id.password_register);
            emailField = (CustomEditText) emailLayout.findViewById(R.id.email_register);
            mobileField = (CustomEditText) mobileLayout.findViewById(R.id.mobile_register);

            final LinearLayout passwordStrengthLayout = (LinearLayout) getView().findViewById(R.id.password_strength);
            // The helper is not kept in a field. Only its error callback matters here: it adds a
            // password error to the counter, while onFinish does nothing.
            new PasswordHelper(getBaseActivity(), passwordLayout, passwordStrengthLayout, new ServiceListener<Void>() {
                @Override
                public void onFinish(Void response) {

                }

                @Override
                public void onError() {
                    eventCounter.pick_errorCount("password");
                }
            });

            termsLink = (CustomTextView) getView().findViewById(R.id.termsLink);
            button_NextStep = (CustomButton) getView().findViewById(R.id.button_nextStep);
            avatarGalleryView = (RecyclerView) getView().findViewById(R.id.avatar_gallery_registration);
            scrollView = (ScrollView) getView().findViewById(R.id.scrollView);
            getOwnavatar = (CustomTextView) getView().findViewById(R.id.get_own_avatar_registration);

        }
    }

    @Override
    protected void designScreen() {

        // Watches username edits; UsernameFieldWatcher explains why an edit only scrolls and
        // clears the error.
        usernameField.addTextChangedListener(new UsernameFieldWatcher());

        passwordField.addTextChangedListener(new PasswordHelper.PasswordFieldWatcher(new PasswordHelper.PasswordFieldWatcher.OnAfterChangedListener() {
            @Override
            public void onAfterChanged(CustomEditText e) {
                // Length gate for the button. With five characters, e.g. abc12, canSubmit is false
                // and checkCanSubmit disables the button even if every layout is free of errors.
                // From six characters on, the usual error and empty checks decide.
                boolean canSubmit = e.getText().toString().length() >= 6;
                checkCanSubmit(canSubmit);
            }
        }));
        mobileField.addTextChangedListener(new MobileFieldWatcher());

        usernameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validation is forced only when focus leaves the field; on focus gain the call
                // just scrolls and clears the username error.
                validateUsername(usernameField.getText().toString(), !hasFocus);

            }
        });

        passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The static password check runs in full only on focus loss. The button state is
                // then recomputed, and an error still on the layout is counted once per blur.
                PasswordHelper.validatePassword(!hasFocus);
                checkCanSubmit();
                if (!hasFocus && passwordLayout.getError() != null)
                    eventCounter.pick_errorCount("password");
            }
        });

        emailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                validateEmail(emailField.getText().toString(), !hasFocus);
            }
        });

        mobileField.setOnFocusChangeListener(new MobileFieldFocusListener());

        // Turns the terms string into linked text whose click opens the terms screen.
        getBaseActivity().designLinkedText(termsLink, getBaseActivity().getString(R.string.terms_and_conditions), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchActivity(Fragments.terms);
            }
        });


        button_NextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed first, and the request is built only if checkCanSubmit
                // left the button enabled; performClick from the Done action also reaches this
                // handler.
                getBaseActivity().closeKeyboard(getRootView());
                if (button_NextStep.isEnabled()) {
                    RegisterRequest registerRequest = new RegisterRequest();
                    registerRequest.setUsername(getEditTextString(usernameField));
                    registerRequest.setPassword(getEditTextString(passwordField));
                    registerRequest.setEmail(getEditTextString(emailField));
                    registerRequest.setMobile(getEditTextString(mobileField));
                    registerRequest.setAvatar(avatarGalleryAdapter.getSelectedItem());
                    // The device token and a fixed campaign flag are sent along with the form
                    // values.
                    registerRequest.setToken(ObleliaApplication.getInstance().getDeviceToken());
                    registerRequest.setCampaignInfo(true);
                    // An avatar without a bitmap is sent as a plain field map; one with a bitmap,
                    // such as an uploaded photo, is sent as multipart parts plus its file.
                    if (registerRequest.getAvatar().getBitmapAvatar() == null)
                        doRequest(getRequest_Impl().Register(registerRequest.getFieldMap()), getResponseListener());
                    else
                        doRequest(getRequest_Impl().Register(registerRequest.getPartMap(), registerRequest.getAvatar().getFile()), getResponseListener());
                }
            }
        });

        // Screen width in raw pixels from the system metrics, passed with the value 5 to the
        // custom horizontal layout manager.
        final int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        final CustomLayoutManager horizontalLayoutManager = new CustomLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, deviceWidth, 5);

        avatarGalleryView.setLayoutManager(horizontalLayoutManager);

        // The avatar list is requested right away; its listener fills the adapter created below.
        doRequest(getRequest_Impl().getAvatarList(), new AvatarListResponseListener());

        // The snap helper centers a single avatar after a scroll and also serves as the fling
        // listener, so flings land on one item too; the scroll listener below reads the view it
        // snaps to.
        final SnapHelper snapHelper = new LinearSnapHelper();

        snapHelper.attachToRecyclerView(avatarGalleryView);
        avatarGalleryView.setOnFlingListener(snapHelper);


        // The adapter starts with the empty avatars list and receives the same eventCounter used
        // by this fragment.
        avatarGalleryAdapter = new AvatarGalleryAdapter(getBaseActivity(), avatars, avatarGalleryView, eventCounter);

        avatarGalleryView.setAdapter(avatarGalleryAdapter);

        // The default photo source, before any scroll or upload, is the built-in avatar set.
        eventCounter.setValues("user_photo", "avatars");


        /*************************** Select Snapped Avatar ***********************/

        avatarGalleryView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll-state change, including idle. The snapped item's avatarItem
                // view carries its adapter position as an Integer tag.
                View layoutView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                if (layoutView != null) {
                    View view = layoutView.findViewById(R.id.avatarItem);

                    if (view != null && view.getTag() != null) {
                        // Selection and the analytics value change only when the snap lands on a
                        // different position. When the gallery is tagged customAvatar, position 0
                        // is counted as the user's own photo instead of a built-in avatar.
                        if ((avatarGalleryAdapter != null) && (avatarGalleryAdapter.getSelectedItemPosition() != (Integer) view.getTag())) {
                            avatarGalleryAdapter.setSelectedItemPosition((Integer) view.getTag());
                            eventCounter.setValues("user_photo", "avatars");
                            if (avatarGalleryView.getTag() != null && avatarGalleryView.getTag().equals("customAvatar"))
                                if ((Integer) view.getTag() == 0)
                                    eventCounter.setValues("user_photo", "photo");
                        }
                    }
                }
            }
        });


        mobileField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard submits the form: the button takes focus, its state is
                // recomputed and its click handler runs, which still sends nothing if the form is
                // incomplete or has errors. Other actions return false so default handling
                // applies.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    button_NextStep.requestFocus();
                    checkCanSubmit();
                    button_NextStep.performClick();
                    return true;
                }
                return false;
            }
        });

        getOwnavatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(v);
            }
        });

    }

    @Override
    public void initializeTabBar() {
        // Light bar with back on the left, the title in the center, and a support link on the
        // right that logs an OpenSupport event before opening live chat. create is called last,
        // after all three items are configured.
        navigationBar.setTheme(Enums.ThemeType.LIGHT);
        navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        navigationBar.getCenterNavigationBarItem().setText(getTitle());

        navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEvent("OpenSupport", "FromRegister");
                getLiveChatScreen();
            }
        });

        navigationBar.create();
    }

    @Override
    public void onResume() {
        // The button state is refreshed before the base resume runs. Clearing focus takes it off
        // any focused field, which fires that field's focus listener with hasFocus false and so
        // runs its forced validation.
        checkCanSubmit();
        getRootView().clearFocus();
        super.onResume();
    }

    @Override
    public void onFragmentBeingClose() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRetrofitSubmitted(AuthResponse response) {
        // Registration succeeded: the returned id and token go to IdentificationFragment in
        // register mode, that screen is started, and only then is the analytics event sent.
        IdentificationFragment identificationFragment = new IdentificationFragment();
        identificationFragment.setScreenType(Enums.ScreenType.register);
        identificationFragment.setPlayerId(response.getId());
        identificationFragment.setRegisterToken(response.getToken());
        startFragment(identificationFragment);
        sendRakamEvent();
    }

    @Override
    public void onRetrofitFailed(Throwable throwable) {
        // A transport failure only counts an error; unlike onRetrofitSubmitError, this override
        // does not call the base handler.
        eventCounter.pick_errorCount();
    }

    @Override
    public void onRetrofitSubmitError(ErrorResponse response) {
        eventCounter.pick_errorCount();
        super.onRetrofitSubmitError(response);
    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }

    /**
     * Unforced overload used by UsernameFieldWatcher; it scrolls and clears the error without
     * checking the name.
     */
    public void validateUsername(String username) {
        validateUsername(username, false);
    }

    /**
     * Every call scrolls to the email layout's y position and turns the username error off; the
     * rest runs only when force is set. Local rules come first: an empty name, or one shorter than
     * 6 or longer than 20 characters (e.g. 5 or 21), gets an error and loses its drawable with no
     * server call. A name of 6 to 20 characters goes to the server, with R.drawable.success handed
     * to the listener.
     */
    public void validateUsername(String username, boolean force) {
        scrollView.smoothScrollTo(0, (int) emailLayout.getY());
        userNameLayout.setErrorEnabled(false);

        if (force) {
            if (username == null || username.isEmpty()) {
                eventCounter.pick_errorCount("username");
                userNameLayout.setError(getResources().getString(R.string.enter_username));
                usernameField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (username.length() < 6 || username.length() > 20) {
                eventCounter.pick_errorCount("username");
                userNameLayout.setError(getResources().getString(R.string.invalid_username));
                usernameField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                if (getBaseActivity() != null) {
                    getApiService().getFieldValidate(new ValidateRequest("username", username, true), new ValidatationListener<>(getContext(), userNameLayout, R.drawable.success, new ServiceListener<Void>() {
                        @Override
                        public void onFinish(Void response) {
                            checkCanSubmit();
                        }

                        @Override
                        public void onError() {
                            eventCounter.pick_errorCount("username");
                        }
                    }));
                }
            }
            // Runs right after the local checks or right after the server call has started, so the
            // button shows local errors at once; the listener's onFinish checks again when the
            // server answers.
            checkCanSubmit();
        }
    }

    public void validateEmail(String email, boolean force) {
        scrollView.smoothScrollTo(0, (int) mobileLayout.getY());
        if (force) {
            // A missing address, or one that CommonFunctions.isValidEmail rejects, gets the
            // enter_email message; any other address is sent for server validation.
            if (email == null || email.isEmpty() || !CommonFunctions.isValidEmail(email)) {
                eventCounter.pick_errorCount("email");
                emailLayout.setError(getResources().getString(R.string.enter_email));
            } else {
                if (getBaseActivity() != null) {
                    getApiService().getFieldValidate(new ValidateRequest("email", email, true), new ValidatationListener<>(getContext(), emailLayout, new ServiceListener<Void>() {
                        @Override
                        public void onFinish(Void response) {
                            checkCanSubmit();
                        }

                        @Override
                        public void onError() {
                            eventCounter.pick_errorCount("email");
                        }
                    }));
                }
            }
            checkCanSubmit();
        }
    }

    public void validateMobileNumber(String mobile, boolean force) {
        // Spaces are stripped before the length and format checks, so the grouped text 532 123 45
        // 67 counts as 10 digits; fewer than 10 digits or a failed isValidMobile check sets
        // invalid_mobile. The server receives the number with all whitespace removed, and here
        // both listener outcomes recheck the button.
        scrollView.smoothScrollTo(0, (int) mobileLayout.getY());
        if (force) {
            if (mobile == null || mobile.isEmpty()) {
                eventCounter.pick_errorCount("phone_number");
                mobileLayout.setError(getResources().getString(R.string.enter_mobile));
            } else if (mobile.replaceAll(" ", "").length() < 10) {
                eventCounter.pick_errorCount("phone_number");
                mobileLayout.setError(getResources().getString(R.string.invalid_mobile));
            } else if (!CommonFunctions.isValidMobile(mobile.replaceAll(" ", ""))) {
                eventCounter.pick_errorCount("phone_number");
                mobileLayout.setError(getResources().getString(R.string.invalid_mobile));
            } else {
                if (getBaseActivity() != null) {
                    getApiService().getFieldValidate(new ValidateRequest("mobile", mobile.replaceAll("\\s", ""), true), new ValidatationListener<>(getContext(), mobileLayout, new ServiceListener<Void>() {
                        @Override
                        public void onFinish(Void response) {
                            checkCanSubmit();
                        }

                        @Override
                        public void onError() {
                            eventCounter.pick_errorCount("phone_number");
                            checkCanSubmit();
                        }
                    }));
                }
            }
            checkCanSubmit();
        }
    }

    private void checkCanSubmit() {
        // Shorthand used everywhere except the password watcher, which passes its own length gate.
        checkCanSubmit(true);
    }

    private void checkCanSubmit(boolean canSubmit) {
        // The button is enabled only if the caller allows it, none of the four layouts shows an
        // error and none of the four fields is empty. For example, a filled form with an email
        // error still disables it.
        boolean hasError = userNameLayout.getError() != null || passwordLayout.getError() != null || emailLayout.getError() != null || mobileLayout.getError() != null;
        boolean hasNull = usernameField.getText().toString().isEmpty() || passwordField.getText().toString().isEmpty() || emailField.getText().toString().isEmpty() || mobileField.getText().toString().isEmpty();
        button_NextStep.setEnabled(canSubmit && !hasError && !hasNull);

    }

    @Override
    protected void onChooseBuiltIn(Intent imageReturnedIntent) {
        // Records the result's extra named avatars as the photo source.
        eventCounter.setValues("user_photo", imageReturnedIntent.getStringExtra("avatars"));
    }

    @Override
    protected void storeImage(Intent imageReturnedIntent) {
        // Records the result's photo extra before the base class stores the image.
        eventCounter.setValues("user_photo", imageReturnedIntent.getStringExtra("photo"));
        super.storeImage(imageReturnedIntent);
    }

    @Override
    protected void onCustomImage(@Nullable Avatar customAvatarID) {
        // A null result leaves the gallery and counter untouched. Otherwise the avatar is added,
        // the gallery scrolls to the position addCustomAvatar returns, and the source becomes
        // photo.
        if (customAvatarID != null) {
            avatarGalleryView.smoothScrollToPosition(avatarGalleryAdapter.addCustomAvatar(customAvatarID));
            avatarGalleryAdapter.notifyDataSetChanged();
            eventCounter.setValues("user_photo", "photo");
        }
    }

    /**
     * Fills the gallery once the avatar list arrives; a null body or any error leaves the initial
     * list in place.
     */
    private class AvatarListResponseListener implements ResponseListener<AvatarListResponse> {
        @Override
        public void onRetrofitSubmitted(AvatarListResponse response) {
            if (response != null) {
                avatarGalleryAdapter.setAvatars(response);
                avatarGalleryAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onRetrofitFailed(Throwable throwable) {
        }

        @Override
        public void onRetrofitSubmitError(ErrorResponse response) {
        }
    }

    /**
     * The Boolean tag is set false before every change and true after it, so onTextChanged always
     * sees false and each keystroke calls the unforced validateUsername.
     */
    private class UsernameFieldWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            usernameField.setTag(false);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!(Boolean) usernameField.getTag()) {
                validateUsername(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            usernameField.setTag(true);
        }
    }

    /**
     * The tag acts as a reentrancy flag. setText from this watcher or from
     * MobileFieldFocusListener sets it true first, so the nested afterTextChanged only resets it
     * to false instead of rewriting again. A null tag is handled like true: the change is skipped
     * and the tag becomes false.
     */
    private class MobileFieldWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mobileField.getTag() != null && !(boolean) mobileField.getTag()) {
                String tempText = mobileField.getText().toString();
                // A leading zero is dropped, e.g. 0532 becomes 532. Once the text without spaces
                // reaches 10 characters, it is cut to its first 10 characters and focus leaves the
                // field; typing an eleventh digit into 5321234567 keeps 5321234567.
                if (mobileField.getText().toString().startsWith("0")) {
                    mobileField.setTag(true);
                    mobileField.setText(tempText.substring(1));

                } else if (mobileField.getText().toString().replaceAll(" ", "").length() >= 10) {
                    mobileField.setTag(true);
                    mobileField.setText(tempText.substring(0, 10));
                    mobileField.clearFocus();
                }
            } else {
                mobileField.setTag(false);
            }
        }
    }

    /**
     * On focus gain the spaces are removed for editing; on focus loss the digits are regrouped
     * 3-3-2-rest, e.g. 5321234567 becomes 532 123 45 67. The tag is set true before setText so
     * MobileFieldWatcher skips the rewrite, and validation is forced only on focus loss.
     */
    private class MobileFieldFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            String tempText = "";
            String digits = mobileField.getText().toString().replaceAll(" ", "");

            // Empty text is left as it is but still validated, so leaving an empty field reports
            // enter_mobile.
            if (!digits.isEmpty()) {
                if (hasFocus)
                    tempText = digits.replace(" ", "");
                else {
                    tempText += digits.substring(0, Math.min(3, digits.length()));
                    if (digits.length() > 3) {
                        tempText += " " + digits.substring(3, Math.min(6, digits.length()));
                    }
                    if (digits.length() > 6) {
                        tempText += " " + digits.substring(6, Math.min(8, digits.length()));
                    }
                    if (digits.length() > 8) {
                        tempText += " " + digits.substring(8);
                    }
                }

                mobileField.setTag(true);
                mobileField.setText(tempText);
            }
            boolean focusOut = true;
            validateMobileNumber(mobileField.getText().toString(), hasFocus ? false : focusOut);
        }
    }
}
