/*
 * Shows a coupon verification popup that is not cancelable and is shown as soon as it is built.
 * initPopup inflates the layout, shows the dialog and finds the title, description and button
 * views. initView then fills the coupon summary and turns both option switches on. Callers attach
 * button listeners and read the two switch states when the user confirms. The summary shows either
 * the play count or the match count, depending on whether more than one play is involved.
 */
package com.oblelia.oblelia_mobile_android.helpers.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.coupon.helpers.NumberFormatHelper;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;

public class VerifyPopupDialog extends Dialog {

    /**
     * Must be assigned before initPopup, which inflates it.
     */
    private int layoutId;
    public CustomButton negativeButton;
    public CustomButton positiveButton;
    private CustomTextView titleView;
    private CustomTextView descriptionView;

    private SwitchCompat whenRatioChanged;
    private SwitchCompat inCancelTime;

    private int matchCount;
    private double totalOutcome;
    private double cost;
    private double maxWinnings;
    /**
     * Defaults to 1, which means a single coupon; isMultipleCoupon is true only when this is above
     * 1.
     */
    private int playCount = 1;
    private boolean isMultipleCoupon;

    private int playedCount = 1;



    /**
     * The numeric fields keep their defaults here, so initView shows zeros. The given layout must
     * still contain every view initView looks up.
     */
    public VerifyPopupDialog(Context context, int layoutId) {
        super(context);

        this.layoutId = layoutId;

        initPopup();
        initView();
    }

    public VerifyPopupDialog(Context context, int matchCount, double totalOutcome, double cost, double money, int playCount) {
        super(context);
        layoutId = R.layout.coupon_submit_popup;

        this.matchCount = matchCount;
        this.totalOutcome = totalOutcome;
        this.cost = cost;
        this.maxWinnings = money;
        this.playCount = playCount;
        // Computed before initView because initView uses it to pick a panel. Example: playCount 3
        // shows the multiple panel with "3", while playCount 1 shows the match count.
        isMultipleCoupon = playCount > 1;

        initPopup();
        initView();
    }


    /**
     * The dialog is shown before the views are looked up, and any failure from show() is
     * swallowed. setContentView has already run, so the lookups still work.
     */
    private void initPopup() {
            setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.setCanceledOnTouchOutside(false);

        try {
            show();
        } catch (Exception e) {

        }


        negativeButton = (CustomButton) findViewById(R.id.negativeButton);
        positiveButton = (CustomButton) findViewById(R.id.positiveButton);
        titleView = (CustomTextView) findViewById(R.id.title_popup);
        descriptionView = (CustomTextView) findViewById(R.id.description_popup);


    }








    /**
     * Public and repeatable. Each call finds the switches again and sets both of them back to
     * checked.
     */
    public void initView() {


        whenRatioChanged = (SwitchCompat) findViewById(R.id.when_ratio_changed_play_verify_popup);
        inCancelTime = (SwitchCompat) findViewById(R.id.in_cancel_time_play_verify_popup);

        LinearLayout multipleCouponPanel = (LinearLayout) findViewById(R.id.multiple_coupon_panel_verify_popup);
        LinearLayout singleCouponPanel = (LinearLayout) findViewById(R.id.coupon_panel_verify_popup);

        CustomTextView matchCountText = (CustomTextView) findViewById(R.id.match_count_text_verify_popup);
        CustomTextView playCountText = (CustomTextView) findViewById(R.id.play_count_text_verify_popup);
        CustomTextView allBetsText = (CustomTextView) findViewById(R.id.total_outcome_verify_popup);
        CustomTextView amountText = (CustomTextView) findViewById(R.id.cost_verify_popup);
        CustomTextView realAmountText = (CustomTextView) findViewById(R.id.max_winnings_verify_popup);

        // The single-coupon panel is the default, and is swapped out only for multiple coupons.
        multipleCouponPanel.setVisibility(View.GONE);
        singleCouponPanel.setVisibility(View.VISIBLE);

        if (isMultipleCoupon) {
            multipleCouponPanel.setVisibility(View.VISIBLE);
            singleCouponPanel.setVisibility(View.GONE);
            playCountText.setText("" + playCount);

        } else {
            matchCountText.setText("" + matchCount);
        }

        // The three money-like values go through different NumberFormatHelper formatters.
        allBetsText.setText(NumberFormatHelper.formatDecimal(totalOutcome));
        amountText.setText(NumberFormatHelper.formatAmount(cost));
        realAmountText.setText(NumberFormatHelper.formatRealAmount(maxWinnings));
        whenRatioChanged.setChecked(true);
        inCancelTime.setChecked(true);

    }

    public void setNegativeButtonClick(@NonNull final negativeButtonClickListener listener) {
        setNegativeButtonClick("", listener);
    }

    public void setNegativeButtonClick(int textId, @NonNull final negativeButtonClickListener listener) {
        setNegativeButtonClick(getContext().getString(textId), listener);
    }

    /**
     * An empty string keeps the button's existing text. The listener gets the click but the dialog
     * is not dismissed automatically.
     */
    public void setNegativeButtonClick(String text, @NonNull final negativeButtonClickListener listener) {
        negativeButton.setVisibility(View.VISIBLE);
        if (!text.equals("")) {
            negativeButton.setText(text);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
    }

    public void setPositiveButtonClick(@NonNull final positiveButtonClickListener listener) {
        setPositiveButtonClick("", listener);
    }

    public void setPositiveButtonClick(String text, @NonNull final positiveButtonClickListener listener) {
        positiveButton.setVisibility(View.VISIBLE);
        if (!text.equals("")) {
            positiveButton.setText(text);
        }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
    }


    public interface negativeButtonClickListener {

        void onClick(View view);
    }


    public interface positiveButtonClickListener {

        void onClick(View view);
    }

    /**
     * Back presses are ignored, matching setCancelable(false).
     */
    @Override
    public void onBackPressed() {
    }

    public CustomTextView getTitleView() {
        return titleView;
    }

    /**
     * Both getters return false when the switch was not found in the layout, as well as when it is
     * unchecked.
     */
    public boolean getWhenRatioChanged() {return whenRatioChanged != null && whenRatioChanged.isChecked();}
    public boolean getInCancelTime() {return inCancelTime != null && inCancelTime.isChecked();}

    public void setDescriptionColor(@ColorRes int colorResId) {
        descriptionView.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    /**
     * Writes into the layout's title view instead of the window title, which FEATURE_NO_TITLE
     * removed.
     */
    @Override
    public void setTitle(@Nullable CharSequence title) {
        titleView.setText(title);
    }
    /**
     * Null or empty input leaves the view untouched, so an earlier description is not cleared or
     * hidden.
     */
    public void setDescription(@Nullable String description){
        if (description != null && !description.isEmpty()){
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(description);
        }
    }
    public CustomButton getNegativeButton() {
        return negativeButton;
    }
    public CustomButton getPositiveButton() {
        return positiveButton;
    }
}
