/*
 * Holds typed references to the views of one bet slip row, built from the bet_slip_view layout
 * whose root is a LinearLayout. A caller either inflates the layout through one of the two inflate
 * overloads or calls bind on a root it already has; both inflate methods end in bind. bind looks
 * up each child by id and passes all nineteen views, root included, to the constructor. The fields
 * are final and set once, so they reflect the view tree as it was when bind ran.
 */
package databinding;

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

/** Views of layout bet_slip_view. */
public final class BetSlipViewBinding implements ViewBinding {
  /**
   * The inflated layout's root itself; getRoot returns it, and bind casts the view it is given to
   * this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final ImageView eventTypeIcon;

  @NonNull
  public final ObleliaTextView competitionText;

  @NonNull
  public final ObleliaTextView timeText;

  @NonNull
  public final ImageView liveEventIcon;

  @NonNull
  public final ImageView liveStreamIcon;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final LinearLayout marketRow;

  @NonNull
  public final ObleliaTextView marketCountText;

  @NonNull
  public final ObleliaTextView marketNameText;

  @NonNull
  public final ObleliaTextView outcomeText;

  @NonNull
  public final ImageView ratioIcon;

  @NonNull
  public final ObleliaTextView prevOddText;

  @NonNull
  public final ObleliaTextView oddText;

  @NonNull
  public final ImageView stateIndicator;

  @NonNull
  public final LinearLayout bankContainer;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final ObleliaTextView statusText;

  /**
   * Stores each view as given, with no checks; the argument order must match the order in which
   * bind passes the views.
   */
  public BetSlipViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topRow, @NonNull ImageView eventTypeIcon, @NonNull ObleliaTextView competitionText, @NonNull ObleliaTextView timeText, @NonNull ImageView liveEventIcon, @NonNull ImageView liveStreamIcon, @NonNull ImageView removeButton, @NonNull LinearLayout marketRow, @NonNull ObleliaTextView marketCountText, @NonNull ObleliaTextView marketNameText, @NonNull ObleliaTextView outcomeText, @NonNull ImageView ratioIcon, @NonNull ObleliaTextView prevOddText, @NonNull ObleliaTextView oddText, @NonNull ImageView stateIndicator, @NonNull LinearLayout bankContainer, @NonNull LinearLayout statusContainer, @NonNull ObleliaTextView statusText) {
    this.rootView = rootView;
    this.topRow = topRow;
    this.eventTypeIcon = eventTypeIcon;
    this.competitionText = competitionText;
    this.timeText = timeText;
    this.liveEventIcon = liveEventIcon;
    this.liveStreamIcon = liveStreamIcon;
    this.removeButton = removeButton;
    this.marketRow = marketRow;
    this.marketCountText = marketCountText;
    this.marketNameText = marketNameText;
    this.outcomeText = outcomeText;
    this.ratioIcon = ratioIcon;
    this.prevOddText = prevOddText;
    this.oddText = oddText;
    this.stateIndicator = stateIndicator;
    this.bankContainer = bankContainer;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetSlipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetSlipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // for the root. Attaching is done separately below, so the returned view is the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.bet_slip_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static BetSlipViewBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or this cast throws ClassCastException, and each child is
    // cast the same way. An id not found under the root makes findViewById return null, which is
    // stored as is.
    return new BetSlipViewBinding((LinearLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.top_row),
        (ImageView) rootView.findViewById(R.id.event_type_icon),
        (ObleliaTextView) rootView.findViewById(R.id.competition_text),
        (ObleliaTextView) rootView.findViewById(R.id.time_text),
        (ImageView) rootView.findViewById(R.id.live_event_icon),
        (ImageView) rootView.findViewById(R.id.live_stream_icon),
        (ImageView) rootView.findViewById(R.id.remove_button),
        (LinearLayout) rootView.findViewById(R.id.market_row),
        (ObleliaTextView) rootView.findViewById(R.id.market_count_text),
        (ObleliaTextView) rootView.findViewById(R.id.market_name_text),
        (ObleliaTextView) rootView.findViewById(R.id.outcome_text),
        (ImageView) rootView.findViewById(R.id.ratio_icon),
        (ObleliaTextView) rootView.findViewById(R.id.prev_odd_text),
        (ObleliaTextView) rootView.findViewById(R.id.odd_text),
        (ImageView) rootView.findViewById(R.id.state_indicator),
        (LinearLayout) rootView.findViewById(R.id.bank_container),
        (LinearLayout) rootView.findViewById(R.id.status_container),
        (ObleliaTextView) rootView.findViewById(R.id.status_text));
  }
}
