/*
 * Shows a full-screen dialog, anchored to the bottom of the window, with sixteen toggle buttons
 * indexed 0 to 15; only the buttons between start and finish are wired to clicks. Callers go
 * through showPanel, which keeps a single static panel, stores the range, the misli string and the
 * coupon items, and then shows the dialog so that onCreate builds the screen from them. Each click
 * starts a SystemCombinationTask, which calls ServiceApi to toggle that combination. On a
 * response, the task updates the system map shared through the application's coupon object,
 * restyles the buttons and refreshes the totals. Button 0 starts disabled when the shared map is
 * empty, and it is enabled or disabled again as other combinations are added or removed.
 */
package com.oblelia.tutturmobile.view.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CouponHelper;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.interfaces.SystemPanelResultListener;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.SystemCombinationResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SystemPanel extends Dialog {

    /**
     * Holds the panel most recently opened by showPanel, so that opening another one first closes
     * this one.
     */
    private static SystemPanel systemPanel = null;

    /**
     * These two values only need to differ; currentActiveService compares against them to allow
     * one service call at a time.
     */
    private static int SERVICE_IDLE = 1000;
    private static int SYSTEM_COMBINATION_ACTIVE = 1001;

    /**
     * Maps each button index to a two-element array: [0] is the clickable panel and [1] is its
     * label. It is filled in initializeScreen.
     */
    private Map<Integer, View[]> systemViewMap = new HashMap<Integer, View[]>();

    private SystemPanelResultListener listener;

    private Context context;

    private CustomTextView amount;
    private CustomTextView money;

    private LinearLayout buttonPanel0;

    private CustomTextView buttonText0;
    private LinearLayout buttonPanel1;
    private CustomTextView buttonText1;
    private LinearLayout buttonPanel2;
    private CustomTextView buttonText2;
    private LinearLayout buttonPanel3;
    private CustomTextView buttonText3;
    private LinearLayout buttonPanel4;
    private CustomTextView buttonText4;
    private LinearLayout buttonPanel5;
    private CustomTextView buttonText5;
    private LinearLayout buttonPanel6;
    private CustomTextView buttonText6;
    private LinearLayout buttonPanel7;
    private CustomTextView buttonText7;
    private LinearLayout buttonPanel8;
    private CustomTextView buttonText8;
    private LinearLayout buttonPanel9;
    private CustomTextView buttonText9;
    private LinearLayout buttonPanel10;
    private CustomTextView buttonText10;
    private LinearLayout buttonPanel11;
    private CustomTextView buttonText11;
    private LinearLayout buttonPanel12;
    private CustomTextView buttonText12;
    private LinearLayout buttonPanel13;
    private CustomTextView buttonText13;
    private LinearLayout buttonPanel14;
    private CustomTextView buttonText14;
    private LinearLayout buttonPanel15;
    private CustomTextView buttonText15;

    /**
     * With the defaults, when setSystemData is never called, only button 0 falls inside the range.
     */
    private int start = 0;
    private int finish = 0;
    private String misli = "3";
    private ArrayList<CouponItem> couponItems;

    /**
     * While a task is running this holds SYSTEM_COMBINATION_ACTIVE, and clicks during that time
     * are dropped rather than queued.
     */
    private int currentActiveService = SERVICE_IDLE;

    public SystemPanelResultListener getListener() {
        return listener;
    }

    public void setListener(SystemPanelResultListener listener) {
        this.listener = listener;
    }

    /**
     * This must run before the first show(), because onCreate reads these fields while the dialog
     * is being created.
     */
    public void setSystemData(int start, int finish, String misli, ArrayList<CouponItem> couponItems) {
        this.start = start;
        this.finish = finish;
        this.misli = misli;
        this.couponItems = couponItems;
    }

    public SystemPanel(Context context) {
        super(context, R.style.SystemPanelAnimation);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key and outside touches cannot close the panel, so the OK button is the only
        // exit.
        this.setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.system_layout);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A full-size window with a transparent background lets the bottom-gravity layout sit over
        // the activity.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // The views are looked up here, so the totals below can be set only after this call.
        initializeScreen();

        amount.setText(CouponHelper.formatAmount(CouponHelper.calculateAmount(misli, couponItems)));
        money.setText(CouponHelper.formatRealAmount(CouponHelper.calculateRealAmount(misli, couponItems)));
    }

    /**
     * This is the intended entry point: the data is set before show() so that onCreate sees it.
     */
    public static SystemPanel showPanel(FragmentActivity activity, int start, int finish, String misli, ArrayList<CouponItem> couponItems) {
        if (systemPanel != null) {
            systemPanel.cancel();
            systemPanel.dismiss();
            systemPanel = null;
        }
        systemPanel = new SystemPanel(activity);
        // When the dialog is created, onCreate uses these values to decide which buttons to enable
        // and to compute the totals.
        systemPanel.setSystemData(start, finish, misli, couponItems);
        systemPanel.show();
        return systemPanel;
    }

    private void initializeScreen() {
        CustomButton okButton = (CustomButton) findViewById(R.id.okButton);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The listener gets a null result. The static reference is cleared only if it
                // still points to this dialog, so a newer panel opened by showPanel is kept.
                listener.onResult(null);
                dismiss();
                if (systemPanel == SystemPanel.this) {
                    systemPanel = null;
                }
            }
        });

        amount = (CustomTextView) findViewById(R.id.amount);
        money = (CustomTextView) findViewById(R.id.money);

        buttonPanel0 = (LinearLayout) findViewById(R.id.buttonPanel0);
        buttonText0 = (CustomTextView) findViewById(R.id.buttonText0);
        buttonPanel1 = (LinearLayout) findViewById(R.id.buttonPanel1);
        buttonText1 = (CustomTextView) findViewById(R.id.lbl_add2Coupon);
        buttonPanel2 = (LinearLayout) findViewById(R.id.buttonPanel2);
        buttonText2 = (CustomTextView) findViewById(R.id.lbl_playAgain);
        buttonPanel3 = (LinearLayout) findViewById(R.id.buttonPanel3);
        buttonText3 = (CustomTextView) findViewById(R.id.lbl_Share);
        buttonPanel4 = (LinearLayout) findViewById(R.id.buttonPanel4);
        buttonText4 = (CustomTextView) findViewById(R.id.lbl_deleteCoupon);
        buttonPanel5 = (LinearLayout) findViewById(R.id.buttonPanel5);
        buttonText5 = (CustomTextView) findViewById(R.id.buttonText5);
        buttonPanel6 = (LinearLayout) findViewById(R.id.buttonPanel6);
        buttonText6 = (CustomTextView) findViewById(R.id.buttonText6);
        buttonPanel7 = (LinearLayout) findViewById(R.id.buttonPanel7);
        buttonText7 = (CustomTextView) findViewById(R.id.buttonText7);
        buttonPanel8 = (LinearLayout) findViewById(R.id.buttonPanel8);
        buttonText8 = (CustomTextView) findViewById(R.id.buttonText8);
        buttonPanel9 = (LinearLayout) findViewById(R.id.buttonPanel9);
        buttonText9 = (CustomTextView) findViewById(R.id.buttonText9);
        buttonPanel10 = (LinearLayout) findViewById(R.id.buttonPanel10);
        buttonText10 = (CustomTextView) findViewById(R.id.buttonText10);
        buttonPanel11 = (LinearLayout) findViewById(R.id.buttonPanel11);
        buttonText11 = (CustomTextView) findViewById(R.id.buttonText11);
        buttonPanel12 = (LinearLayout) findViewById(R.id.buttonPanel12);
        buttonText12 = (CustomTextView) findViewById(R.id.buttonText12);
        buttonPanel13 = (LinearLayout) findViewById(R.id.buttonPanel13);
        buttonText13 = (CustomTextView) findViewById(R.id.buttonText13);
        buttonPanel14 = (LinearLayout) findViewById(R.id.buttonPanel14);
        buttonText14 = (CustomTextView) findViewById(R.id.buttonText14);
        buttonPanel15 = (LinearLayout) findViewById(R.id.buttonPanel15);
        buttonText15 = (CustomTextView) findViewById(R.id.buttonText15);

        systemViewMap.put(0, new View[]{buttonPanel0, buttonText0});
        systemViewMap.put(1, new View[]{buttonPanel1, buttonText1});
        systemViewMap.put(2, new View[]{buttonPanel2, buttonText2});
        systemViewMap.put(3, new View[]{buttonPanel3, buttonText3});
        systemViewMap.put(4, new View[]{buttonPanel4, buttonText4});
        systemViewMap.put(5, new View[]{buttonPanel5, buttonText5});
        systemViewMap.put(6, new View[]{buttonPanel6, buttonText6});
        systemViewMap.put(7, new View[]{buttonPanel7, buttonText7});
        systemViewMap.put(8, new View[]{buttonPanel8, buttonText8});
        systemViewMap.put(9, new View[]{buttonPanel9, buttonText9});
        systemViewMap.put(10, new View[]{buttonPanel10, buttonText10});
        systemViewMap.put(11, new View[]{buttonPanel11, buttonText11});
        systemViewMap.put(12, new View[]{buttonPanel12, buttonText12});
        systemViewMap.put(13, new View[]{buttonPanel13, buttonText13});
        systemViewMap.put(14, new View[]{buttonPanel14, buttonText14});
        systemViewMap.put(15, new View[]{buttonPanel15, buttonText15});

        SystemButtonClickListener systemButtonClickListener = new SystemButtonClickListener();
        // This map is shared application state, and it persists across panels; its keys are the
        // selected combination indices.
        Map<Integer, Integer> systemMap = ObleliaApplication.getInstance().getMyCouponObject().getSystemMap();

        // Example: with start=0, finish=5 and an empty map, buttons 0 to 5 get the active style
        // and a listener, and then the block below turns button 0 passive again.
        for (Map.Entry<Integer, View[]> entry : systemViewMap.entrySet()) {
            if (entry.getKey() >= start && entry.getKey() <= finish) {
                // Indices already in the shared map are shown as pressed, and the rest are shown
                // as active but unselected.
                if (systemMap.containsKey(entry.getKey())) {
                    entry.getValue()[0].setBackgroundResource(R.drawable.system_pressed_button);
                    ((CustomTextView) entry.getValue()[1]).setTextColor(context.getResources().getColor(R.color.system_active_button));
                } else {
                    entry.getValue()[0].setBackgroundResource(R.drawable.system_active_button);
                    ((CustomTextView) entry.getValue()[1]).setTextColor(context.getResources().getColor(R.color.system_active_button));
                }
                entry.getValue()[0].setOnClickListener(systemButtonClickListener);
                // The tag carries the index that the click listener passes on to the task.
                entry.getValue()[0].setTag(entry.getKey());
            }
        }

        // With nothing selected, button 0 is disabled, even if it is inside the range.
        if (systemMap.size() == 0) {
            buttonPanel0.setBackgroundResource(R.drawable.system_passive_button);
            buttonText0.setTextColor(context.getResources().getColor(R.color.system_passive_button));
            buttonPanel0.setOnClickListener(null);
        }
    }

    private class SystemButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The flag is set synchronously in onPreExecute when execute() runs, so a second click
            // before the response does nothing.
            if (currentActiveService == SERVICE_IDLE) {
                int position = (int) v.getTag();

                SystemCombinationTask systemCombinationTask = new SystemCombinationTask(position);
                systemCombinationTask.execute();
            }
        }
    }

    private class SystemCombinationTask extends AsyncTask<Void, Void, Object> {

        private int systemCombination;

        public SystemCombinationTask(int systemCombination) {
            this.systemCombination = systemCombination;
        }

        @Override
        protected void onPreExecute() {
            // This runs on the UI thread before the background call, and it closes the window in
            // which a double click could start two requests.
            currentActiveService = SYSTEM_COMBINATION_ACTIVE;
        }

        @Override
        protected Object doInBackground(Void... arg0) {
            Object result = null;
            try {
                result = ServiceApi.getInstance().systemCombination(systemCombination);
            } catch (Exception e) {
                result = e;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            // The flag is reset before any branch, so a failed or null result still lets the user
            // click again.
            currentActiveService = SERVICE_IDLE;

            if (result instanceof SystemCombinationResponse) {
                SystemCombinationResponse systemCombinationResponse = (SystemCombinationResponse) result;
                if (systemCombinationResponse.isAdd()) {
                    systemViewMap.get(systemCombination)[0].setBackgroundResource(R.drawable.system_pressed_button);
                    ((CustomTextView) systemViewMap.get(systemCombination)[1]).setTextColor(context.getResources().getColor(R.color.system_active_button));
                    ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().put(systemCombination, systemCombination);

                    // A size of 1 right after the put means this is the first selection, so button
                    // 0 becomes usable. It already has its tag from initializeScreen, because
                    // start is 0.
                    if (start == 0 && ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().size() == 1) {
                        buttonPanel0.setBackgroundResource(R.drawable.system_active_button);
                        buttonText0.setTextColor(context.getResources().getColor(R.color.system_active_button));
                        buttonPanel0.setOnClickListener(new SystemButtonClickListener());
                    }
                } else {
                    ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().remove(systemCombination);

                    // Button 0 is not restyled once the map is empty. That way, when its removal
                    // comes from the programmatic click below, the passive style set there stays
                    // in place.
                    if (systemCombination != 0 || ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().size() > 0) {
                        systemViewMap.get(systemCombination)[0].setBackgroundResource(R.drawable.system_active_button);
                        ((CustomTextView) systemViewMap.get(systemCombination)[1]).setTextColor(context.getResources().getColor(R.color.system_active_button));
                    }

                    // Once no selection other than 0 remains after removing a combination other
                    // than 0, button 0 is disabled again.
                    if (start == 0 && systemCombination != 0 && (ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().isEmpty() || (ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().size() == 1 && ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().containsKey(0)))) {
                        if (ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().containsKey(0)) {
                            // This click runs synchronously and starts a task for combination 0,
                            // so the flag is already busy by the time the listener is removed.
                            // Example: the map is {0, 3}, removing 3 leaves {0}, and this fires a
                            // toggle for 0.
                            buttonPanel0.callOnClick();
                        }
                        // Example: the map is {3}, and removing 3 leaves it empty. No click is
                        // fired, and button 0 goes passive with no listener.
                        buttonPanel0.setBackgroundResource(R.drawable.system_passive_button);
                        buttonText0.setTextColor(context.getResources().getColor(R.color.system_passive_button));
                        buttonPanel0.setOnClickListener(null);
                    }
                }

                // The totals are recomputed with the same arguments as in onCreate after each
                // successful toggle, because the shared selection has changed.
                amount.setText(CouponHelper.formatAmount(CouponHelper.calculateAmount(misli, couponItems)));
                money.setText(CouponHelper.formatRealAmount(CouponHelper.calculateRealAmount(misli, couponItems)));
            }
        }
    }
}
