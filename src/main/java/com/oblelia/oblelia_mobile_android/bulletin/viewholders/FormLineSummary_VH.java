/*
 * Binds one team's recent form: the team name goes into its text view, and each result string goes
 * into a numbered cell whose background CommonFunctions.getResultDrawable picks from the result.
 */
package com.oblelia.oblelia_mobile_android.bulletin.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.bulletin.models.Statistics;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.StatItem;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;

public class FormLineSummary_VH extends StatItem<Statistics.SummaryStat, Statistics.TeamNames> {

    public FormLineSummary_VH(Context context, ViewGroup parent) {
        super(context, LayoutInflater.from(context).inflate(R.layout.form_line_summary, parent, false));
    }

    private CustomTextView teamName;

    @Override
    public View createView(View itemView) {
        teamName = itemView.findViewById(R.id.team_name_summary);
        return itemView;
    }

    @Override
    public void bind() {
        // Nothing is bound without an item, so the previous values stay.
        if (getItem() == null)
            return;
        Statistics.SummaryStat form = getItem();
        teamName.setText(form.getName());
        for (int i=0; i< form.getResults().size(); i++) {
            // Cells are found by resource name: index 2 looks up the id named "result_2". The
            // layout must therefore define result_0 up to one less than the result count, or
            // resultView is null.
            int id = context.getResources().getIdentifier("result_" + String.valueOf(i), "id", context.getPackageName());
            CustomTextView resultView = getView().findViewById(id);
            String result = form.getResults().get(i);
            resultView.setText(result);
            resultView.setBackground(CommonFunctions.getResultDrawable(context, result));
        }
    }

}
