/*
 * Holds the views of one analysis card so callers can reach them as fields without repeated
 * lookups. inflate puts the card's layout straight into the given AnalysisView, then looks up each
 * child by id and passes them to the constructor. The constructor also finds the four header views
 * itself and stores a few views twice under second names. It expects the layout to be in the tree
 * already, since it searches analysisView for the header ids; given a bare AnalysisView, those
 * lookups return null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import section.ExpandedSectionBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisOddContainerView;
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisSituationView;
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisView;

import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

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
    /**
     * Binding for the expandable odds section, built by ExpandedSectionBinding.bind from the view
     * with id analysis_odds_model.
     */
    public final ExpandedSectionBinding oddsModel;
    /** The same section, under the analysis list's name. */
    public final ExpandedSectionBinding otherOdds;
    /** The card's header views (league, date, live and stream marks) and the team names' other names. */
    public final ObleliaTextView leagueNameView;
    public final ObleliaTextView eventDateView;
    public final ImageView liveEventIcon;
    public final ImageView liveStreamIcon;
    public final ObleliaTextView homeTeamNameView;
    public final ObleliaTextView awayTeamNameView;

    /**
     * The warning parameters land in leftIcon and rightIcon. oddsModel fills both oddsModel and
     * otherOdds, and the two team views also fill homeTeamNameView and awayTeamNameView, so each
     * of those pairs points at one object.
     */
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
        this.leftIcon = leftWarning;
        this.rightIcon = rightWarning;
        this.oddsView = oddsView;
        this.situationView = situationView;
        this.oddsModel = oddsModel;
        this.otherOdds = oddsModel;
        // These four lookups search the card itself, so they only succeed once the layout has been
        // inflated into analysisView; a missing id yields null rather than an error.
        this.leagueNameView = analysisView.findViewById(R.id.analysis_league_name);
        this.eventDateView = analysisView.findViewById(R.id.analysis_event_date);
        this.liveEventIcon = analysisView.findViewById(R.id.analysis_live_icon);
        this.liveStreamIcon = analysisView.findViewById(R.id.analysis_stream_icon);
        this.homeTeamNameView = homeTeamView;
        this.awayTeamNameView = awayTeamView;
    }

    /** Inflates the card's layout (a merge) into the card and finds its views. */
    public static AnalysisItemBinding inflate(LayoutInflater inflater, AnalysisView parent) {
        // Passing parent as root attaches the inflated layout to it, which a merge layout needs;
        // the views are then children of parent, so every lookup below is done on parent.
        inflater.inflate(R.layout.view_analysis_item, parent);
        // Each cast must match the view class declared in the layout, or a ClassCastException is
        // thrown here before the binding exists.
        return new AnalysisItemBinding(parent,
                (ObleliaTextView) parent.findViewById(R.id.analysis_home_team),
                (ObleliaTextView) parent.findViewById(R.id.analysis_away_team),
                (ImageView) parent.findViewById(R.id.analysis_home_logo),
                (ObleliaTextView) parent.findViewById(R.id.analysis_score),
                parent.findViewById(R.id.analysis_separator),
                (ImageView) parent.findViewById(R.id.analysis_away_logo),
                (ObleliaTextView) parent.findViewById(R.id.analysis_status),
                (ImageView) parent.findViewById(R.id.analysis_left_icon),
                (ImageView) parent.findViewById(R.id.analysis_right_icon),
                (AnalysisOddContainerView) parent.findViewById(R.id.analysis_odds_view),
                (AnalysisSituationView) parent.findViewById(R.id.analysis_situation_view),
                ExpandedSectionBinding.bind(parent.findViewById(R.id.analysis_odds_model)));
    }

    @Override
    public View getRoot() {
        // The root is the AnalysisView passed in, not a view created by inflation, because the
        // merge layout only adds children to it.
        return this.analysisView;
    }
}
