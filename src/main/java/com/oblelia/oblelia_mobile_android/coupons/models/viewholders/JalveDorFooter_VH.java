/*
 * Extends the coupon footer with play controls: a play-count field, a multiplier field with preset
 * buttons, a play button, and a system-selection panel that takes the place of the play buttons
 * when opened. createButtonsView wires these views once, while initializeButtons runs for each
 * bound footer item to set the play mode, the multiplier text and which system chips are shown and
 * selected. Multiplier edits go through checkMultiplier, which normalizes the value, writes it
 * into the activity's coupon bets and recalculates. getActivity casts the base activity, so the
 * host must be a JalveDorActivity. setMultiplePlayStatus swaps the play buttons for a progress
 * line during multi-coupon play.
 */
package com.oblelia.oblelia_mobile_android.coupons.models.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.coupon.activities.JalveDorActivity;
import com.oblelia.oblelia_mobile_android.coupon.models.responses.MultiplePlayStatusResponse;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton_new;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.components.MultiplierButton;
import com.oblelia.oblelia_mobile_android.helpers.models.CouponFooter;
import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JalveDorFooter_VH extends CouponFooter_VH {

    private CustomEditText playCountView;
    private LinearLayout multiplierButtonsLayout;
    private CustomTextView playButtonTextView;
    private CustomTextView multipleCouponProcess;
    private CustomButton_new playButtonView;
    private CustomButton_new systemButtonView;
    private CustomButton_new selectButtonView;
    private CustomEditText multiplierView;
    private FlexboxLayout systemButtonsLayout;
    private LinearLayout systemSelectionLayout;

    public JalveDorFooter_VH(Context context) {
        // Inflated without a parent, so the layout root's own layout params are not applied.
        this(context, LayoutInflater.from(context).inflate(R.layout.coupon_footer_design_jalvedor, null));
    }

    public JalveDorFooter_VH(Context context, View inflate) {
        this(context, inflate, null);
    }

    /**
     * The listener may be null, which is what the two shorter constructors pass.
     */
    public JalveDorFooter_VH(Context context, View inflate, @Nullable OnAdapterActionListener onAdapterActionListener) {
        super(context, inflate, onAdapterActionListener);
    }

    @Override
    public View createFooterView(View couponFooterView) {

        View view = super.createFooterView(couponFooterView);

        // Runs after the superclass has created outcomeView, which is then recolored blue.
        outcomeView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));

        return view;
    }

    @Override
    public View createButtonsView(View couponFooterView) {

        // The superclass call comes first, and both create methods then find their views inside
        // the view it returns; both must finish before initializeButtons reads their fields.
        View view = super.createButtonsView(couponFooterView);

        createPlayButtons(view);
        createSystemButtons(view);

        return view;
    }

    /**
     * The select button closes the system panel and brings back the play buttons; the panel starts
     * hidden.
     */
    public void createSystemButtons(View couponFooterView) {
        systemSelectionLayout = (LinearLayout) couponFooterView.findViewById(R.id.jalvedor_system_buttons_layout);
        selectButtonView = (CustomButton_new) couponFooterView.findViewById(R.id.select_button_jalvedor);
        selectButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playButtonsLayout.setVisibility(View.VISIBLE);
                systemSelectionLayout.setVisibility(View.GONE);
            }
        });
        systemButtonsLayout = (FlexboxLayout) couponFooterView.findViewById(R.id.systems_layout);
        systemSelectionLayout.setVisibility(View.GONE);
    }

    public void createPlayButtons(View couponFooterView) {
        playCountView = (CustomEditText) couponFooterView.findViewById(R.id.play_count);
        // Leaving the field empty refills it with 1, so the count is never blank once focus moves
        // away.
        playCountView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                CustomEditText v1 = (CustomEditText) v;
                if (hasFocus == false && v1.getText().toString().equals(""))
                    v1.setText("1");
            }
        });
        playButtonView = (CustomButton_new) couponFooterView.findViewById(R.id.play_button_jalvedor);
        playButtonTextView = (CustomTextView) couponFooterView.findViewById(R.id.play_button_text_jalvedor);
        systemButtonView = (CustomButton_new) couponFooterView.findViewById(R.id.system_button_jalvedor);

        // Starts disabled; initializeButtons enables it only when the item offers at least one
        // possible system.
        systemButtonView.setEnabled(false);

        systemButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playButtonsLayout.setVisibility(View.GONE);
                systemSelectionLayout.setVisibility(View.VISIBLE);
            }
        });

        // Takes focus when Done is pressed, so the multiplier field loses focus and its focus
        // listener runs checkMultiplier.
        final LinearLayout focusOutHackLayout = (LinearLayout) couponFooterView.findViewById(R.id.focus_out_layout);
        multiplierView = (CustomEditText) couponFooterView.findViewById(R.id.multiplier_jalvedor);
        multiplierView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, final boolean hasFocus) {
                final CustomEditText multiplierView = (CustomEditText) v;
                if (hasFocus == false) {
                    checkMultiplier(multiplierView);
                } else {
                    // The caret is moved to the end in a posted runnable, so it runs after the
                    // current focus handling has finished.
                    multiplierView.post(new Runnable() {
                        @Override
                        public void run() {
                            multiplierView.setSelection(multiplierView.getText().toString().length());
                        }
                    });
                }
            }
        });
        // Returns true only for Done, leaving other editor actions to their default handling.
        multiplierView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    focusOutHackLayout.requestFocus();
                    getBaseActivity().closeKeyboard(focusOutHackLayout);
                    handled = true;
                }
                return handled;
            }
        });
        multiplierButtonsLayout = (LinearLayout) couponFooterView.findViewById(R.id.multiplier_layout);
        // Tapping a preset writes its value into the field and validates it at once, without
        // waiting for focus loss.
        for (String multiplier : getMultipliers()) {
            MultiplierButton multiplierButtonView = new MultiplierButton(getContext());
            multiplierButtonView.setText(multiplier);
            multiplierButtonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    multiplierView.setText(((MultiplierButton) v).getText());
                    checkMultiplier(multiplierView);
                }
            });
            multiplierButtonsLayout.addView(multiplierButtonView);
        }
        playButtonsLayout.setVisibility(View.VISIBLE);


        // The progress line stays hidden until setMultiplePlayStatus shows it.
        multipleCouponProcess = (CustomTextView) couponFooterView.findViewById(R.id.multiple_coupon_process_jalvedor);
        multipleCouponProcess.setVisibility(View.GONE);
    }

    /**
     * Normalizes the field text, then stores the result in the activity's coupon bets and
     * recalculates. "abc" fails parsing, is not all digits, and becomes 3. When isNumeric accepts
     * the text, the value is kept between 1 and 2500: "0" or "" (read as "0") become 3, and "3000"
     * becomes 2500 with a status message.
     */
    private void checkMultiplier(CustomEditText multiplierView) {
        String changedTextString = multiplierView.getText().toString();

        if (changedTextString.equals("")) {
            changedTextString = "0";
        }

        int multiplier;
        try {
            multiplier = Integer.parseInt(changedTextString);
        } catch (NumberFormatException e) {
            // Too many digits for an int is above the cap; other text falls back to 3.
            multiplier = changedTextString.matches("\\d+") ? Integer.MAX_VALUE : 3;
        }

        // Clamping happens only when isNumeric accepts the text. Values at or below zero are reset
        // to 3 rather than 1.
        if (CommonFunctions.isNumeric(changedTextString)) {
            if (multiplier <= 0) {
                multiplier = 3;
            }
            if (multiplier > 2500) {
                multiplier = 2500;
                getActivity().send2StatusView(-1, "Misli maksimum 2500 olabilir.");
            }
        }
        // Writing the value back makes the field show exactly what is stored in the coupon bets
        // after each check.
        multiplierView.setText(multiplier + "");
        getActivity().getCouponBets().setMultiplier(multiplier);
        getActivity().doCalculate();
    }

    /**
     * Casting here means the footer works only inside a JalveDorActivity; any other host throws
     * ClassCastException.
     */
    public JalveDorActivity getActivity() {
        return (JalveDorActivity) getBaseActivity();
    }

    /**
     * The systems already chosen on the item; the item must be a CouponFooter for this cast to
     * work.
     */
    private ArrayList<String> getSystem() {
        return ((CouponFooter) getItem()).getSystem();
    }

    @Override
    public void initializeButtons() {
        playButtonView.setBackgroundResource(R.drawable.button_blue_bg_selector);
        playCountView.setVisibility(View.GONE);
        playButtonTextView.setText(R.string.play_coupon_string);
        if (getItem().isCanPlayMultiple()) {
            playButtonView.setBackgroundResource(R.drawable.no_left_border_bg_selector);
            playCountView.setVisibility(View.VISIBLE);
            playButtonTextView.setText(R.string.play_multiple_coupon_string);
        }

        // If the user has the system panel open, it stays open across rebinds; otherwise the play
        // buttons are shown.
        if (systemSelectionLayout.getVisibility() != View.VISIBLE) {
            playButtonsLayout.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind, so the click reads the play count field at click
        // time.
        playButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty count is read as "1", the same value the focus listener refills it with.
                String playCountText = playCountView.getText().toString();
                int playCount = playCountText.equals("") ? 1 : Integer.parseInt(playCountText);

                getActivity().doVerify(v, playCount);
            }
        });

        // The field is refilled from the item on every bind, replacing any unchecked text.
        multiplierView.setText(getItem().getMultiplier() + "");
        View.OnClickListener systemButtonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().addOrRemoveSystem((CustomTextView) v);
            }
        };

        int i;

        // reset
        for (i = 0; i < systemButtonsLayout.getFlexItemCount(); i++) {
            View flexItem = systemButtonsLayout.getFlexItemAt(i);
            // Only real chips are hidden; uninflated ViewStubs and other children are skipped.
            if (!(flexItem instanceof CustomTextView)) {
                continue;
            }
            flexItem.setVisibility(View.GONE);
        }

        // With no possible systems the system button is disabled and the panel is closed, since
        // nothing could be selected.
        if (((CouponFooter) getItem()).getPossibleSystems().size() < 1) {
            systemButtonView.setEnabled(false);
            playButtonsLayout.setVisibility(View.VISIBLE);
            systemSelectionLayout.setVisibility(View.GONE);
        } else {
            systemButtonView.setEnabled(true);

            // Children are filled in order until either the possible systems or the flex children
            // run out. For example, 5 systems and 3 children show only the first 3.
            for (i = 0; i < ((CouponFooter) getItem()).getPossibleSystems().size() && i < systemButtonsLayout.getFlexItemCount(); i++) {
                View flexItem = systemButtonsLayout.getFlexItemAt(i);
                CustomTextView systemButton;
                // A stub is inflated on first use, and ViewStub.inflate puts the inflated view in
                // the stub's place in its parent. On later binds the child at this index is
                // therefore the CustomTextView itself.
                if (flexItem instanceof ViewStub) {
                    ViewStub flexItemstub = (ViewStub) flexItem;
                    systemButton = (CustomTextView) flexItemstub.inflate();
                } else {
                    systemButton = (CustomTextView) flexItem;
                    systemButton.setVisibility(View.VISIBLE);
                }

                String system = ((CouponFooter) getItem()).getPossibleSystems().get(i);
                systemButton.setText(system);
                // The selection mirrors whether the item's chosen systems contain this one, so a
                // chip keeps its state across rebinds.
                systemButton.setSelected(getSystem().contains(system));
                systemButton.setOnClickListener(systemButtonClickListener);
            }
        }
    }

    /**
     * Splits a fixed preset list after stripping spaces, giving six values in this order;
     * Arrays.asList returns a fixed-size list.
     */
    private List<String> getMultipliers() {
        String str = "5,10,20,50,100,250";
        str = str.replaceAll(" ", "");
        String[] multiplier = str.split(",");

        return Arrays.asList(multiplier);
    }

    /**
     * Hides the play buttons and shows a progress line built from the response's played count and
     * the requested play count, in that argument order. Once isDone is true it switches to the
     * done text; the format uses Constants.LOCALE_TR.
     */
    public void setMultiplePlayStatus(MultiplePlayStatusResponse multiplePlayStatusResponse, int playCount, boolean isDone) {
        playButtonsLayout.setVisibility(View.GONE);
        multipleCouponProcess.setVisibility(View.VISIBLE);
        int multiple_coupon_play_progress_resId = R.string.multiple_coupon_play_progress;

        if (isDone) {
            multiple_coupon_play_progress_resId = R.string.multiple_coupon_play_progress_done;
        }

        String multipleCouponProgresText = String.format(Constants.LOCALE_TR,
                getContext().getString(multiple_coupon_play_progress_resId),
                multiplePlayStatusResponse.getPlayedCount(),
                playCount);

        multipleCouponProcess.setText(multipleCouponProgresText);
    }
}
