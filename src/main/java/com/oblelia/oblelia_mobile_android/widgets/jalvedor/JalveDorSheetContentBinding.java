package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import bindings.BetSlipCouponsBinding;
import bindings.BetSlipEventsBinding;
import com.oblelia.oblelia_mobile_android.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.BetSlipExtrasBinding;
import databinding.BetSlipHeaderBinding;

/** Views of layout jalvedor_sheet_content. */
public final class JalveDorSheetContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BetSlipHeaderBinding header;

  @NonNull
  public final JalveDorCouponBinding coupon;

  /** The coupon part under the name the sheet's delayed hide/reset steps read. */
  public final JalveDorCouponBinding jalveDorBinding;

  @NonNull
  public final JalveDorQuickBinding quick;

  @NonNull
  public final JalveDorPlayedBinding played;

  @NonNull
  public final BetSlipCouponsBinding coupons;

  @NonNull
  public final BetSlipEventsBinding events;

  /** The header under the name the main screen reads it by. */
  public final BetSlipHeaderBinding headerBinding;

  /** The header's root, the view the main screen posts its sheet tasks to. */
  public final ConstraintLayout container;

  /** The events list under the name the main screen reads it by. */
  public final BetSlipEventsBinding rowBinding;

  /** The odds-info rows under the slip (layout bet_slip_extras). */
  public final BetSlipExtrasBinding extrasBinding;

  public JalveDorSheetContentBinding(@NonNull LinearLayout rootView, @NonNull BetSlipHeaderBinding header, @NonNull JalveDorCouponBinding coupon, @NonNull JalveDorQuickBinding quick, @NonNull JalveDorPlayedBinding played, @NonNull BetSlipCouponsBinding coupons, @NonNull BetSlipEventsBinding events, @NonNull BetSlipExtrasBinding extrasBinding) {
    this.rootView = rootView;
    this.header = header;
    this.headerBinding = header;
    this.coupon = coupon;
    this.jalveDorBinding = coupon;
    this.quick = quick;
    this.played = played;
    this.coupons = coupons;
    this.events = events;
    this.container = header.rootView;
    this.rowBinding = events;
    this.extrasBinding = extrasBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalveDorSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalveDorSheetContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.jalvedor_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static JalveDorSheetContentBinding bind(@NonNull View rootView) {
    return new JalveDorSheetContentBinding((LinearLayout) rootView,
        BetSlipHeaderBinding.bind(rootView.findViewById(R.id.header)),
        JalveDorCouponBinding.bind(rootView.findViewById(R.id.coupon)),
        JalveDorQuickBinding.bind(rootView.findViewById(R.id.quick)),
        JalveDorPlayedBinding.bind(rootView.findViewById(R.id.played)),
        BetSlipCouponsBinding.bind(rootView.findViewById(R.id.coupons)),
        BetSlipEventsBinding.bind(rootView.findViewById(R.id.events)),
        BetSlipExtrasBinding.bind(rootView.findViewById(R.id.extras)));
  }
}
