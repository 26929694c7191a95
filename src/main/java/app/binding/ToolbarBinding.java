/*
 * Collects the views of an event-detail toolbar (team names, card and corner counts, score board,
 * match time, league and action buttons) into one object so its owner can fill them by field. The
 * class builds no views itself: whoever creates it looks the views up and passes them to the
 * constructor. Only the info button is instead found under the root by the constructor. The three
 * Group fields let a set of views be shown or hidden in one call. getRoot hands back the
 * ConstraintLayout the views live in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailScoreBoard;

/** Views of EventDetailToolbar (layout merge_event_detail_toolbar, merged into the toolbar). */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObleliaTextView awayTeamName;

  @NonNull
  public final ObleliaTextView awayRedCardCount;

  @NonNull
  public final ObleliaTextView awayCornerCount;

  @NonNull
  public final ObleliaTextView awayYellowCardCount;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ObleliaTextView periodScoresText;

  @NonNull
  public final View expandClickArea;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView versusText;

  @NonNull
  public final ObleliaTextView matchTimeText;

  @NonNull
  public final ObleliaTextView eventName;

  @NonNull
  public final AppCompatImageView expandImgButton;

  @NonNull
  public final AppCompatImageButton favoriteButton;

  @NonNull
  public final ObleliaTextView homeTeamName;

  @NonNull
  public final ObleliaTextView homeRedCardCount;

  @NonNull
  public final ObleliaTextView homeCornerCount;

  @NonNull
  public final ObleliaTextView homeYellowCardCount;

  @NonNull
  public final ObleliaTextView leagueName;

  @NonNull
  public final ObleliaTextView motorSportsEventName;

  @NonNull
  public final AppCompatImageButton percentageButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one toggles all of them together.
   */
  @NonNull
  public final Group redCardGroup;

  @NonNull
  public final EventDetailScoreBoard scoreBoard;

  @NonNull
  public final ObleliaTextView eventDateText;

  @NonNull
  public final ObleliaTextView liveStreamText;

  @NonNull
  public final Group yellowCardGroup;

  @NonNull
  public final Group cornerGroup;

  /** The info button, looked up under the root (the constructor's callers do not pass it). */
  @NonNull
  public final View infoButton;

  /**
   * Takes every view except infoButton. The root passed here must already contain a view with the
   * infoButton id, or that field holds null.
   */
  public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ObleliaTextView awayTeamName, @NonNull ObleliaTextView awayRedCardCount, @NonNull ObleliaTextView awayCornerCount, @NonNull ObleliaTextView awayYellowCardCount, @NonNull AppCompatImageButton backButton, @NonNull ObleliaTextView periodScoresText, @NonNull View expandClickArea, @NonNull View divider, @NonNull TextView versusText, @NonNull ObleliaTextView matchTimeText, @NonNull ObleliaTextView eventName, @NonNull AppCompatImageView expandImgButton, @NonNull AppCompatImageButton favoriteButton, @NonNull ObleliaTextView homeTeamName, @NonNull ObleliaTextView homeRedCardCount, @NonNull ObleliaTextView homeCornerCount, @NonNull ObleliaTextView homeYellowCardCount, @NonNull ObleliaTextView leagueName, @NonNull ObleliaTextView motorSportsEventName, @NonNull AppCompatImageButton percentageButton, @NonNull Group redCardGroup, @NonNull EventDetailScoreBoard scoreBoard, @NonNull ObleliaTextView eventDateText, @NonNull ObleliaTextView liveStreamText, @NonNull Group yellowCardGroup, @NonNull Group cornerGroup) {
    this.rootView = rootView;
    // Reads only rootView, which is assigned on the line above, so this lookup must stay after
    // that assignment; the other fields can be set in any order.
    this.infoButton = rootView.findViewById(R.id.infoButton);
    this.awayTeamName = awayTeamName;
    this.awayRedCardCount = awayRedCardCount;
    this.awayCornerCount = awayCornerCount;
    this.awayYellowCardCount = awayYellowCardCount;
    this.backButton = backButton;
    this.periodScoresText = periodScoresText;
    this.expandClickArea = expandClickArea;
    this.divider = divider;
    this.versusText = versusText;
    this.matchTimeText = matchTimeText;
    this.eventName = eventName;
    this.expandImgButton = expandImgButton;
    this.favoriteButton = favoriteButton;
    this.homeTeamName = homeTeamName;
    this.homeRedCardCount = homeRedCardCount;
    this.homeCornerCount = homeCornerCount;
    this.homeYellowCardCount = homeYellowCardCount;
    this.leagueName = leagueName;
    this.motorSportsEventName = motorSportsEventName;
    this.percentageButton = percentageButton;
    this.redCardGroup = redCardGroup;
    this.scoreBoard = scoreBoard;
    this.eventDateText = eventDateText;
    this.liveStreamText = liveStreamText;
    this.yellowCardGroup = yellowCardGroup;
    this.cornerGroup = cornerGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root the constructor received, which also owns every other field's view.
    return rootView;
  }

}
