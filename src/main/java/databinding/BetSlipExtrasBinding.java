/*
 * View binding for the bet_slip_extras layout. It holds the root LinearLayout and the nested
 * odds_info binding, both found through bind.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import layouts.OddsInfoBinding;

/** Views of layout bet_slip_extras. */
public final class BetSlipExtrasBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OddsInfoBinding oddsInfo;

  public BetSlipExtrasBinding(@NonNull LinearLayout rootView, @NonNull OddsInfoBinding oddsInfo) {
    this.rootView = rootView;
    this.oddsInfo = oddsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetSlipExtrasBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws. The odds_info child is found by id and
    // bound by its own binding class.
    return new BetSlipExtrasBinding((LinearLayout) rootView,
        OddsInfoBinding.bind(rootView.findViewById(R.id.odds_info)));
  }
}
