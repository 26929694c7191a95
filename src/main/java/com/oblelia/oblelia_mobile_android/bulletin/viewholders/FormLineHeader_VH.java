/*
 * Header row for the form-line statistics, inflated against the parent for its layout parameters
 * but not attached to it; createView looks up nothing and returns the view unchanged.
 */
package com.oblelia.oblelia_mobile_android.bulletin.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.StatsHeader;

public class FormLineHeader_VH extends StatsHeader {
    public FormLineHeader_VH(Context context, ViewGroup parent) {
        super(context, LayoutInflater.from(context).inflate(R.layout.form_line, parent, false));
    }

    @Override
    public View createView(View headerView) {
        return headerView;
    }
}
