package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout jalvedor_coupon_part. */
public final class JalveDorCouponBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout basketLayout;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final ObleliaTextView errorText;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final JalveDorRowView systemRow;

  @NonNull
  public final JalveDorRowView couponCountRow;

  @NonNull
  public final JalveDorRowView multiplierRow;

  @NonNull
  public final JalveDorRowTitle totalRatioTitle;

  @NonNull
  public final JalveDorRowTitle costTitle;

  @NonNull
  public final JalveDorRowTitle maxGainTitle;

  @NonNull
  public final ObleliaTextView loadBalanceButton;

  @NonNull
  public final ObleliaTextView clearButton;

  @NonNull
  public final ObleliaTextView secondaryPlayButton;

  @NonNull
  public final ObleliaTextView playButton;

  @NonNull
  public final JalveDorSystemColonSelectViewNew systemSelectView;

  /** The system column selector under the name the sheet's delayed hide step reads. */
  public final JalveDorSystemColonSelectViewNew systemColonSelectView;

  @NonNull
  public final JalveDorMultiplierView multiplierView;

  @NonNull
  public final JalveDorMultiCouponView multiCouponView;

  @NonNull
  public final JalveDorSettingsView settingsView;

  public JalveDorCouponBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout basketLayout, @NonNull RecyclerView eventList, @NonNull ObleliaTextView errorText, @NonNull LinearLayout emptyStateLayout, @NonNull JalveDorRowView systemRow, @NonNull JalveDorRowView couponCountRow, @NonNull JalveDorRowView multiplierRow, @NonNull JalveDorRowTitle totalRatioTitle, @NonNull JalveDorRowTitle costTitle, @NonNull JalveDorRowTitle maxGainTitle, @NonNull ObleliaTextView loadBalanceButton, @NonNull ObleliaTextView clearButton, @NonNull ObleliaTextView secondaryPlayButton, @NonNull ObleliaTextView playButton, @NonNull JalveDorSystemColonSelectViewNew systemSelectView, @NonNull JalveDorMultiplierView multiplierView, @NonNull JalveDorMultiCouponView multiCouponView, @NonNull JalveDorSettingsView settingsView) {
    this.rootView = rootView;
    this.basketLayout = basketLayout;
    this.eventList = eventList;
    this.errorText = errorText;
    this.emptyStateLayout = emptyStateLayout;
    this.systemRow = systemRow;
    this.couponCountRow = couponCountRow;
    this.multiplierRow = multiplierRow;
    this.totalRatioTitle = totalRatioTitle;
    this.costTitle = costTitle;
    this.maxGainTitle = maxGainTitle;
    this.loadBalanceButton = loadBalanceButton;
    this.clearButton = clearButton;
    this.secondaryPlayButton = secondaryPlayButton;
    this.playButton = playButton;
    this.systemSelectView = systemSelectView;
    this.systemColonSelectView = systemSelectView;
    this.multiplierView = multiplierView;
    this.multiCouponView = multiCouponView;
    this.settingsView = settingsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalveDorCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalveDorCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.jalvedor_coupon_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static JalveDorCouponBinding bind(@NonNull View rootView) {
    return new JalveDorCouponBinding((FrameLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.basket_layout),
        (RecyclerView) rootView.findViewById(R.id.event_list),
        (ObleliaTextView) rootView.findViewById(R.id.error_text),
        (LinearLayout) rootView.findViewById(R.id.empty_state_layout),
        (JalveDorRowView) rootView.findViewById(R.id.system_row),
        (JalveDorRowView) rootView.findViewById(R.id.coupon_count_row),
        (JalveDorRowView) rootView.findViewById(R.id.multiplier_row),
        (JalveDorRowTitle) rootView.findViewById(R.id.total_ratio_title),
        (JalveDorRowTitle) rootView.findViewById(R.id.cost_title),
        (JalveDorRowTitle) rootView.findViewById(R.id.max_gain_title),
        (ObleliaTextView) rootView.findViewById(R.id.load_balance_button),
        (ObleliaTextView) rootView.findViewById(R.id.clear_button),
        (ObleliaTextView) rootView.findViewById(R.id.secondary_play_button),
        (ObleliaTextView) rootView.findViewById(R.id.play_button),
        (JalveDorSystemColonSelectViewNew) rootView.findViewById(R.id.system_select_view),
        (JalveDorMultiplierView) rootView.findViewById(R.id.multiplier_view),
        (JalveDorMultiCouponView) rootView.findViewById(R.id.multi_coupon_view),
        (JalveDorSettingsView) rootView.findViewById(R.id.settings_view));
  }
}
