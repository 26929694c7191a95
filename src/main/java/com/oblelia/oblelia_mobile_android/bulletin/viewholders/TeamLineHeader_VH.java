/*
 * Header row of the standings table. It uses the same team_line_standing layout as TeamLine_VH but
 * is painted white instead of the team-line background, and it binds no fields.
 */
package com.oblelia.oblelia_mobile_android.bulletin.viewholders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.StatsHeader;

/**
 * TeamLineHeader_VH
 * <p>
 * header view holder for the standings
 * table
 */
public class TeamLineHeader_VH extends StatsHeader {

    public TeamLineHeader_VH(Context context, ViewGroup viewGroup) {
        // With attachToRoot false, viewGroup supplies the layout params but the view is not added
        // to it here.
        super(context, LayoutInflater.from(context).inflate(R.layout.team_line_standing, viewGroup, false));
    }

    @Override
    public View createView(View view) {
        if (view != null)
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        return view;
    }

}
