/*
 * Holds typed references to the views of the scratch_card_selection_item layout, so callers skip
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind. Bind
 * looks up each child once and passes the ten views to the constructor, after which the final
 * fields never change. The root is a CardView, which getRoot returns, and the other nine views sit
 * under it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of a scratch card purchase row. */
public final class ScratchCardSelectionItemBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so both give the same CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ObleliaTextView titleText;

  @NonNull
  public final ObleliaTextView ticketCountText;

  @NonNull
  public final LinearLayout unscratchedLayout;

  @NonNull
  public final ObleliaTextView unscratchedCountText;

  @NonNull
  public final ObleliaTextView dateText;

  @NonNull
  public final ObleliaTextView timeText;

  @NonNull
  public final ObleliaTextView totalCostText;

  @NonNull
  public final ObleliaTextView prizeText;

  /**
   * Only stores its arguments; bind is the usual way in, since it matches each argument to its id.
   */
  public ScratchCardSelectionItemBinding(@NonNull CardView rootView, @NonNull LinearLayout cardView, @NonNull ObleliaTextView titleText, @NonNull ObleliaTextView ticketCountText, @NonNull LinearLayout unscratchedLayout, @NonNull ObleliaTextView unscratchedCountText, @NonNull ObleliaTextView dateText, @NonNull ObleliaTextView timeText, @NonNull ObleliaTextView totalCostText, @NonNull ObleliaTextView prizeText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.titleText = titleText;
    this.ticketCountText = ticketCountText;
    this.unscratchedLayout = unscratchedLayout;
    this.unscratchedCountText = unscratchedCountText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.totalCostText = totalCostText;
    this.prizeText = prizeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchCardSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchCardSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the root by hand, keeps the parent's layout
    // parameters on the root. The inflated root, not the parent, is then what bind receives. When
    // attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.scratch_card_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static ScratchCardSelectionItemBinding bind(@NonNull View rootView) {
    // The cast requires the root to be a CardView; any other root throws ClassCastException.
    return new ScratchCardSelectionItemBinding((CardView) rootView,
        (LinearLayout) rootView.findViewById(R.id.card_view),
        (ObleliaTextView) rootView.findViewById(R.id.title_text),
        (ObleliaTextView) rootView.findViewById(R.id.ticket_count_text),
        (LinearLayout) rootView.findViewById(R.id.unscratched_layout),
        (ObleliaTextView) rootView.findViewById(R.id.unscratched_count_text),
        (ObleliaTextView) rootView.findViewById(R.id.date_text),
        (ObleliaTextView) rootView.findViewById(R.id.time_text),
        (ObleliaTextView) rootView.findViewById(R.id.total_cost_text),
        (ObleliaTextView) rootView.findViewById(R.id.prize_text));
  }
}
