package app.binding;

import android.view.View;
import android.widget.ImageView;

import section.ExpandedSectionBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisOddContainerView;
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisSituationView;
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is analysisView. Many arguments share a type (ObleliaTextView, ImageView), so a swapped
 * argument compiles and binds to the wrong field.
 */
public final class AnalysisItemBinding implements ViewBinding {
    public final AnalysisView analysisView;
    public final ObleliaTextView homeTeamView;
    public final ObleliaTextView awayTeamView;
    public final ImageView homeLogo;
    public final ObleliaTextView scoreView;
    public final View separator;
    public final ImageView awayLogo;
    public final ObleliaTextView statusView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final AnalysisOddContainerView oddsView;
    public final AnalysisSituationView situationView;
    public final ExpandedSectionBinding oddsModel;

    public AnalysisItemBinding(AnalysisView analysisView, ObleliaTextView homeTeamView,
                               ObleliaTextView awayTeamView, ImageView homeLogo, ObleliaTextView scoreView,
                               View separator, ImageView awayLogo, ObleliaTextView statusView,
                               ImageView leftWarning, ImageView rightWarning,
                               AnalysisOddContainerView oddsView, AnalysisSituationView situationView, ExpandedSectionBinding oddsModel) {
        this.analysisView = analysisView;
        this.homeTeamView = homeTeamView;
        this.awayTeamView = awayTeamView;
        this.homeLogo = homeLogo;
        this.scoreView = scoreView;
        this.separator = separator;
        this.awayLogo = awayLogo;
        this.statusView = statusView;
        // The leftWarning and rightWarning arguments land in leftIcon and rightIcon.
        this.leftIcon = leftWarning;
        this.rightIcon = rightWarning;
        this.oddsView = oddsView;
        this.situationView = situationView;
        // This is a nested binding for the expandable odds section. Its own views are reached
        // through it.
        this.oddsModel = oddsModel;
    }

    @Override
    public View getRoot() {
        return this.analysisView;
    }
}
