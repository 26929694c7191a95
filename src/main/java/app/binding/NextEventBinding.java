/*
 * Inflates or wraps item_next_event and holds the two team names, the mbc and date texts, the
 * live-stream icon and one text view exposed as both common and oddsText. The constructor is
 * private, so instances come only from inflate or bind. bind looks up each child by id under a
 * LinearLayout root and passes them in. Only the three-argument inflate exists, so callers always
 * pass a parent and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * An upcoming event row under the live list (BulletinAdapter): teams, sport badge, date, stream icon and the more-markets button.
 */
public final class NextEventBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ObleliaTextView homeTeamName;
  @NonNull public final ObleliaTextView awayTeamName;
  @NonNull public final ObleliaTextView mbc;
  @NonNull public final ObleliaTextView eventDate;
  @NonNull public final ImageView liveStream;
  @NonNull public final ObleliaTextView common;
  /** The same view as common, under the name that other callers read. */
  @NonNull public final ObleliaTextView oddsText;

  /**
   * Stores the looked-up views and points oddsText at the same object as common, so text or
   * listeners set through either field land on one view.
   */
  private NextEventBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView homeTeamName, @NonNull ObleliaTextView awayTeamName, @NonNull ObleliaTextView mbc, @NonNull ObleliaTextView eventDate, @NonNull ImageView liveStream, @NonNull ObleliaTextView common) {
    this.rootView = rootView;
    this.homeTeamName = homeTeamName;
    this.awayTeamName = awayTeamName;
    this.mbc = mbc;
    this.eventDate = eventDate;
    this.liveStream = liveStream;
    this.common = common;
    this.oddsText = common;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate, then a manual addView when attachToParent is true; the parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_next_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextEventBinding bind(@NonNull View rootView) {
    // Each lookup infers its type from the local variable, so a mismatched view type in the layout
    // throws ClassCastException on that line before the binding is built.
    ObleliaTextView homeTeamName = rootView.findViewById(R.id.homeTeamName);
    ObleliaTextView awayTeamName = rootView.findViewById(R.id.awayTeamName);
    ObleliaTextView mbc = rootView.findViewById(R.id.mbc);
    ObleliaTextView eventDate = rootView.findViewById(R.id.eventDate);
    ImageView liveStream = rootView.findViewById(R.id.liveStream);
    ObleliaTextView common = rootView.findViewById(R.id.common);
    return new NextEventBinding((LinearLayout) rootView, homeTeamName, awayTeamName, mbc, eventDate, liveStream, common);
  }
}
