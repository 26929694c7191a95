/*
 * Gathers the views of one alternative bulletin row, which are sixteen child views plus the
 * BulletinItemAltView root, and exposes each of them twice. The first way is a plain field filled
 * once by the constructor. The second is a getter named after what BulletinItemAltView reads. The
 * getters only return fields, so the table of getters is the sole place where a field is tied to
 * its role in the row.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.BulletinItemAltView;

public final class BulletinItemAltBinding implements ViewBinding {
  @NonNull
  public final BulletinItemAltView rootView;

  @NonNull
  public final ObleliaTextView titleText;

  @NonNull
  public final ObleliaTextView dateText;

  @NonNull
  public final ObleliaTextView venueText;

  @NonNull
  public final ObleliaTextView oddsText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ObleliaTextView rowOne;

  @NonNull
  public final ObleliaTextView rowTwo;

  @NonNull
  public final ObleliaTextView rowThree;

  @NonNull
  public final ObleliaTextView rowFour;

  @NonNull
  public final ObleliaTextView rowFive;

  @NonNull
  public final ObleliaTextView rowSix;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ObleliaTextView noteText;

  @NonNull
  public final ObleliaTextView tagText;

  /**
   * Parameters are positional: six ObleliaTextView rows in a row, then logo before icon. Because
   * neighbouring parameters share types, a wrong order still compiles.
   */
  public BulletinItemAltBinding(@NonNull BulletinItemAltView rootView,
      @NonNull ObleliaTextView titleText,
      @NonNull ObleliaTextView dateText, @NonNull ObleliaTextView venueText,
      @NonNull ObleliaTextView oddsText, @NonNull ConstraintLayout layout,
      @NonNull ObleliaTextView rowOne, @NonNull ObleliaTextView rowTwo,
      @NonNull ObleliaTextView rowThree, @NonNull ObleliaTextView rowFour,
      @NonNull ObleliaTextView rowFive, @NonNull ObleliaTextView rowSix, @NonNull ImageView logo,
      @NonNull ImageView icon, @NonNull LinearLayout container, @NonNull ObleliaTextView noteText,
      @NonNull ObleliaTextView tagText) {
    // Each argument goes unchanged into the field of the same name. Nothing checks for null here,
    // so the @NonNull marks are an annotation contract only.
    this.rootView = rootView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.venueText = venueText;
    this.oddsText = oddsText;
    this.layout = layout;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.logo = logo;
    this.icon = icon;
    this.container = container;
    this.noteText = noteText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The row's views under the names BulletinItemAltView reads (its constructor's order). */
  public ObleliaTextView getLeftTeamName() { return titleText; }
  /**
   * Several getter names do not match the field they return. For example, dateText comes back as
   * the away score view, venueText as the away second score, and rowTwo as the right team's
   * district. A renamed or reordered field must therefore be checked against this table, not
   * against its own name.
   */
  public ObleliaTextView getAwayScoreView() { return dateText; }
  public ObleliaTextView getAwaySecondScoreView() { return venueText; }
  public ObleliaTextView getAwayThirdScoreView() { return oddsText; }
  /**
   * getCardLayout is the only getter that returns the ConstraintLayout, so the row's card layout
   * is reached only through the layout field.
   */
  public ConstraintLayout getCardLayout() { return layout; }
  public ObleliaTextView getMinuteView() { return rowOne; }
  public ObleliaTextView getRightTeamDistrict() { return rowTwo; }
  public ObleliaTextView getRightTeamName() { return rowThree; }
  /**
   * rowFour to rowSix serve as the three home score views, which mirror dateText to oddsText on
   * the away side.
   */
  public ObleliaTextView getHomeScoreView() { return rowFour; }
  public ObleliaTextView getHomeSecondScoreView() { return rowFive; }
  public ObleliaTextView getHomeThirdScoreView() { return rowSix; }
  /**
   * logo is read as the live image and icon as the watch-event image. Both are ImageView, so
   * swapping them in the constructor would still compile.
   */
  public ImageView getLiveImage() { return logo; }
  public ImageView getWatchEventImageView() { return icon; }
  public LinearLayout getRightTeamLeftView() { return container; }
  /**
   * noteText is returned as the view read under the name Mbc, and tagText as the event title.
   */
  public ObleliaTextView getMbcView() { return noteText; }
  public ObleliaTextView getEventTitle() { return tagText; }
}
