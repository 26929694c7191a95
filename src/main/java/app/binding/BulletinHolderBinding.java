package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent;

/**
 * A live odds row of BulletinPresenter: the divider, the more-odds count, the event card and two odd
 * buttons (a three-odds row adds the third, see JalveDorHeaderBinding; two-odds rows have none).
 * variant is the layout the row was bound from.
 */
public class BulletinHolderBinding implements ViewBinding {
  public final int variant;
  @NonNull public final LinearLayout rootView;
  @NonNull public final View divider;
  @NonNull public final ObleliaTextView oddsCountView;
  @NonNull public final EventCardBinding eventCard;
  @NonNull public final LiveEventItemComponent firstComponent;
  @NonNull public final LiveEventItemComponent secondComponent;
  public final LiveEventItemComponent thirdComponent;
  /** The odd buttons and the count under the names the click handlers read. */
  @NonNull public final LiveEventItemComponent firstOdd;
  @NonNull public final LiveEventItemComponent secondOdd;
  public final LiveEventItemComponent thirdOdd;
  @NonNull public final ObleliaTextView countView;
  /** The more-odds count as ClickHandler reads it (a tap on it opens the row unless it shows the announcement text). */
  @NonNull public final ObleliaTextView title;

  public BulletinHolderBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull ObleliaTextView oddsCountView,
      @NonNull EventCardBinding eventCard, @NonNull LiveEventItemComponent firstComponent,
      @NonNull LiveEventItemComponent secondComponent, int variant) {
    this(rootView, divider, oddsCountView, eventCard, firstComponent, secondComponent, null, variant);
  }

  protected BulletinHolderBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull ObleliaTextView oddsCountView,
      @NonNull EventCardBinding eventCard, @NonNull LiveEventItemComponent firstComponent,
      @NonNull LiveEventItemComponent secondComponent, LiveEventItemComponent thirdComponent, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.divider = divider;
    this.oddsCountView = oddsCountView;
    this.eventCard = eventCard;
    this.firstComponent = firstComponent;
    this.secondComponent = secondComponent;
    this.thirdComponent = thirdComponent;
    this.firstOdd = firstComponent;
    this.secondOdd = secondComponent;
    this.thirdOdd = thirdComponent;
    this.countView = oddsCountView;
    this.title = oddsCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
