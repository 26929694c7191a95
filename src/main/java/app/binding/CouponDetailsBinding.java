package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.my_bets.BetView;
import com.oblelia.oblelia_mobile_android.widgets.my_bets.EvtaVioSystemView;

/** The coupon details screen: the back button, the coupon (BetView) on a card, the loading bar and the system-columns sheet. */
public final class CouponDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final BetView betView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View sheetOverlay;

  @NonNull
  public final EvtaVioSystemView systemView;

  /** The same view as systemView, under the name other callers use. */
  @NonNull
  public final EvtaVioSystemView bottomSheetContainer;

  /** The same view as progressBar, under the name other callers use. */
  @NonNull
  public final ProgressBar loadingView;

  /** The same view as betView, under the name other callers use. */
  @NonNull
  public final BetView couponView;

  /** The same view as cardView, under the name other callers use. */
  @NonNull
  public final CardView contentView;

  public CouponDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout content, @NonNull ImageView backButton, @NonNull CardView cardView, @NonNull BetView betView, @NonNull ProgressBar progressBar, @NonNull View sheetOverlay, @NonNull EvtaVioSystemView systemView) {
    this.rootView = rootView;
    this.content = content;
    this.backButton = backButton;
    this.cardView = cardView;
    this.betView = betView;
    this.progressBar = progressBar;
    this.sheetOverlay = sheetOverlay;
    this.systemView = systemView;
    this.bottomSheetContainer = systemView;
    this.loadingView = progressBar;
    this.couponView = betView;
    this.contentView = cardView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static CouponDetailsBinding bind(@NonNull View rootView) {
    return new CouponDetailsBinding((CoordinatorLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.content),
        (ImageView) rootView.findViewById(R.id.num_id_026a),
        (CardView) rootView.findViewById(R.id.num_id_028d),
        (BetView) rootView.findViewById(R.id.num_id_028c),
        (ProgressBar) rootView.findViewById(R.id.num_id_07b2),
        (View) rootView.findViewById(R.id.sheet_overlay),
        (EvtaVioSystemView) rootView.findViewById(R.id.num_id_0912));
  }
}
