/*
 * Holds the views of the item_odd_group_tabs row: a LinearLayout root with a tab strip, a details
 * text button and an authors icon. The three-argument inflate builds the view tree detached, adds
 * it to the parent on request and hands the root to bind. bind looks up each child by id and calls
 * the four-view constructor. The five-view constructor serves callers that already hold the row's
 * views; it casts the details view and forwards to the four-view one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout item_odd_group_tabs. */
public final class OddGroupTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ObleliaTextView detailsButton;

  @NonNull
  public final ImageView authorsButton;

  /** The market list's tab row (item_bulletin_slip): authors icon, details button, second icon, tabs. */
  public OddGroupTabsBinding(@NonNull LinearLayout rootView, @NonNull ImageView authorsButton, @NonNull View detailsButton,
      @NonNull ImageView secondIcon, @NonNull TabLayout tabLayout) {
    // Reorders the arguments into the four-view constructor's order. detailsButton must be an
    // ObleliaTextView at run time, or the cast throws ClassCastException.
    this(rootView, tabLayout, (ObleliaTextView) detailsButton, authorsButton);
  }

  public OddGroupTabsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ObleliaTextView detailsButton, @NonNull ImageView authorsButton) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.detailsButton = detailsButton;
    this.authorsButton = authorsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OddGroupTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OddGroupTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters while the inflater
    // still returns the inflated LinearLayout, which bind casts; adding to the parent is done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_odd_group_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static OddGroupTabsBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants and returns null when no view carries the
    // id; each cast requires the found view to have the declared type.
    return new OddGroupTabsBinding(
        (LinearLayout) rootView,
        (TabLayout) rootView.findViewById(R.id.tab_layout),
        (ObleliaTextView) rootView.findViewById(R.id.details_button),
        (ImageView) rootView.findViewById(R.id.authors_button));
  }
}
