/*
 * Holds the views of the bet_summary_float_view layout, which is inflated straight into a caller's
 * container instead of into a root of its own. inflate adds the layout's views to the given parent
 * and then binds with that parent as root, so rootView and getRoot are the caller's container.
 * bind looks up the seven child views by id. The constructor also exposes the open-up icon a
 * second time, as slipIcon.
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

/** Views of layout bet_summary_float_view. */
public final class BetSummaryFloatViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View vipBadge;

  @NonNull
  public final LinearLayout EventCountContainer;

  @NonNull
  public final ObleliaTextView totalText;

  @NonNull
  public final ObleliaTextView TotalOddValuePrefix;

  @NonNull
  public final ObleliaTextView TotalOddValue;

  @NonNull
  public final ObleliaTextView jalveDorEmptyText;

  @NonNull
  public final ImageView OpenUpIcon;

  /** The open-up icon under the name the main screen tints it by. */
  public final ImageView slipIcon;

  /**
   * slipIcon and OpenUpIcon are one ImageView object, so a change made through either shows on
   * both.
   */
  public BetSummaryFloatViewBinding(@NonNull View rootView, @NonNull View vipBadge, @NonNull LinearLayout EventCountContainer, @NonNull ObleliaTextView totalText, @NonNull ObleliaTextView TotalOddValuePrefix, @NonNull ObleliaTextView TotalOddValue, @NonNull ObleliaTextView jalveDorEmptyText, @NonNull ImageView OpenUpIcon) {
    this.rootView = rootView;
    this.vipBadge = vipBadge;
    this.EventCountContainer = EventCountContainer;
    this.totalText = totalText;
    this.TotalOddValuePrefix = TotalOddValuePrefix;
    this.TotalOddValue = TotalOddValue;
    this.jalveDorEmptyText = jalveDorEmptyText;
    this.OpenUpIcon = OpenUpIcon;
    this.slipIcon = OpenUpIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the layout into the given parent, which becomes the root. */
  @NonNull
  public static BetSummaryFloatViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate with a non-null parent attaches the inflated views to that parent
    // and returns the parent. Its result is therefore unused, and parent is bound as the root.
    inflater.inflate(R.layout.bet_summary_float_view, parent);
    return bind(parent);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static BetSummaryFloatViewBinding bind(@NonNull View rootView) {
    // Any View is accepted as the root, with no cast; only the children are cast. An id not found
    // under it yields null in that field.
    return new BetSummaryFloatViewBinding((View) rootView,
        (View) rootView.findViewById(R.id.vip_badge),
        (LinearLayout) rootView.findViewById(R.id.event_count_container),
        (ObleliaTextView) rootView.findViewById(R.id.total_text),
        (ObleliaTextView) rootView.findViewById(R.id.total_odd_value_prefix),
        (ObleliaTextView) rootView.findViewById(R.id.total_odd_value),
        (ObleliaTextView) rootView.findViewById(R.id.jalve_dor_empty_text),
        (ImageView) rootView.findViewById(R.id.open_up_icon));
  }
}
