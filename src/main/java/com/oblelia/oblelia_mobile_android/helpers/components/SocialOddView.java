/*
 * OddView variant that inflates the social layout, uses its own colour set, and shows outcome
 * changes in a separate block holding the arrow and the old outcome. Because that layout has no
 * description, percentage or base status views, the base methods that null-check those views do
 * nothing here.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;

public class SocialOddView extends OddView{
    private CustomTextView oldOutcomeView;
    private CustomTextView statusIcon;
    private LinearLayout changedOutComeLayout;

    /**
     * Runs after OddView's constructor, so these colours replace the base defaults. The -1 values
     * turn off the selected description colour and, through setSelected's check of backColor, the
     * background in both states.
     */
    public SocialOddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outcomeColor = R.color.blue;
        selectedOutcomeColor = R.color.selectedSocialOddColor;
        descColor = R.color.transparent;
        selectedDescColor = -1;
        backColor = -1;
        selectedBackColor = -1;
    }

    @Override
    public void onCreateView(Context context){
        oddView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.odd_design_social, this, true);
        outcomeView = (CustomTextView) oddView.findViewById(R.id.outcome_odd);
        oldOutcomeView = (CustomTextView) oddView.findViewById(R.id.old_outcome_odd);
        changedOutComeLayout = (LinearLayout) oddView.findViewById(R.id.changed_outcome_odd_layout);
        if(changedOutComeLayout != null) {
            statusIcon = (CustomTextView) changedOutComeLayout.findViewById(R.id.outcome_status_odd);
        }
    }

    @Override
    public void changedOutcomeViewDesign(){
        final boolean outcomeChanged = odd.getOutcomeStatus() != 0;
        changedOutComeLayout.setVisibility(GONE);
        oldOutcomeView.setText("");
        if (outcomeChanged){
            changedOutComeLayout.setVisibility(VISIBLE);
            switch (odd.getOutcomeStatus()) {
                case -1:
                    statusIcon.setText(R.string.ic_downarrow);
                    statusIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                    break;
                case 1:
                    statusIcon.setText(R.string.ic_uparrow);
                    statusIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.lightGreen));
                    break;
                default:
                    statusIcon.setText("");
                    changedOutComeLayout.setVisibility(GONE);
                    break;
            }
            oldOutcomeView.setText(odd.getOldOutcome());
        }
        super.changedOutcomeViewDesign();
    }
}
