/*
 * View binding for the bet_slip_header layout. inflate builds the layout, and bind looks up each
 * view by id and passes them to the constructor. The constructor itself finds the total and
 * fast-coupon labels under the root. Callers read the views as public final fields, and getRoot
 * gives the root ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout bet_slip_header. */
public final class BetSlipHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final Group summaryGroup;

  @NonNull
  public final Group selectionsGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final ObleliaTextView eventCountLabel;

  @NonNull
  public final ObleliaTextView eventCountText;

  @NonNull
  public final ObleliaTextView placeholderText;

  @NonNull
  public final ObleliaTextView systemLabel;

  @NonNull
  public final ObleliaTextView totalLabel;

  @NonNull
  public final ObleliaTextView fastCouponLabel;

  @NonNull
  public final ObleliaTextView balanceLabel;

  @NonNull
  public final ObleliaTextView balanceText;

  @NonNull
  public final ObleliaTextView loadBalanceText;

  @NonNull
  public final ObleliaTextView infoText;

  /**
   * Takes fourteen views in a fixed order that bind must match. A swap between two views of the
   * same type would compile without error.
   */
  public BetSlipHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull View tabDivider, @NonNull Group summaryGroup, @NonNull Group selectionsGroup, @NonNull View divider, @NonNull ObleliaTextView eventCountLabel, @NonNull ObleliaTextView eventCountText, @NonNull ObleliaTextView placeholderText, @NonNull ObleliaTextView systemLabel, @NonNull ObleliaTextView balanceLabel, @NonNull ObleliaTextView balanceText, @NonNull ObleliaTextView loadBalanceText, @NonNull ObleliaTextView infoText) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabDivider = tabDivider;
    this.summaryGroup = summaryGroup;
    this.selectionsGroup = selectionsGroup;
    this.divider = divider;
    this.eventCountLabel = eventCountLabel;
    this.eventCountText = eventCountText;
    this.placeholderText = placeholderText;
    this.systemLabel = systemLabel;
    // These two labels are looked up here rather than passed in, so they are null whenever the
    // root holds no view with their id.
    this.totalLabel = rootView.findViewById(R.id.total_label);
    this.fastCouponLabel = rootView.findViewById(R.id.fast_coupon_label);
    this.balanceLabel = balanceLabel;
    this.balanceText = balanceText;
    this.loadBalanceText = loadBalanceText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetSlipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetSlipHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bet_slip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static BetSlipHeaderBinding bind(@NonNull View rootView) {
    // The casts assume each id names a view of the stated type, and a mismatch throws
    // ClassCastException. The argument order must follow the constructor, from tab_layout through
    // info_text.
    return new BetSlipHeaderBinding((ConstraintLayout) rootView,
        (TabLayout) rootView.findViewById(R.id.tab_layout),
        (View) rootView.findViewById(R.id.tab_divider),
        (Group) rootView.findViewById(R.id.summary_group),
        (Group) rootView.findViewById(R.id.selections_group),
        (View) rootView.findViewById(R.id.divider),
        (ObleliaTextView) rootView.findViewById(R.id.event_count_label),
        (ObleliaTextView) rootView.findViewById(R.id.event_count_text),
        (ObleliaTextView) rootView.findViewById(R.id.placeholder_text),
        (ObleliaTextView) rootView.findViewById(R.id.system_label),
        (ObleliaTextView) rootView.findViewById(R.id.balance_label),
        (ObleliaTextView) rootView.findViewById(R.id.balance_text),
        (ObleliaTextView) rootView.findViewById(R.id.load_balance_text),
        (ObleliaTextView) rootView.findViewById(R.id.info_text));
  }
}
