/*
 * Adds no fields or methods to BulletinHolderBinding; it only gives that binding a type of its own
 * for the three-button live row.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent;

/**
 * The three-odds live row of BulletinPresenter: a BulletinHolderBinding with its third odd button.
 */
public final class JalveDorHeaderBinding extends BulletinHolderBinding {
  /**
   * Passes every argument, variant included, unchanged and in the same order to the parent
   * constructor.
   */
  public JalveDorHeaderBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull ObleliaTextView oddsCountView,
      @NonNull EventCardBinding eventCard, @NonNull LiveEventItemComponent firstComponent,
      @NonNull LiveEventItemComponent secondComponent, @NonNull LiveEventItemComponent thirdComponent, int variant) {
    super(rootView, divider, oddsCountView, eventCard, firstComponent, secondComponent, thirdComponent, variant);
  }
}
