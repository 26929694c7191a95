/*
 * Holds the bet slip's coupon list: inflate creates the layout and hands its root to bind, which
 * finds the RecyclerView by id and passes it with the root to the constructor.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout bet_slip_coupons. */
public final class BetSlipCouponsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView couponsRecycler;

  public BetSlipCouponsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView couponsRecycler) {
    this.rootView = rootView;
    this.couponsRecycler = couponsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetSlipCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetSlipCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here; the root is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bet_slip_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static BetSlipCouponsBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or this cast throws ClassCastException, and coupons_recycler
    // must sit under it for the list field to be set.
    return new BetSlipCouponsBinding((FrameLayout) rootView,
        (RecyclerView) rootView.findViewById(R.id.coupons_recycler));
  }
}
