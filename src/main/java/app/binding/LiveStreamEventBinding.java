/*
 * Binds one event row of the live stream list: a ConstraintLayout whose children show the two
 * teams and their scores, the start time or a live label, a LiveStateIndicator, a status icon and
 * the mbc text. inflate creates item_live_stream_event, and bind looks up all nine children in the
 * order the private constructor declares them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.LiveStateIndicator;

/** View binding of a live stream list's event row (item_live_stream_event): teams, scores, time or live label, status icon and MBC badge. */
public final class LiveStreamEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView timeText;

  /**
   * The only child typed as a custom widget; bind casts the indicator id to LiveStateIndicator, so
   * the layout must declare that class there.
   */
  @NonNull
  public final LiveStateIndicator indicator;

  @NonNull
  public final TextView homeTeam;

  @NonNull
  public final TextView awayTeam;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final TextView mbc;

  /**
   * Seven of the nine children share the TextView type, so bind's argument order alone decides
   * which text view lands in which field.
   */
  private LiveStreamEventBinding(@NonNull ConstraintLayout root, @NonNull TextView timeText, @NonNull LiveStateIndicator indicator, @NonNull TextView homeTeam, @NonNull TextView awayTeam, @NonNull TextView homeScore, @NonNull TextView awayScore, @NonNull ImageView statusIcon, @NonNull TextView liveLabel, @NonNull TextView mbc) {
    this.root = root;
    this.timeText = timeText;
    this.indicator = indicator;
    this.homeTeam = homeTeam;
    this.awayTeam = awayTeam;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
    this.statusIcon = statusIcon;
    this.liveLabel = liveLabel;
    this.mbc = mbc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveStreamEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row rather than the parent; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_stream_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamEventBinding bind(@NonNull View rootView) {
    // No child is null-checked; the root must be a ConstraintLayout, and every id must be present
    // with the type it is cast to.
    return new LiveStreamEventBinding((ConstraintLayout) rootView,
        (TextView) rootView.findViewById(R.id.timeText),
        (LiveStateIndicator) rootView.findViewById(R.id.indicator),
        (TextView) rootView.findViewById(R.id.homeTeam),
        (TextView) rootView.findViewById(R.id.awayTeam),
        (TextView) rootView.findViewById(R.id.homeScore),
        (TextView) rootView.findViewById(R.id.awayScore),
        (ImageView) rootView.findViewById(R.id.statusIcon),
        (TextView) rootView.findViewById(R.id.liveLabel),
        (TextView) rootView.findViewById(R.id.mbc));
  }
}
