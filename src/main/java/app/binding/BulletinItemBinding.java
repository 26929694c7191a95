/*
 * Holds typed references to the item view's header and score views: the two team names,
 * minuteView, three score views per side, two images and the event title. It stores only what its
 * constructor is given and looks nothing up, so whoever builds it decides which view fills each
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of BulletinItemView (layout bulletin_item, merged into the item view). */
public final class BulletinItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObleliaTextView leftTeamName;

  @NonNull
  public final ObleliaTextView awayScoreView;

  @NonNull
  public final ObleliaTextView awaySecondScoreView;

  @NonNull
  public final ObleliaTextView awayThirdScoreView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ObleliaTextView minuteView;

  @NonNull
  public final ObleliaTextView rightTeamDistrict;

  @NonNull
  public final ObleliaTextView rightTeamName;

  @NonNull
  public final ObleliaTextView homeScoreView;

  @NonNull
  public final ObleliaTextView homeSecondScoreView;

  @NonNull
  public final ObleliaTextView homeThirdScoreView;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final ImageView watchEventImageView;

  @NonNull
  public final LinearLayout rightTeamLeftView;

  @NonNull
  public final ObleliaTextView mbcView;

  @NonNull
  public final ObleliaTextView eventTitle;

  public BulletinItemBinding(@NonNull ConstraintLayout rootView, @NonNull ObleliaTextView leftTeamName, @NonNull ObleliaTextView awayScoreView, @NonNull ObleliaTextView awaySecondScoreView, @NonNull ObleliaTextView awayThirdScoreView, @NonNull ConstraintLayout cardLayout, @NonNull ObleliaTextView minuteView, @NonNull ObleliaTextView rightTeamDistrict, @NonNull ObleliaTextView rightTeamName, @NonNull ObleliaTextView homeScoreView, @NonNull ObleliaTextView homeSecondScoreView, @NonNull ObleliaTextView homeThirdScoreView, @NonNull ImageView liveImage, @NonNull ImageView watchEventImageView, @NonNull LinearLayout rightTeamLeftView, @NonNull ObleliaTextView mbcView, @NonNull ObleliaTextView eventTitle) {
    this.rootView = rootView;
    this.leftTeamName = leftTeamName;
    this.awayScoreView = awayScoreView;
    this.awaySecondScoreView = awaySecondScoreView;
    this.awayThirdScoreView = awayThirdScoreView;
    this.cardLayout = cardLayout;
    this.minuteView = minuteView;
    this.rightTeamDistrict = rightTeamDistrict;
    this.rightTeamName = rightTeamName;
    this.homeScoreView = homeScoreView;
    this.homeSecondScoreView = homeSecondScoreView;
    this.homeThirdScoreView = homeThirdScoreView;
    this.liveImage = liveImage;
    this.watchEventImageView = watchEventImageView;
    this.rightTeamLeftView = rightTeamLeftView;
    this.mbcView = mbcView;
    this.eventTitle = eventTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View return of ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
