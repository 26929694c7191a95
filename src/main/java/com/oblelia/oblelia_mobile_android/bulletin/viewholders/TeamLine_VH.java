/*
 * Binds one standings row from a Statistics.Standing.TeamLine. An OrderKey info object gives the
 * zero-based table positions of the two teams to emphasise. createView caches the ten cells and
 * sets the default background. bind writes every number through CommonFunctions.getNumberString,
 * then either highlights the row in bold or resets it to the plain style. TeamLineHeader_VH
 * inflates the same layout, so header and rows share their columns.
 */
package com.oblelia.oblelia_mobile_android.bulletin.viewholders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.models.Statistics;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.StatItem;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;

/**
 * TeamLine_VH
 *
 * view holder to display standings 
 * information 
 */
public class TeamLine_VH extends StatItem<Statistics.Standing.TeamLine, Statistics.Standing.OrderKey> {
    private CustomTextView pos, name, play, win, draw, lost, goal, against, diff, point;

    public TeamLine_VH(Context context, ViewGroup viewGroup) {
        // Inflates against the parent for layout params without attaching, then passes the view to
        // the other constructor.
        this(context, LayoutInflater.from(context).inflate(R.layout.team_line_standing, viewGroup, false));
    }

    public TeamLine_VH(Context context, View viewObject) {
        super(context, viewObject);
    }

    @Override
    public View createView(View view) {
        if (view == null)
            return null;

        pos = view.findViewById(R.id.pos_team_line);
        name = view.findViewById(R.id.name_team_line);
        play = view.findViewById(R.id.play_team_line);
        win = view.findViewById(R.id.win_team_line);
        draw = view.findViewById(R.id.draw_team_line);
        lost = view.findViewById(R.id.lost_team_line);
        goal = view.findViewById(R.id.goal_team_line);
        against = view.findViewById(R.id.against_team_line);
        diff = view.findViewById(R.id.diff_team_line);
        point = view.findViewById(R.id.point_team_line);

        // This default background is restored by bind for any row that is not highlighted.
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.team_line_background));

        return view;
    }

    @Override
    public void bind() {
        // Without an item, the row keeps its previous contents.
        if (getItem() == null)
            return;

        Statistics.Standing.TeamLine teamLine = getItem();
        Statistics.Standing.OrderKey orderKey = getInfo();

        name.setText(teamLine.name);
        pos.setText(CommonFunctions.getNumberString(context, teamLine.pos));
        play.setText(CommonFunctions.getNumberString(context, teamLine.play));
        win.setText(CommonFunctions.getNumberString(context, teamLine.win));
        draw.setText(CommonFunctions.getNumberString(context, teamLine.draw));
        lost.setText(CommonFunctions.getNumberString(context, teamLine.lost));
        goal.setText(CommonFunctions.getNumberString(context, teamLine.goals));
        against.setText(CommonFunctions.getNumberString(context, teamLine.against));
        diff.setText(CommonFunctions.getNumberString(context, teamLine.diff));
        point.setText(CommonFunctions.getNumberString(context, teamLine.point));

        // pos is one-based, while the OrderKey values are compared as zero-based indexes. A team
        // at pos 3 gives curPos 2 and is highlighted when orderKey.home or orderKey.away is 2.
        // Because of the short-circuit, orderKey is read only when isSummary() is false, and in
        // summary mode no row is highlighted.
        int curPos = teamLine.pos - 1;
        if (!isSummary() &&
                (orderKey.home == curPos ||
                        orderKey.away == curPos)) {
            // A highlighted row gets its own background color and bold text in all ten cells.
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.team_line_highlight));
            name.setCustomTypeFace(context, Enums.FontType.bold);
            pos.setCustomTypeFace(context, Enums.FontType.bold);
            play.setCustomTypeFace(context, Enums.FontType.bold);
            win.setCustomTypeFace(context, Enums.FontType.bold);
            draw.setCustomTypeFace(context, Enums.FontType.bold);
            lost.setCustomTypeFace(context, Enums.FontType.bold);
            goal.setCustomTypeFace(context, Enums.FontType.bold);
            against.setCustomTypeFace(context, Enums.FontType.bold);
            diff.setCustomTypeFace(context, Enums.FontType.bold);
            point.setCustomTypeFace(context, Enums.FontType.bold);
        } else {
            // The else branch resets the background and all ten typefaces, so every bind sets the
            // full style and nothing carries over from an earlier bind.
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.team_line_background));
            name.setCustomTypeFace(context, Enums.FontType.regular);
            pos.setCustomTypeFace(context, Enums.FontType.regular);
            play.setCustomTypeFace(context, Enums.FontType.regular);
            win.setCustomTypeFace(context, Enums.FontType.regular);
            draw.setCustomTypeFace(context, Enums.FontType.regular);
            lost.setCustomTypeFace(context, Enums.FontType.regular);
            goal.setCustomTypeFace(context, Enums.FontType.regular);
            against.setCustomTypeFace(context, Enums.FontType.regular);
            diff.setCustomTypeFace(context, Enums.FontType.regular);
            point.setCustomTypeFace(context, Enums.FontType.regular);
        }
    }
}
