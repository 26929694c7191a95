/*
 * Inflates view_event_spundegen and holds its ConstraintLayout root with thirteen children: a
 * container, image views and ObleliaTextView text views for the event, its market and its odd.
 * Callers either inflate, which builds the views and then calls bind, or call bind on a view they
 * already have. Every field is public and final, so the views are fixed once the binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout view_event_spundegen. */
public final class ProviderS implements ViewBinding {
  /**
   * Unlike the private roots of the other bindings here, the root is a public field as well as
   * getRoot's result, so callers may read either.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponContainer;

  @NonNull
  public final ImageView ivEventType;

  @NonNull
  public final ImageView ivEventLive;

  @NonNull
  public final ImageView ivEventLiveStream;

  @NonNull
  public final ObleliaTextView tvEventTeams;

  @NonNull
  public final ObleliaTextView tvEventDesc;

  @NonNull
  public final ObleliaTextView tvEventInfo;

  @NonNull
  public final ObleliaTextView tvEventMbc;

  @NonNull
  public final ImageView ivBankerEvent;

  @NonNull
  public final ObleliaTextView tvMarketName;

  @NonNull
  public final ObleliaTextView tvOddName;

  @NonNull
  public final ObleliaTextView tvOddValue;

  @NonNull
  public final ImageView ivEventMatchResult;

  /**
   * The constructor only stores its fourteen arguments and looks nothing up, so bind is where ids
   * and view types are settled.
   */
  public ProviderS(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCouponContainer, @NonNull ImageView ivEventType, @NonNull ImageView ivEventLive, @NonNull ImageView ivEventLiveStream, @NonNull ObleliaTextView tvEventTeams, @NonNull ObleliaTextView tvEventDesc, @NonNull ObleliaTextView tvEventInfo, @NonNull ObleliaTextView tvEventMbc, @NonNull ImageView ivBankerEvent, @NonNull ObleliaTextView tvMarketName, @NonNull ObleliaTextView tvOddName, @NonNull ObleliaTextView tvOddValue, @NonNull ImageView ivEventMatchResult) {
    this.rootView = rootView;
    this.clCouponContainer = clCouponContainer;
    this.ivEventType = ivEventType;
    this.ivEventLive = ivEventLive;
    this.ivEventLiveStream = ivEventLiveStream;
    this.tvEventTeams = tvEventTeams;
    this.tvEventDesc = tvEventDesc;
    this.tvEventInfo = tvEventInfo;
    this.tvEventMbc = tvEventMbc;
    this.ivBankerEvent = ivBankerEvent;
    this.tvMarketName = tvMarketName;
    this.tvOddName = tvOddName;
    this.tvOddValue = tvOddValue;
    this.ivEventMatchResult = ivEventMatchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderS inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from its XML attributes until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderS inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's root, which bind casts;
    // attaching here would return parent instead.
    View root = inflater.inflate(R.layout.view_event_spundegen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static ProviderS bind(@NonNull View rootView) {
    // Each explicit cast checks the found view's class, so an id that names a view of another
    // class throws ClassCastException here rather than later. An id missing under the root yields
    // null, which the casts let through.
    return new ProviderS(
        (ConstraintLayout) rootView,
        (ConstraintLayout) rootView.findViewById(R.id.cl_coupon_container),
        (ImageView) rootView.findViewById(R.id.iv_event_type),
        (ImageView) rootView.findViewById(R.id.iv_event_live),
        (ImageView) rootView.findViewById(R.id.iv_event_live_stream),
        (ObleliaTextView) rootView.findViewById(R.id.tv_event_teams),
        (ObleliaTextView) rootView.findViewById(R.id.tv_event_desc),
        (ObleliaTextView) rootView.findViewById(R.id.tv_event_info),
        (ObleliaTextView) rootView.findViewById(R.id.tv_event_mbc),
        (ImageView) rootView.findViewById(R.id.iv_banker_event),
        (ObleliaTextView) rootView.findViewById(R.id.tv_market_name),
        (ObleliaTextView) rootView.findViewById(R.id.tv_odd_name),
        (ObleliaTextView) rootView.findViewById(R.id.tv_odd_value),
        (ImageView) rootView.findViewById(R.id.iv_event_match_result));
  }
}
