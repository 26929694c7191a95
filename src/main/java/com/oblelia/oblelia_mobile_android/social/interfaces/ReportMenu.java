/*
 * Dialog that lets the user pick a report reason or cancel. The constructor inflates the report
 * layout without a title bar and routes clicks from its four buttons to onClick. Each click closes
 * the dialog and then forwards a numeric report type, or a cancellation, to the listener set
 * through onItemSelectedListener.
 */
package com.oblelia.oblelia_mobile_android.social.interfaces;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.oblelia.oblelia_mobile_android.R;

public class ReportMenu extends Dialog implements View.OnClickListener {
    public interface ReportMenuItemSelectedListener {
        public void doReport(int type);
        public void onCancelled();
    }

    /**
     * Receives the chosen reason. Set it before the dialog is shown, because onClick calls it
     * without a null check.
     */
    private ReportMenuItemSelectedListener onItemSelectedListener;

    public ReportMenu(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.reportview);

        findViewById(R.id.contains_insult_report).setOnClickListener(this);
        findViewById(R.id.contains_ads_report).setOnClickListener(this);
        findViewById(R.id.contains_other_report).setOnClickListener(this);
        findViewById(R.id.cancel_report).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the dialog on every click, including cancel, before the listener
        // runs.
        this.dismiss();

        // type; 1: INSULT, 2: ADS, 3: OTHER
        switch (v.getId()) {
            case R.id.contains_insult_report: onItemSelectedListener.doReport(1);    break;
            case R.id.contains_ads_report: onItemSelectedListener.doReport(2);       break;
            case R.id.contains_other_report: onItemSelectedListener.doReport(3);     break;
            // Reached by cancel_report and by any other view id that gets routed here.
            default: onItemSelectedListener.onCancelled();
        }
    }


    public void onItemSelectedListener(ReportMenuItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
