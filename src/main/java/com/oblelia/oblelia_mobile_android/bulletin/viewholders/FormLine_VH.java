/*
 * Binds one past-match row of a form list. A Statistics.Stat supplies the league, date, team
 * names, two score pairs and a result, and a Statistics.TeamNames info object names the two teams
 * being compared. createView caches the row's seven text views. bind fills them on each call,
 * hides the pieces that are empty, and bolds whichever team names match the compared pair.
 */
package com.oblelia.oblelia_mobile_android.bulletin.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.models.Statistics;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.StatItem;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;

public class FormLine_VH extends StatItem<Statistics.Stat, Statistics.TeamNames> {
    private CustomTextView league, date, home, away, scoreIY, scoreMS, result;

    public FormLine_VH(Context context, ViewGroup viewGroup) {
        super(context, R.layout.form_line, viewGroup);
    }

    @Override
    public View createView(View view) {
        // A null view yields null, and no fields are looked up.
        if (view == null)
            return null;

        league = view.findViewById(R.id.league_form_line);
        date = view.findViewById(R.id.date_form_line);
        home = view.findViewById(R.id.home_form_line);
        away = view.findViewById(R.id.away_form_line);
        scoreIY = view.findViewById(R.id.score_iy_form_line);
        scoreMS = view.findViewById(R.id.score_ms_form_line);
        result = view.findViewById(R.id.result_form_line);

        return view;
    }

    @Override
    public void bind() {
        // A holder with no item leaves its views as they were.
        if (getItem() == null)
            return;

        Statistics.Stat statItem = getItem();
        Statistics.TeamNames statNames = getInfo();

        league.setText(statItem.getLeague());
        // GONE rather than INVISIBLE, so an empty league gives up its space in the row.
        if (!statItem.getLeague().isEmpty())
            league.setVisibility(View.VISIBLE);
        else
            league.setVisibility(View.GONE);
        date.setText(statItem.getDate());
        home.setText(statItem.getHomeTeamName());
        // A team is bolded if it is either of the two compared teams. For example, with home "A"
        // and away "B", a row "B vs C" bolds B and leaves C regular. Both branches set the
        // typeface, so the result never depends on an earlier bind.
        if (statItem.getHomeTeamName().equals(statNames.home) || statItem.getHomeTeamName().equals(statNames.away))
            home.setCustomTypeFace(context, Enums.FontType.bold);
        else
            home.setCustomTypeFace(context, Enums.FontType.regular);
        away.setText(statItem.getAwayTeamName());
        if (statItem.getAwayTeamName().equals(statNames.home) || statItem.getAwayTeamName().equals(statNames.away))
            away.setCustomTypeFace(context, Enums.FontType.bold);
        else
            away.setCustomTypeFace(context, Enums.FontType.regular);
        // The score_display pattern receives the IY home score, then the IY away score.
        scoreIY.setText(String.format(context.getString(R.string.score_display), statItem.IY.getHomeTeamScore(), statItem.IY.getAwayTeamScore()));
        if (scoreIY.getText() != null && !scoreIY.getText().toString().isEmpty())
            scoreIY.setVisibility(View.VISIBLE);
        else
            scoreIY.setVisibility(View.GONE);
        scoreMS.setText(String.format(context.getString(R.string.score_display), statItem.MS.getHomeTeamScore(), statItem.MS.getAwayTeamScore()));
        result.setText(statItem.getResult());
        // A null result hides the badge with INVISIBLE, which keeps its space in the layout, and
        // removes its background. Otherwise CommonFunctions picks a drawable for the result value.
        if (statItem.getResult() != null) {
            result.setVisibility(View.VISIBLE);
            result.setBackground(CommonFunctions.getResultDrawable(context, statItem.getResult()));
        } else {
            result.setVisibility(View.INVISIBLE);
            result.setBackground(null);
        }
    }

}
