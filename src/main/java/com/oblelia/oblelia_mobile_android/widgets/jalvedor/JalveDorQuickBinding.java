package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout jalvedor_quick_part. */
public final class JalveDorQuickBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout quickLayout;

  @NonNull
  public final ObleliaTextView teamsText;

  @NonNull
  public final ObleliaTextView marketText;

  @NonNull
  public final ObleliaTextView outcomeText;

  @NonNull
  public final ObleliaTextView oddText;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ImageView liveStreamIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ObleliaTextView statusText;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final JalveDorRowView couponCountRow;

  @NonNull
  public final JalveDorRowView multiplierView;

  @NonNull
  public final ObleliaTextView maxGainText;

  @NonNull
  public final ObleliaTextView playButton;

  public JalveDorQuickBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout quickLayout, @NonNull ObleliaTextView teamsText, @NonNull ObleliaTextView marketText, @NonNull ObleliaTextView outcomeText, @NonNull ObleliaTextView oddText, @NonNull ImageView liveIcon, @NonNull ImageView liveStreamIcon, @NonNull ImageView lockIcon, @NonNull ObleliaTextView statusText, @NonNull ImageView warningIcon, @NonNull ImageView removeButton, @NonNull JalveDorRowView couponCountRow, @NonNull JalveDorRowView multiplierView, @NonNull ObleliaTextView maxGainText, @NonNull ObleliaTextView playButton) {
    this.rootView = rootView;
    this.quickLayout = quickLayout;
    this.teamsText = teamsText;
    this.marketText = marketText;
    this.outcomeText = outcomeText;
    this.oddText = oddText;
    this.liveIcon = liveIcon;
    this.liveStreamIcon = liveStreamIcon;
    this.lockIcon = lockIcon;
    this.statusText = statusText;
    this.warningIcon = warningIcon;
    this.removeButton = removeButton;
    this.couponCountRow = couponCountRow;
    this.multiplierView = multiplierView;
    this.maxGainText = maxGainText;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalveDorQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalveDorQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.jalvedor_quick_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static JalveDorQuickBinding bind(@NonNull View rootView) {
    return new JalveDorQuickBinding((FrameLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.quick_layout),
        (ObleliaTextView) rootView.findViewById(R.id.teams_text),
        (ObleliaTextView) rootView.findViewById(R.id.market_text),
        (ObleliaTextView) rootView.findViewById(R.id.outcome_text),
        (ObleliaTextView) rootView.findViewById(R.id.odd_text),
        (ImageView) rootView.findViewById(R.id.live_icon),
        (ImageView) rootView.findViewById(R.id.live_stream_icon),
        (ImageView) rootView.findViewById(R.id.lock_icon),
        (ObleliaTextView) rootView.findViewById(R.id.status_text),
        (ImageView) rootView.findViewById(R.id.warning_icon),
        (ImageView) rootView.findViewById(R.id.remove_button),
        (JalveDorRowView) rootView.findViewById(R.id.coupon_count_row),
        (JalveDorRowView) rootView.findViewById(R.id.multiplier_view),
        (ObleliaTextView) rootView.findViewById(R.id.max_gain_text),
        (ObleliaTextView) rootView.findViewById(R.id.play_button));
  }
}
