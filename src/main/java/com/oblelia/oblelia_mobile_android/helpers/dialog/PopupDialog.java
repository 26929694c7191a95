/*
 * Builds a custom non-cancelable popup from one layout, styled according to a PopUpType. Every
 * constructor stores its arguments in fields, then calls initView. initView looks up the views,
 * runs the setup for the type and normally shows the dialog at once. Texts and button listeners
 * are set afterwards through the public setters, so all of them depend on initView having found
 * the views. The confirm-with-text type keeps an entered count no larger than couponCount. The
 * social-trigger type turns words in its message into links that navigate and dismiss the dialog.
 */
package com.oblelia.oblelia_mobile_android.helpers.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.math.BigInteger;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.coupon.activities.JalveDorActivity;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;

public class PopupDialog extends Dialog {



    private CustomTextView popUpTitle;
    private CustomTextView popUpDescriptionText;
    /**
     * Shown as the campaign description only for CouponSuccessWithCampaign; stays empty for the
     * other constructors.
     */
    private String campaignInfo = "";
    private CustomButton popupCampaignButton;
    private CustomTextView popupCampaignTermsLink;
    private View popupCampaignLayout;
    private CustomTextView popUpCampaignDescriptionText;
    private View campaignSeperator;
    private int title = 0;
    /**
     * When false, the campaign layout is shown but its button and terms link are left as the
     * layout defines them.
     */
    private boolean campaignButtons = true;
    private Context context;
    private PopUpType popUpType;
    private CustomButton positiveButton;
    private CustomButton negativeButton;
    private int warningText;
    private int rightButtontxt;
    private CustomEditText confirmText;

    /**
     * Read once by initView when the constructor runs, so changing it later has no effect on the
     * inflated content.
     */
    @LayoutRes
    private int layoutId = R.layout.popup_view;


    private View borderedArea;
    private CustomTextView progressText;


    /**
     * Selects the setup branch in initView. CouponSuccess and CouponSuccessWithSocialTrigger get
     * no extra styling. BalanceNotEnough, CouponNotPlayable and HandicapChanged are styled the
     * same as ErrorMessage.
     */
    public enum PopUpType {
            BalanceNotEnough, CouponNotPlayable, ErrorMessage, CouponSuccess, CouponSuccessWithCampaign,
            HandicapChanged, CouponSuccessWithSocialTrigger, Info, SocialTriggerError, ReversedConfirm, ConfirmWithText
    }




    /**
     * Only SocialTriggerError reads this, as params[0]. That type must therefore be built with the
     * varargs constructor and at least one element.
     */
    private String[] params;

    /**
     * initView has to run before the text setters because it looks up the views they write to. The
     * dialog may already be visible when the texts are applied.
     */
    public PopupDialog(Context context, PopUpType popUpType, int warningText, int rightButtontxt) {
        super(context);
        this.context = context;
        this.popUpType = popUpType;
        this.warningText = warningText;
        this.rightButtontxt = rightButtontxt;

        initView();
        setDescription(warningText);
        setPositiveButtonText(getContext().getString(rightButtontxt));
    }

    public PopupDialog(Context context, PopUpType popUpType, int title, int warningText, int rightButtontxt) {
        super(context);
        this.context = context;
        this.popUpType = popUpType;
        this.title = title;
        this.warningText = warningText;
        this.rightButtontxt = rightButtontxt;

        initView();
        setTitle(title);
        setDescription(warningText);
        setPositiveButtonText(getContext().getString(rightButtontxt));
    }

    /**
     * Both campaign fields are assigned before initView because the CouponSuccessWithCampaign
     * branch reads them during setup.
     */
    public PopupDialog(Context context, PopUpType popUpType, String campaignInfo, boolean campaignButtons) {
        super(context);
        this.context = context;
        this.popUpType = popUpType;
        this.campaignInfo = campaignInfo;
        this.campaignButtons = campaignButtons;

        initView();
    }

    /**
     * With immediateShow false the dialog is built but not shown, so the caller must call show()
     * itself.
     */
    public PopupDialog(Context context, PopUpType popUpType, boolean immediateShow) {
        super(context);
        this.context = context;
        this.popUpType = popUpType;

        initView(immediateShow);

    }

    public PopupDialog(Context context, PopUpType popUpType, String... params) {
        super(context);
        this.context = context;
        this.popUpType = popUpType;
        this.params = params;
        initView();

    }

    public PopupDialog(Context context, PopUpType popUpType) {
        this(context, popUpType, true);
    }


    public PopupDialog(Context context, PopUpType popUpType, String campaignInfo) {
        this(context, popUpType, campaignInfo, true);
    }


    private void initView () {
        initView(true);
    }

    /**
     * requestWindowFeature must come before setContentView, which Android enforces. The
     * transparent window background lets the layout's own shape show, stretched to full width.
     */
    private void initView(boolean immediateShow) {

        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.setCanceledOnTouchOutside(false);

        popUpTitle = (CustomTextView) findViewById(R.id.title_popup);
        popUpDescriptionText = (CustomTextView) findViewById(R.id.description_popup);
        negativeButton = (CustomButton) findViewById(R.id.popupLeftButton);
        positiveButton = (CustomButton) findViewById(R.id.popupRightButton);
        borderedArea = findViewById(R.id.bordered_area_popup);
        // The confirm and progress views are searched only inside borderedArea, so the layout must
        // contain that container.
        confirmText = (CustomEditText) borderedArea.findViewById(R.id.confirm_text_popup);
        progressText = (CustomTextView) borderedArea.findViewById(R.id.progress_text_popup);
        campaignSeperator = findViewById(R.id.CampaignSeperator);
        popupCampaignLayout = findViewById(R.id.popupCampaignLayout);
        popUpCampaignDescriptionText = (CustomTextView) findViewById(R.id.popUpCampaignDescriptionText);
        popupCampaignTermsLink = (CustomTextView) findViewById(R.id.popupCampaignTermsText);
        popupCampaignButton = (CustomButton) findViewById(R.id.popupCampaignButton);


        // Every PopUpType value has its own case. A null popUpType throws NullPointerException at
        // the switch.
        switch (popUpType) {

            case ReversedConfirm:
                initReversedConfirmPopup();
                break;

            case ConfirmWithText:
                initConfirmWithTextPopup();
                break;

            case BalanceNotEnough:
                initBalanceNotEnough();
                break;
            case CouponNotPlayable:
                initCouponNotPlayable();
                break;
            case ErrorMessage:
                initErrorMessage();
                break;
            case Info:
                initInfoMessage();
                break;
            case CouponSuccess:
                initCouponSuccessMessage();
                break;
            case HandicapChanged:
                initHandicapChange();
                break;
            case SocialTriggerError:
                initSocialTriggerError(params);
                break;
            case CouponSuccessWithCampaign:
                initCouponSuccessWithCampaign(campaignButtons);
                break;
            case CouponSuccessWithSocialTrigger:
                initCouponSuccessWithSocialTrigger();
                break;
            default:break;

        }

        try {
            // The cast limits showing to BaseActivity contexts. For any other context the
            // ClassCastException is swallowed and the dialog stays hidden. A finishing activity is
            // skipped so the dialog is not attached to a window that is going away.
            if (!(((BaseActivity) context).isFinishing()) && immediateShow) {
                show();
            }
        } catch (Exception ignored) {

        }

    }


    /**
     * Reverses the usual emphasis: the positive button becomes a red-bordered transparent button,
     * and the negative button becomes solid blue with white text.
     */
    private void initReversedConfirmPopup() {
        popUpTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        positiveButton.setBackgroundResource(R.drawable.button_transparent_red_border);
        positiveButton.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        negativeButton.setBackgroundResource(R.drawable.button_blue);
        negativeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

    }


    /**
     * Upper bound for the confirm field. It is 0 until setCouponCount is called, so before then
     * any positive entry is replaced.
     */
    private int couponCount;

    private void initConfirmWithTextPopup() {

        // Reuses the reversed styling, then adds the editable count field.
        initReversedConfirmPopup();

        borderedArea.setVisibility(View.VISIBLE);
        confirmText.setVisibility(View.VISIBLE);

        confirmText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Caps the entered count at the coupon count
                String confirmedCount = s.toString();
                // The text must parse as an integer, because new BigInteger throws otherwise.
                // BigInteger avoids overflow on long digit strings. Example: with couponCount 5,
                // typing "12" compares 12 > 5 and replaces the text with the formatted 5. An empty
                // field is left alone.
                if (!confirmedCount.isEmpty() && new BigInteger(confirmedCount).compareTo(BigInteger.valueOf(couponCount)) > 0) {
                    confirmText.setText(CommonFunctions.getNumberString(context, couponCount));
                }
                // Puts the cursor back at the end, including after the text has just been
                // replaced.
                confirmText.setSelection(confirmText.getText().toString().length());

            }
        });
    }


    private void initCouponSuccessWithSocialTrigger() {
    }


    private void initSocialTriggerError(String[] params) {

        // The title is forced to a fixed information string, whatever title the caller may want.
        popUpTitle.setTextColor(ContextCompat.getColor(context, R.color.red));
        popUpTitle.setText(context.getString(R.string.information_message));
        popUpTitle.setVisibility(View.VISIBLE);

        popUpDescriptionText.setTextColor(ContextCompat.getColor(context, R.color.darkGray));
        popUpDescriptionText.setVisibility(View.VISIBLE);
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.VISIBLE);
        // Only the text is set here, with no click listener. A caller adds one through
        // initPositiveButtonListener.
        positiveButton.setText("Tamam");


        // Turns the settings and live chat words of the message into clickable links
        String[] firstGroup = params[0].split("Ayarlar");

        popUpDescriptionText.setText(firstGroup[0]);

        if (firstGroup.length > 1) {

            SpannableString settingsStr = getSpanabbleSettings("Ayarlar", new SettingsSpannableClickListener(context, this));
            SpannableString liveChatStr = getSpanabbleSettings("Canlı Yardım", new LiveChatSpannableClickListener(context, this));
            String[] secondGroup = firstGroup[1].split("Canlı Yardım");
            popUpDescriptionText.append(settingsStr);
            popUpDescriptionText.append(secondGroup[0]);

            if (secondGroup.length > 1) {
                popUpDescriptionText.append(liveChatStr);
                popUpDescriptionText.append(secondGroup[1]);
            }


        }

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        popUpDescriptionText.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * Makes the whole given text one clickable span. On tap it calls doSomething first, then
     * callDismiss.
     */
    private SpannableString getSpanabbleSettings(String message, final SpannableClickListener listener) {


        SpannableString str = new SpannableString(message);

        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                listener.doSomething();
                listener.callDismiss();

            }
        }, 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        return str;
    }


    public interface PositiveButtonClickListener {

        void onClick(View view);
    }

    public interface NegativeButtonClickListener {

        void onClick(View view);
    }


    public interface popUpTermsClickListener {
        public void onClick(View view);
    }

    public interface popupCampaignButtonClickListener {
        public void onClick(View view);
    }

    public CustomEditText getConfirmText() {
        return confirmText;
    }


    public CustomTextView getProgressText() {
        return progressText;
    }

    /**
     * Switches to a progress state with both buttons hidden. The dialog ignores back presses and
     * outside touches, so it must be dismissed from code.
     */
    public void setProgressText(String progressTxt) {

        confirmText.setVisibility(View.GONE);
        borderedArea.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);


        progressText.setText(progressTxt);

    }

    public CustomButton getNegativeButton() {
        return negativeButton;
    }


    /**
     * Sets the bound and prefills the field with the formatted count. The setText here also goes
     * through the watcher installed for ConfirmWithText. The null check covers layouts in which
     * the view was not found.
     */
    public void setCouponCount(int couponCount) {

        this.couponCount = couponCount;

        if (confirmText != null) {
            confirmText.setText(CommonFunctions.getNumberString(context, couponCount));
        }

    }


    private void initCouponSuccessMessage() {
    }


    /**
     * The campaign layout and separator are always shown here. The button and terms link appear
     * only when campaignButtons is true; otherwise they keep the layout's own visibility.
     */
    private void initCouponSuccessWithCampaign(boolean campaignButtons) {
        initCouponSuccessMessage();
        popupCampaignLayout.setVisibility(View.VISIBLE);
        campaignSeperator.setVisibility(View.VISIBLE);
        if (campaignButtons){
            popupCampaignButton.setVisibility(View.VISIBLE);
            popupCampaignTermsLink.setVisibility(View.VISIBLE);
        }
        popUpCampaignDescriptionText.setText(campaignInfo);


    }


    private void initBalanceNotEnough() {
        initErrorMessage();
    }


    private void initCouponNotPlayable() {
        initErrorMessage();
    }


    /**
     * Only recolors the title; the title and description texts come from the constructor.
     */
    private void initErrorMessage() {
        popUpTitle.setTextColor(ContextCompat.getColor(context, R.color.red));

    }


    /**
     * Sets a fixed title and shows the negative button labelled from R.string.close. That button
     * only dismisses the dialog.
     */
    private void initInfoMessage() {
        popUpTitle.setTextColor(ContextCompat.getColor(context, R.color.ultraMarine));
        setTitle(R.string.popup_info_title);
        initNegativeButtonListener(R.string.close, new NegativeButtonClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }


    private void initHandicapChange() {
        initErrorMessage();
    }



    public void initNegativeButtonListener(@NonNull final NegativeButtonClickListener listener) {
        initNegativeButtonListener("", listener);
    }

    public void initNegativeButtonListener(int negativeButtonTextId, @NonNull final NegativeButtonClickListener listener) {
        initNegativeButtonListener(getContext().getString(negativeButtonTextId), listener);
    }

    /**
     * An empty string keeps the button's existing text. The listener is only forwarded the click;
     * dismissing is left to it.
     */
    public void initNegativeButtonListener(String negativeButtonText, @NonNull final NegativeButtonClickListener listener) {
        negativeButton.setVisibility(View.VISIBLE);
        if (!negativeButtonText.equals("")) {
            negativeButton.setText(negativeButtonText);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
    }


    public void initPositiveButtonListener(@NonNull final PositiveButtonClickListener listener) {
        initPositiveButtonListener("", listener);
    }

    public void initPositiveButtonListener(int positiveButtonTextId, @NonNull final PositiveButtonClickListener listener) {
        initPositiveButtonListener(getContext().getString(positiveButtonTextId), listener);
    }

    /**
     * Same rules as the negative button: empty text keeps the current label, and the click does
     * not dismiss by itself.
     */
    public void initPositiveButtonListener(String positiveButtonText, @NonNull final PositiveButtonClickListener listener) {
        positiveButton.setVisibility(View.VISIBLE);
        if (!positiveButtonText.equals("")) {
            positiveButton.setText(positiveButtonText);
        }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
    }

    public void popupCampaignButtonClickListener(@NonNull final popupCampaignButtonClickListener listener) {
        popupCampaignButtonClickListener("", listener);
    }

    public void popupCampaignButtonClickListener(int popupCampaignButtonTextId, @NonNull final popupCampaignButtonClickListener listener) {
        popupCampaignButtonClickListener(getContext().getString(popupCampaignButtonTextId), listener);
    }

    /**
     * Makes the campaign button visible even when campaignButtons was false.
     */
    public void popupCampaignButtonClickListener(String popupCampaignButtonText, @NonNull final popupCampaignButtonClickListener listener) {
        popupCampaignButton.setVisibility(View.VISIBLE);
        if (!popupCampaignButtonText.equals("")) {
            popupCampaignButton.setText(popupCampaignButtonText);
        }
        popupCampaignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
    }

    public void initTermsClickListener(@NonNull final popUpTermsClickListener listener) {
        initTermsClickListener("", listener);
    }


    /**
     * Makes the terms link visible, and uses the same empty-string rule for its text.
     */
    public void initTermsClickListener(String popupCampaignTermsText, @NonNull final popUpTermsClickListener listener) {
        popupCampaignTermsLink.setVisibility(View.VISIBLE);
        if (!popupCampaignTermsText.equals("")) {
            popupCampaignTermsLink.setText(popupCampaignTermsText);
        }
        popupCampaignTermsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
    }

    /**
     * Overrides Dialog.setTitle so the text goes into the custom title view; the window title bar
     * was removed in initView.
     */
    @Override
    public void setTitle(int titleResId) {
        setTitle(getContext().getString(titleResId));
    }

    public void setTitle(String title) {
        popUpTitle.setVisibility(View.VISIBLE);
        popUpTitle.setText(title);
    }

    public void setNegativeButtonText (String text){
        negativeButton.setText(text);
        }

    public void setPositiveButtonText (String text){
        positiveButton.setText(text);
    }

    public void setPositiveButtonBackground (Drawable drawable){
        positiveButton.setBackground(drawable);
    }

    public void setNegativeButtonBackground (Drawable drawable){
        negativeButton.setBackground(drawable);
    }



    /**
     * Returns the dialog so calls can be chained.
     */
    public PopupDialog setDescription(int descriptionResId) {
        return setDescription(getContext().getString(descriptionResId));
    }


    public PopupDialog setDescription(String description) {
        popUpDescriptionText.setVisibility(View.VISIBLE);
        popUpDescriptionText.setText(description);
        return this;
    }

    /**
     * Hides the campaign layout and terms link only; the separator keeps its current visibility.
     */
    public void hideCampaign(){
        popupCampaignLayout.setVisibility(View.GONE);
        popupCampaignTermsLink.setVisibility(View.GONE);
    }


    /**
     * Empty on purpose, so together with setCancelable(false) the back key never closes the popup.
     */
    @Override
    public void onBackPressed() {
    }


    private class SettingsSpannableClickListener implements SpannableClickListener {

        private final Context context;
        private final PopupDialog popupDialog;

        public SettingsSpannableClickListener(Context context, PopupDialog popUpDialog) {
            this.context = context;
            this.popupDialog = popUpDialog;
        }

        @Override
        public void callDismiss() {
            this.popupDialog.dismiss();
        }

        /**
         * Runs before callDismiss, which closes the dialog in either case.
         */
        @Override
        public void doSomething() {

            // Navigation happens only from JalveDorActivity. From any other context the link just
            // dismisses the dialog.
            if (context instanceof JalveDorActivity) {
                ((JalveDorActivity) context).switchActivity(Fragments.settingsMenu);
            }

        }


    }

    private class LiveChatSpannableClickListener implements SpannableClickListener {

        private final Context context;
        private final PopupDialog popupdialog;

        public LiveChatSpannableClickListener(Context context, PopupDialog popUpDialog) {
            this.context = context;
            this.popupdialog = popUpDialog;
        }

        @Override
        public void callDismiss() {
            popupdialog.dismiss();
        }

        @Override
        public void doSomething() {

            // The dialog is dismissed before the live chat screen opens. The span's handler then
            // calls callDismiss a second time.
            callDismiss();

            if (context instanceof BaseActivity) {
                ((BaseActivity) context).getLiveChatScreen();
            }


        }


    }


    /**
     * The span calls doSomething and then callDismiss, in that order.
     */
    private interface SpannableClickListener {

        void callDismiss();

        void doSomething();
    }


}
