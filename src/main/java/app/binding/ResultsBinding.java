/*
 * Inflates num_layout_00ed and holds its RelativeLayout root with a nested scroll view, a card,
 * two recycler views, two dividers and a spinner. bind finds the seven children by id, and the
 * constructor also stores two of them a second time, under scrollView and dateSpinner.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout num_layout_00ed. */
public final class ResultsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CardView prizesLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatSpinner systemChoiceSpinner;

  /** The results page's older names of the scroll view and the date spinner. */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatSpinner dateSpinner;

  /**
   * The constructor takes eight views. scrollView and dateSpinner get no arguments and copy two of
   * them.
   */
  public ResultsBinding(@NonNull RelativeLayout rootView, @NonNull NestedScrollView nestedScrollView, @NonNull CardView prizesLayout, @NonNull RecyclerView resultList, @NonNull RecyclerView summaryList, @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull AppCompatSpinner systemChoiceSpinner) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.prizesLayout = prizesLayout;
    this.resultList = resultList;
    this.summaryList = summaryList;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.systemChoiceSpinner = systemChoiceSpinner;
    // Each alias holds the very object of its source field, so listeners or adapters set through
    // scrollView or dateSpinner act on nested_scroll_view and system_choice_spinner.
    this.scrollView = nestedScrollView;
    this.dateSpinner = systemChoiceSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the RelativeLayout root, not parent, comes back for bind. Attaching by
    // hand needs a non-null parent.
    View root = inflater.inflate(R.layout.num_layout_00ed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static ResultsBinding bind(@NonNull View rootView) {
    // Each cast checks the found view's class here, so a view of another class under an id throws
    // ClassCastException at bind. A missing id yields null.
    return new ResultsBinding(
        (RelativeLayout) rootView,
        (NestedScrollView) rootView.findViewById(R.id.nested_scroll_view),
        (CardView) rootView.findViewById(R.id.prizes_layout),
        (RecyclerView) rootView.findViewById(R.id.result_list),
        (RecyclerView) rootView.findViewById(R.id.summary_list),
        (View) rootView.findViewById(R.id.divider_top),
        (View) rootView.findViewById(R.id.divider_bottom),
        (AppCompatSpinner) rootView.findViewById(R.id.system_choice_spinner));
  }
}
