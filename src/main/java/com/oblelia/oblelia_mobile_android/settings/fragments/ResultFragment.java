/*
 * Shows a one-screen outcome, made of an icon, a title, optional subtext and a button, for flows
 * such as mobile or identity activation, password reset and email change. Callers configure it
 * through public setters before it is shown: a screen type, a success or error result, and
 * optional texts, listener, theme and back-button flag. During design, switchScreen applies a
 * preset for the screen type, and that preset only writes the same fields. designScreen then
 * copies those fields onto the views. Each resume rebuilds the navigation bar from the stored
 * theme and back-button flag.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton_new;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingFormatArgumentException;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ResultFragment  extends BaseFragment {

    private static ResultFragment instance;

    // Selects which preset switchScreen applies; when it is null, no preset values are written.
    private Enums.ScreenType resultScreenType;
    private String titleText, subText, buttonText, buttonTag, toText, emailText;
    // Zero means no icon has been chosen yet. The custom preset uses this to decide whether to
    // derive the icon from resultType.
    private int flagImageId = 0;
    // Consulted only by the custom preset; the other presets never hide the button.
    private boolean buttonVisibility = true;
    private View.OnClickListener buttonClickListener;
    private Map<String, String> extras;
    private Enums.Result resultType;
    private Enums.ThemeType navigationTheme = Enums.ThemeType.DARK;
    private boolean showBackButton = false;

    // View references are filled in initializeScreenObjects, and every lookup after the first one
    // goes through resultLayout.
    private LinearLayout resultLayout;
    private ImageView flagImage;
    private CustomTextView title_text;
    private CustomTextView sub_text;
    private CustomButton_new button;

    // Screen identity and layout are fixed at construction, before any caller setter runs.
    public ResultFragment() {
        setScreenInfo(Fragments.resultFragment);
        setLayoutId(R.layout.fragment_result);

    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    protected void initializeScreenObjects() {
        resultLayout = (LinearLayout) getView().findViewById(R.id.result_layout);

        flagImage = (ImageView) resultLayout.findViewById(R.id.flag_result);
        title_text = (CustomTextView) resultLayout.findViewById(R.id.title_no_data);
        sub_text = (CustomTextView) resultLayout.findViewById(R.id.subtext2_result);
        button = (CustomButton_new) resultLayout.findViewById(R.id.button_result);
    }

    @Override
    protected void designScreen() {
        // This call must come first. The presets only store values in the fields, and the lines
        // below push those values onto the views. The button text and listener are applied even
        // when the custom preset has hidden the button.
        switchScreen();

        flagImage.setImageResource(flagImageId);
        flagImage.setVisibility(View.VISIBLE);

        title_text.setText(titleText);

        // A null or empty subtext hides the view entirely instead of leaving a blank line.
        if(subText!=null && !subText.isEmpty()) {
            sub_text.setText(subText);
            sub_text.setVisibility(View.VISIBLE);
        } else {
            sub_text.setVisibility(View.GONE);
        }

        button.setText(buttonText);
        button.setOnClickListener(buttonClickListener);
    }

    private void switchScreen() {
        // With no screen type, only onBackPressed is invoked and no preset writes anything, so the
        // views show whatever the setters stored.
        if (getResultScreenType() == null) {
            onBackPressed();
        } else {
            switch (getResultScreenType()) {
                case mobile_activation:
                    setMobileActivationResult();
                    break;
                case mobile_activation_after_register:
                    setAfterRegisterMobileActivationResult();
                    break;
                case identity_activation:
                    setIdentityActivationResult();
                    break;
                case forgot_password:
                    setForgotPasswordResult();
                    break;
                case email_change:
                    setChangeEmailResult();
                    break;
                case custom:
                    setCustomResult();
                    break;
                // Any screen type not listed above falls back to the generic success or error
                // preset.
                default:
                    setDefaultResult();
                    break;
            }
        }
    }

    // Icon rule, traced: icon 0 with resultType ERROR gives result_error; an icon already set with
    // resultType null keeps that icon; icon 0 with resultType null throws. A resultType other than
    // SUCCESS or ERROR with icon 0 leaves the icon at 0.
    private void setCustomResult() {
        if (flagImageId==0 && resultType!=null) {

            switch (resultType) {
                case SUCCESS:
                    setFlagImageId(R.drawable.success);
                    break;
                case ERROR:
                    setFlagImageId(R.drawable.result_error);
                    break;
            }

        } else {

            if (resultType==null && flagImageId==0) {
                throw new MissingFormatArgumentException("If you don't use setResultType() you should use setFlagImageId() when calling!");
            }

            setFlagImageId(flagImageId);
        }

        // The texts pass through exactly as the caller set them; this preset only decides the icon
        // and whether the button is visible.
        setTitle(titleText);
        setSubText(subText);
        if(buttonVisibility) {
            setButton(buttonText);
            setButtonClickListener(buttonClickListener);
        } else {
            // Hidden here, but designScreen still sets the button's text and listener afterwards.
            button.setVisibility(View.GONE);
        }

        if(subText!=null && !subText.isEmpty()) {
            sub_text.setVisibility(View.VISIBLE);
        }
    }

    // Any result other than SUCCESS, including null, falls through to the generic error screen.
    private void setDefaultResult() {
        if (resultType == Enums.Result.SUCCESS) {
            setFlagImageId(R.drawable.success);
            setTitle(R.string.success);
            setSubText(R.string.success_message);
            setButton(R.string.success_button);

            // The success button calls this fragment's own onBackPressed and replaces any listener
            // the caller supplied.
            setButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

        } else {
            defaultErrorScreen();
        }
    }

    private void defaultErrorScreen() {
        ErrorScreen(R.string.error, R.string.error_message);
    }
    // Keeps the generic error title and varies only the message.
    private void ErrorScreen(int error_message) {
        ErrorScreen(R.string.error, error_message);
    }

    // Unlike the success presets, the error screen sets no click listener. The button therefore
    // keeps whatever listener the caller supplied, which may be null.
    private void ErrorScreen(int title, int error_message) {
        setFlagImageId(R.drawable.result_error);
        setTitle(title);
        setSubText(error_message);
        setButton(R.string.error_button);
    }

    // Both branches keep the caller's buttonClickListener; only the icon and texts depend on
    // resultType. The listener is attached here and again in designScreen.
    private void setMobileActivationResult() {
        if (resultType == Enums.Result.SUCCESS) {
            setFlagImageId(R.drawable.success);
            setTitle("Telefon Numaran Aktif");
            setSubText("Artık para çekme işlemi yapabilirsin.\nBol şanslar!");
            setButton("Profilime Geri Dön");
            button.setOnClickListener(buttonClickListener);
        } else {
            setFlagImageId(R.drawable.result_error);

            setTitle("Üzgünüz...");
            setSubText("Aktivasyon kodu hatalı ya da geçersiz.\n Lütfen kontrol edip, tekrar deneyiniz.");
            setButton("Profilime Geri Dön");
            button.setOnClickListener(buttonClickListener);
        }
    }

    // Same shape as the mobile activation preset, except for the success button text; the failure
    // branch is identical.
    private void setAfterRegisterMobileActivationResult() {
        if (resultType == Enums.Result.SUCCESS) {
            setFlagImageId(R.drawable.success);
            setTitle("Aktivasyonunuz Başarılı");
            setSubText("Cep telefonu aktivasyonunuz başarılı bir şekilde gerçekleştirilmiştir.");
            setButton("Sosyal Sayfasına Git");
            button.setOnClickListener(buttonClickListener);
        } else {
            setFlagImageId(R.drawable.result_error);

            setTitle("Üzgünüz...");
            setSubText("Aktivasyon kodu hatalı ya da geçersiz.\n Lütfen kontrol edip, tekrar deneyiniz.");
            setButton("Profilime Geri Dön");
            button.setOnClickListener(buttonClickListener);
        }
    }

    // Requires setVar1 to be called first. If emailText is unset, string concatenation puts the
    // word null in front of the message. A failure shows the wrong-password title and message.
    private void setChangeEmailResult() {
        if (resultType == Enums.Result.SUCCESS) {
            setFlagImageId(R.drawable.success);
            setTitle("E-Posta Onayı Gönderildi");
            setSubText(emailText+" "+getString(R.string.email_activation_result));
            setButton("Profilime Geri Dön");
            button.setOnClickListener(buttonClickListener);
        } else {
            ErrorScreen(R.string.error_wrong_password_title,R.string.error_wrong_password);
        }
    }

    private void getBackProfile() {
        getBaseActivity().finish();
    }

    // A failure uses the generic error screen.
    private void setIdentityActivationResult() {
        if (resultType == Enums.Result.SUCCESS) {
            setFlagImageId(R.drawable.success);
            setTitle("Kimlik Bilgileriniz Kaydedildi");
            setSubText(getString(R.string.identity_activation_result));
            setButton("Profilime Geri Dön");
            button.setOnClickListener(buttonClickListener);
        } else {
            defaultErrorScreen();
        }
    }

    // The success branch sets no button text or listener, so both stay as the caller set them. The
    // subtext comes from toText.
    private void setForgotPasswordResult() {
        if (resultType == Enums.Result.SUCCESS) {
            setFlagImageId(R.drawable.success);
            setTitle("İşlem Başarılı!");
            setSubText(toText);
        } else {
            setFlagImageId(R.drawable.result_error);
            setTitle("Üzgünüz...");
            setSubText("Şifre yenileme formunun süresi dolmuş görünüyor.");
            setButton("Kapat");

            // The expired-form button calls onBackPressed twice and then opens the forgot-password
            // screen.
            setButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();

                    onBackPressed();
                    switchActivity(Fragments.forgotPassword);
                }
            });
        }
    }

    // navigationTheme defaults to DARK and showBackButton to false. Without setter calls, the bar
    // is dark with an empty left icon. There is no null check, so a navigation bar must exist by
    // the first resume; the bar is created before delegating to the base class.
    @Override
    public void initializeTabBar() {
        navigationBar.setTheme(navigationTheme);


        if(showBackButton) {
            navigationBar.getLeftNavigationBarItem().setFontIcon("back");
        } else {
            navigationBar.getLeftNavigationBarItem().setFontIcon("");
        }
        navigationBar.create();

        super.initializeTabBar();
    }

    @Override
    public void onResume() {
        // The bar is rebuilt on every resume, so theme or back-button changes made while the
        // fragment was paused take effect on return.
        initializeTabBar();
        getRootView().clearFocus();
        super.onResume();
    }

    @Override
    public void onFragmentBeingClose() {

    }

    @Override
    public void onBackPressed() {

    }
    

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }

    // Creates the map lazily, so this never returns null. After setExtras(null), the next call
    // creates a fresh empty map.
    public Map<String, String> getExtras() {
        if (extras == null) {
            extras = new HashMap<>();
        }
        return extras;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }


    public void setVar1(String emailText) {
        this.emailText = emailText;
    }

    public void setResultType(Enums.Result resultType) {
        this.resultType = resultType;
    }

    public void setFlagImageId(int flagImageId) {
        this.flagImageId = flagImageId;
    }

    // These context-taking overloads let a caller resolve resource text before the fragment is
    // attached, when getContext() would still return null.
    public void setTitle(Context context, int titleTextId) {
        this.setTitle(getStringWithResId(context, titleTextId));
    }

    // Uses the attached context. Called before attachment, it passes null into getStringWithResId
    // and fails there.
    public void setTitle(int titleTextId) {
        this.setTitle(getStringWithResId(getContext(), titleTextId));
    }

    // Only stores the text; it reaches the view when designScreen runs.
    @Override
    public BaseFragment setTitle(String titleText) {
        this.titleText = titleText;
        return null;
    }

    public void setSubText(Context context, int subTextId) {
        this.setSubText(getStringWithResId(context, subTextId));
    }

    public void setSubText(int subTextId) {
        this.setSubText(getStringWithResId(getContext(), subTextId));
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setButton(Context context, int buttonTextId) {
        this.setButton(getStringWithResId(context, buttonTextId));
    }

    public void setButton(int buttonTextId) {
        this.setButton(getStringWithResId(getContext(), buttonTextId));
    }

    public void setButton(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonClickListener(View.OnClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    // The given context must be non-null because it resolves the resource directly.
    @NonNull
    private String getStringWithResId(Context context, int textId) {
        return context.getString(textId);
    }

    public Enums.ScreenType getResultScreenType() {
        return resultScreenType;
    }

    // Must be set before the fragment is designed, because switchScreen reads it at that point.
    public void setResultScreenType(Enums.ScreenType resultScreenType) {
        this.resultScreenType = resultScreenType;
    }

    // Used only as the subtext of a successful forgot-password result.
    public void setToText(String toText) {
        this.toText = toText;
    }

    // Takes effect only for the custom screen type.
    public void setButtonVisibility(boolean buttonVisibility) {
        this.buttonVisibility = buttonVisibility;
    }

    public void setNavigationTheme(Enums.ThemeType navigationTheme) {
        this.navigationTheme = navigationTheme;
    }

    // Read in initializeTabBar, which runs on every resume.
    public void showBackButton(boolean show) {
        this.showBackButton = show;
    }

}
