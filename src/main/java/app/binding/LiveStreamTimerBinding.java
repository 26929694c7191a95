/*
 * Gives a countdown view typed access to its eight text views, a value and a unit label for each
 * of days, hours, minutes and seconds. bind checks every lookup in a fixed order and stops at the
 * first missing id by throwing through missing; only when all eight are found does it build the
 * binding. bind is the only factory, so the caller inflates the layout itself and passes the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;

/**
 * View binding of layout view_live_stream_timer: a value and a unit label for days, hours, minutes
 * and seconds.
 */
public final class LiveStreamTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView Day;

  @NonNull
  public final TextView DayPrefix;

  @NonNull
  public final TextView Hour;

  @NonNull
  public final TextView HourPrefix;

  @NonNull
  public final TextView Minute;

  @NonNull
  public final TextView MinutePrefix;

  @NonNull
  public final TextView Second;

  @NonNull
  public final TextView SecondsPrefix;

  private LiveStreamTimerBinding(@NonNull View rootView, @NonNull TextView Day, @NonNull TextView DayPrefix, @NonNull TextView Hour, @NonNull TextView HourPrefix, @NonNull TextView Minute, @NonNull TextView MinutePrefix, @NonNull TextView Second, @NonNull TextView SecondsPrefix) {
    this.rootView = rootView;
    this.Day = Day;
    this.DayPrefix = DayPrefix;
    this.Hour = Hour;
    this.HourPrefix = HourPrefix;
    this.Minute = Minute;
    this.MinutePrefix = MinutePrefix;
    this.Second = Second;
    this.SecondsPrefix = SecondsPrefix;
  }

  @NonNull
  public static LiveStreamTimerBinding bind(@NonNull View rootView) {
    // Checks stop at the first gap in lookup order, so if both Hour and Minute were absent, the
    // error would name Hour only.
    TextView Day = (TextView) rootView.findViewById(R.id.Day);
    // The return is only a form here: missing always throws, and giving it a binding return type
    // lets each check end bind in one statement.
    if (Day == null) return missing(rootView, R.id.Day);
    TextView DayPrefix = (TextView) rootView.findViewById(R.id.DayPrefix);
    if (DayPrefix == null) return missing(rootView, R.id.DayPrefix);
    TextView Hour = (TextView) rootView.findViewById(R.id.Hour);
    if (Hour == null) return missing(rootView, R.id.Hour);
    TextView HourPrefix = (TextView) rootView.findViewById(R.id.HourPrefix);
    if (HourPrefix == null) return missing(rootView, R.id.HourPrefix);
    TextView Minute = (TextView) rootView.findViewById(R.id.Minute);
    if (Minute == null) return missing(rootView, R.id.Minute);
    TextView MinutePrefix = (TextView) rootView.findViewById(R.id.MinutePrefix);
    if (MinutePrefix == null) return missing(rootView, R.id.MinutePrefix);
    TextView Second = (TextView) rootView.findViewById(R.id.Second);
    if (Second == null) return missing(rootView, R.id.Second);
    TextView SecondsPrefix = (TextView) rootView.findViewById(R.id.SecondsPrefix);
    if (SecondsPrefix == null) return missing(rootView, R.id.SecondsPrefix);
    return new LiveStreamTimerBinding(rootView, Day, DayPrefix, Hour, HourPrefix, Minute, MinutePrefix, Second, SecondsPrefix);
  }

  /**
   * The message uses the id's resource name, in the package:type/entry form, so a failure names
   * the view rather than giving a bare number.
   */
  private static LiveStreamTimerBinding missing(View rootView, int id) {
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
