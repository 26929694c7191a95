/*
 * Builds and immediately shows a modal Android dialog whose text, colours and buttons are chosen
 * by a PopUpType given at construction. The constructor stores the context and type, then initView
 * inflates custom_popup_view, looks up its widgets, hides the campaign section and runs exactly
 * one per-type setup method before calling show(). Because the dialog is already showing when the
 * constructor returns, callers attach button handlers and override title or description afterwards
 * through the public methods. Nothing in the class calls dismiss; back presses and outside touches
 * are blocked, so closing is left to the code behind the click listeners.
 */
package com.oblelia.tutturmobile.view.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;

public class CustomPopUpDialog extends Dialog {

    /**
     * Used only to resolve string and colour resources in the per-type setup methods.
     */
    private Context context;
    /**
     * Read once by the switch in initView; changing it later would not re-run any setup.
     */
    private PopUpType popUpType;

    /**
     * This and the widget fields below stay null until initView binds them after setContentView.
     */
    private CustomTextView popUpTitle;
    private CustomTextView popUpDescriptionText;
    private CustomTextView popUpCampaignDescriptionText;
    private CustomButton buttonLeft;
    private CustomButton buttonRight;
    /**
     * Shown only on the CouponSuccessWithCampaign path; on every other type it sits inside the
     * hidden campaign container.
     */
    private CustomButton popupCampaignButton;
    /**
     * Hidden by default in initView and revealed only alongside the campaign section.
     */
    private CustomTextView popupCampaignTermsText;
    /**
     * Container for the campaign widgets; toggling it hides or shows the campaign button and
     * campaign description together.
     */
    private View popupCampaignLayout;

    /**
     * Each constant is matched by one case in initView's switch; a constant added without a case
     * falls through to default, leaving the layout's XML defaults except for the hidden campaign
     * views.
     */
    public enum PopUpType {
        RemoveCouponComment, ShareCouponComment, AddRemoveOddError, CouponRemove, BalanceNotEnough, CouponNotPlayable,
        ErrorMessage, CouponSuccess, CouponSuccessWithCampaign, CancelCoupon, CancelCouponSuccess, CancelLiveChat, HandicapChanged
    }


    /**
     * Constructing the dialog also displays it, so no separate show() call is needed; a null
     * popUpType makes the switch in initView throw a NullPointerException.
     */
    public CustomPopUpDialog(Context context, PopUpType popUpType) {
        super(context);
        this.context = context;
        this.popUpType = popUpType;

        initView();
    }

    /**
     * The order matters: requestWindowFeature must run before setContentView or Android throws,
     * and findViewById returns null until the content view has been set.
     */
    private void initView() {
        // Together with setCanceledOnTouchOutside(false) and the empty onBackPressed, this leaves
        // no user gesture that closes the dialog.
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // The transparent window background and full-screen layout let the inflated layout draw
        // its own backdrop and card across the whole screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.custom_popup_view);
        setCanceledOnTouchOutside(false);

        buttonLeft = (CustomButton) findViewById(R.id.popupLeftButton);
        buttonRight = (CustomButton) findViewById(R.id.popupRightButton);
        popupCampaignButton = (CustomButton) findViewById(R.id.popupCampaignButton);
        popUpTitle = (CustomTextView) findViewById(R.id.popUpTitle);
        popUpDescriptionText = (CustomTextView) findViewById(R.id.popUpDescriptionText);
        popupCampaignTermsText = (CustomTextView) findViewById(R.id.popupCampaignTermsText);
        popUpCampaignDescriptionText = (CustomTextView) findViewById(R.id.popUpCampaignDescriptionText);
        popupCampaignLayout = findViewById(R.id.popupCampaignLayout);

        // Campaign views start hidden for every type; only initCouponSuccessWithCampaign makes
        // them visible again.
        popupCampaignLayout.setVisibility(View.GONE);
        popupCampaignTermsText.setVisibility(View.GONE);

        // Each setup method touches only the widgets it names, so anything it skips, such as a
        // button's background, keeps whatever state the XML layout gives it.
        switch (popUpType) {
            case RemoveCouponComment:
                initRemoveCouponCommentView();
                break;
            case ShareCouponComment:
                initShareCouponCommentView();
                break;
            case AddRemoveOddError:
                initAddRemoveOddErrorView();
                break;
            case CouponRemove:
                initCouponRemove();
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
            case CouponSuccess:
                initCouponSuccessMessage();
                break;
            case CouponSuccessWithCampaign:
                initCouponSuccessWithCampaign();
                break;
            case CancelCoupon:
                initCancelCouponMessage();
                break;
            case CancelCouponSuccess:
                initCancelCouponSuccessMessage();
                break;
            case CancelLiveChat:
                initCancelLiveChat();
                break;
            case HandicapChanged:
                initHandicapChange();
                break;
            default:
                break;
        }

        // Any exception from show() is caught and discarded, so the constructor still returns
        // normally but the dialog may not be on screen and the caller gets no signal of that.
        try {
            show();
        } catch (Exception e) {

        }
    }


    /**
     * Same title, description and close button as initCouponSuccessMessage plus the campaign
     * section, but unlike that method it leaves the application's playedCouponFromFollow flag
     * untouched.
     */
    private void initCouponSuccessWithCampaign() {
        popUpTitle.setTextColor(context.getResources().getColor(R.color.pop_up_success_green_color));
        popUpDescriptionText.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpTitle.setVisibility(View.VISIBLE);
        popUpDescriptionText.setVisibility(View.VISIBLE);
        popUpDescriptionText.setText(context.getString(R.string.coupon_success_popup_description));
        popUpTitle.setText(context.getString(R.string.information_message));
        buttonLeft.setVisibility(View.GONE);
        buttonRight.setVisibility(View.VISIBLE);
        buttonRight.setText(context.getString(R.string.close));
        buttonRight.setBackgroundResource(R.drawable.pop_up_submit);
        buttonRight.setTextColor(context.getResources().getColor(R.color.white));

        popupCampaignLayout.setVisibility(View.VISIBLE);
        popupCampaignButton.setVisibility(View.VISIBLE);
        popupCampaignTermsText.setVisibility(View.VISIBLE);

        // Only the campaign description text is set here; the campaign button's label comes from
        // the layout.
        popUpCampaignDescriptionText.setText(context.getString(R.string.coupon_play_campaign_desc));
    }

    /**
     * A title-only confirmation: the description is hidden, the grey left button cancels and the
     * red right button confirms removal.
     */
    private void initRemoveCouponCommentView() {
        popUpTitle.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpTitle.setVisibility(View.VISIBLE);
        popUpDescriptionText.setVisibility(View.GONE);
        popUpTitle.setText(context.getString(R.string.coupon_comment_remove_pop_up_title));
        buttonLeft.setVisibility(View.VISIBLE);
        buttonLeft.setText(context.getString(R.string.cancel2));
        buttonLeft.setBackgroundResource(R.drawable.pop_up_cancel_gray);
        buttonLeft.setTextColor(context.getResources().getColor(R.color.white));
        buttonRight.setVisibility(View.VISIBLE);
        buttonRight.setText(context.getString(R.string.remove));
        buttonRight.setBackgroundResource(R.drawable.pop_up_cancel_red);
        buttonRight.setTextColor(context.getResources().getColor(R.color.white));
    }

    /**
     * A single grey close button on the left; the right button is removed from the layout with
     * GONE.
     */
    private void initShareCouponCommentView() {
        popUpTitle.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpDescriptionText.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpTitle.setVisibility(View.VISIBLE);
        popUpDescriptionText.setVisibility(View.VISIBLE);
        popUpTitle.setText(context.getString(R.string.coupon_share_pop_up_title));
        popUpDescriptionText.setText(context.getString(R.string.coupon_share_pop_up_description));
        buttonLeft.setVisibility(View.VISIBLE);
        buttonRight.setVisibility(View.GONE);
        buttonLeft.setText(context.getString(R.string.close));
        buttonLeft.setBackgroundResource(R.drawable.pop_up_cancel_gray);
        buttonLeft.setTextColor(context.getResources().getColor(R.color.user_name_light_blue));
    }

    /**
     * No description text is set here, so callers are expected to supply it with setDescription;
     * the right button keeps its layout background and text colour.
     */
    private void initAddRemoveOddErrorView() {
        popUpTitle.setTextColor(context.getResources().getColor(R.color.pop_up_error_red_color));
        popUpTitle.setText(context.getString(R.string.error_message));
        popUpDescriptionText.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpTitle.setVisibility(View.VISIBLE);
        popUpDescriptionText.setVisibility(View.VISIBLE);
        buttonLeft.setVisibility(View.GONE);
        buttonRight.setVisibility(View.VISIBLE);
        buttonRight.setText(context.getString(R.string.close));

    }

    /**
     * Two-button confirmation; the right button uses the submit style rather than the red style
     * used by the other removal prompt.
     */
    private void initCouponRemove() {
        popUpTitle.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpDescriptionText.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpTitle.setVisibility(View.VISIBLE);
        popUpDescriptionText.setVisibility(View.VISIBLE);
        popUpTitle.setText(context.getString(R.string.coupon_remove_popup_title));
        popUpDescriptionText.setText(context.getString(R.string.coupon_remove_popup_description));
        buttonLeft.setVisibility(View.VISIBLE);
        buttonRight.setVisibility(View.VISIBLE);
        buttonLeft.setText(context.getString(R.string.cancel2));
        buttonLeft.setBackgroundResource(R.drawable.pop_up_cancel_gray);
        buttonLeft.setTextColor(context.getResources().getColor(R.color.white));
        buttonRight.setText(context.getString(R.string.clean));
        buttonRight.setBackgroundResource(R.drawable.pop_up_submit);
        buttonRight.setTextColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Error title with a grey cancel button on the left and an accept-styled add-money button on
     * the right.
     */
    private void initBalanceNotEnough() {
        popUpTitle.setTextColor(context.getResources().getColor(R.color.pop_up_error_red_color));
        popUpDescriptionText.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpTitle.setVisibility(View.VISIBLE);
        popUpDescriptionText.setVisibility(View.VISIBLE);
        popUpTitle.setText(context.getString(R.string.error_message));
        popUpDescriptionText.setText(context.getString(R.string.verify_coupon_balance_error_text));
        buttonLeft.setVisibility(View.VISIBLE);
        buttonRight.setVisibility(View.VISIBLE);
        buttonLeft.setText(context.getString(R.string.cancel2));
        buttonLeft.setBackgroundResource(R.drawable.pop_up_cancel_gray);
        buttonLeft.setTextColor(context.getResources().getColor(R.color.white));
        buttonRight.setText(context.getString(R.string.add_money));
        buttonRight.setBackgroundResource(R.drawable.pop_up_accept);
        buttonRight.setTextColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Only the left button is configured; the right button's visibility is never set, so it shows
     * or hides according to the layout.
     */
    private void initCouponNotPlayable() {
        popUpTitle.setTextColor(context.getResources().getColor(R.color.pop_up_error_red_color));
        popUpDescriptionText.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpTitle.setVisibility(View.VISIBLE);
        popUpDescriptionText.setVisibility(View.VISIBLE);
        popUpTitle.setText(context.getString(R.string.error_message));
        popUpDescriptionText.setText(context.getString(R.string.verify_coupon_not_playable_error_text));
        buttonLeft.setVisibility(View.VISIBLE);
        buttonLeft.setText(context.getString(R.string.close));
        buttonLeft.setBackgroundResource(R.drawable.pop_up_cancel_gray);
        buttonLeft.setTextColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Generic error shell: the description is left empty for setDescription, and a single red
     * close button sits on the right.
     */
    private void initErrorMessage() {
        popUpTitle.setTextColor(context.getResources().getColor(R.color.pop_up_error_red_color));
        popUpDescriptionText.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpTitle.setVisibility(View.VISIBLE);
        popUpDescriptionText.setVisibility(View.VISIBLE);
        popUpTitle.setText(context.getString(R.string.error_message));
        buttonLeft.setVisibility(View.GONE);
        buttonRight.setVisibility(View.VISIBLE);
        buttonRight.setText(context.getString(R.string.close));
        buttonRight.setBackgroundResource(R.drawable.pop_up_cancel_red);
        buttonRight.setTextColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Besides the success layout, this moves the shared application flag from "play" to "played";
     * any other value, including null, is left alone because the comparison is called on the
     * literal. The change happens when the dialog is built, before any button is clicked.
     */
    private void initCouponSuccessMessage() {
        popUpTitle.setTextColor(context.getResources().getColor(R.color.pop_up_success_green_color));
        popUpDescriptionText.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpTitle.setVisibility(View.VISIBLE);
        popUpDescriptionText.setVisibility(View.VISIBLE);
        popUpDescriptionText.setText(context.getString(R.string.coupon_success_popup_description));
        popUpTitle.setText(context.getString(R.string.information_message));
        buttonLeft.setVisibility(View.GONE);
        buttonRight.setVisibility(View.VISIBLE);
        buttonRight.setText(context.getString(R.string.close));
        buttonRight.setBackgroundResource(R.drawable.pop_up_submit);
        buttonRight.setTextColor(context.getResources().getColor(R.color.white));
        if ("play".equals(ObleliaApplication.getInstance().playedCouponFromFollow)) {
            ObleliaApplication.getInstance().playedCouponFromFollow = "played";
        }
    }

    /**
     * Confirmation for cancelling a coupon: grey cancel button on the left, red submit button on
     * the right.
     */
    private void initCancelCouponMessage() {
        popUpTitle.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpDescriptionText.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpTitle.setVisibility(View.VISIBLE);
        popUpDescriptionText.setVisibility(View.VISIBLE);
        popUpDescriptionText.setText(context.getString(R.string.coupon_cancel_desc));
        popUpTitle.setText(context.getString(R.string.coupon_cancel_title));
        buttonLeft.setVisibility(View.VISIBLE);
        buttonRight.setVisibility(View.VISIBLE);
        buttonRight.setText(context.getString(R.string.button_submit));
        buttonRight.setBackgroundResource(R.drawable.pop_up_cancel_red);
        buttonRight.setTextColor(context.getResources().getColor(R.color.white));
        buttonLeft.setText(context.getString(R.string.cancel2));
        buttonLeft.setBackgroundResource(R.drawable.pop_up_cancel_gray);
        buttonLeft.setTextColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Single OK button on the left in the close style with light-blue text; the right button is
     * hidden.
     */
    private void initCancelCouponSuccessMessage() {
        popUpTitle.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpDescriptionText.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpTitle.setVisibility(View.VISIBLE);
        popUpDescriptionText.setVisibility(View.VISIBLE);
        popUpDescriptionText.setText(context.getString(R.string.coupon_cancel_success_desc));
        popUpTitle.setText(context.getString(R.string.coupon_cancel_success_title));
        buttonLeft.setVisibility(View.VISIBLE);
        buttonRight.setVisibility(View.GONE);
        buttonLeft.setText(context.getString(R.string.ok));
        buttonLeft.setBackgroundResource(R.drawable.pop_up_close);
        buttonLeft.setTextColor(context.getResources().getColor(R.color.user_name_light_blue));
    }

    /**
     * Red live-help title with a grey cancel button on the left and an accept-styled finish button
     * on the right.
     */
    private void initCancelLiveChat() {
        popUpTitle.setTextColor(context.getResources().getColor(R.color.pop_up_error_red_color));
        popUpDescriptionText.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpTitle.setVisibility(View.VISIBLE);
        popUpDescriptionText.setVisibility(View.VISIBLE);
        popUpTitle.setText(context.getString(R.string.live_help));
        popUpDescriptionText.setText(context.getString(R.string.cancel_live_chat_error_desc));
        buttonLeft.setVisibility(View.VISIBLE);
        buttonRight.setVisibility(View.VISIBLE);
        buttonLeft.setText(context.getString(R.string.cancel2));
        buttonLeft.setBackgroundResource(R.drawable.pop_up_cancel_gray);
        buttonLeft.setTextColor(context.getResources().getColor(R.color.white));
        buttonRight.setText(context.getString(R.string.finish));
        buttonRight.setBackgroundResource(R.drawable.pop_up_accept);
        buttonRight.setTextColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Single right-hand button in the close style with light-blue text; the left button is hidden.
     */
    private void initHandicapChange() {
        popUpTitle.setTextColor(context.getResources().getColor(R.color.gray));
        popUpDescriptionText.setTextColor(context.getResources().getColor(R.color.text_light_grey));
        popUpTitle.setVisibility(View.VISIBLE);
        popUpDescriptionText.setVisibility(View.VISIBLE);
        popUpTitle.setText(context.getString(R.string.handicap_change_title));
        popUpDescriptionText.setText(context.getString(R.string.handicap_change_desc));
        buttonLeft.setVisibility(View.GONE);
        buttonRight.setVisibility(View.VISIBLE);
        buttonRight.setText(context.getString(R.string.handicap_change_button));
        buttonRight.setBackgroundResource(R.drawable.pop_up_close);
        buttonRight.setTextColor(context.getResources().getColor(R.color.light_blue));
    }

    /**
     * Left empty so the back key does nothing; the dialog closes only when code calls dismiss,
     * typically inside one of the click listeners.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Each call replaces the left button's previous handler; the listener must be non-null or the
     * click throws a NullPointerException, and the dialog is not dismissed automatically.
     */
    public void initButton1ClickListener(final PopUpButton1ClickListener listener) {
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    /**
     * Right-button counterpart of initButton1ClickListener with the same replacement and null
     * rules.
     */
    public void initButton2ClickListener(final PopUpButton2ClickListener listener) {
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    /**
     * The campaign button is only visible for CouponSuccessWithCampaign, so on other types this
     * handler can never fire.
     */
    public void initButton3ClickListener(final PopUpButton3ClickListener listener) {
        popupCampaignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    /**
     * Clicks reach this handler only while the terms text is visible, which initView allows only
     * for CouponSuccessWithCampaign.
     */
    public void initTermsClickListener(final popUpTermsClickListener listener) {
        popupCampaignTermsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    /**
     * An overload, not an override: Dialog's own setTitle takes a CharSequence or a resource id,
     * so a CharSequence argument still goes to the window title, which FEATURE_NO_TITLE has
     * removed. Only String arguments reach the custom title view.
     */
    public void setTitle(String title) {
        popUpTitle.setVisibility(View.VISIBLE);
        popUpTitle.setText(title);
    }

    /**
     * Forces the description visible, so calling this on a type that hid it, such as
     * RemoveCouponComment, brings it back.
     */
    public void setDescription(String description) {
        popUpDescriptionText.setVisibility(View.VISIBLE);
        popUpDescriptionText.setText(description);
    }

    /**
     * Undoes the campaign reveal; the campaign button's own visibility is unchanged, but it
     * disappears with its container.
     */
    public void hideCampaign() {
        popupCampaignLayout.setVisibility(View.GONE);
        popupCampaignTermsText.setVisibility(View.GONE);
    }

    /**
     * The four listener interfaces share the same shape, and each is accepted by exactly one of
     * the init...ClickListener methods above.
     */
    public interface PopUpButton1ClickListener {
        public void onClick();
    }

    public interface PopUpButton2ClickListener {
        public void onClick();
    }

    public interface PopUpButton3ClickListener {
        public void onClick();
    }

    public interface popUpTermsClickListener {
        public void onClick();
    }

}
