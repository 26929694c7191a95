/*
 * Holds the views of the event social screen and builds them in one of two ways: inflate creates
 * the view tree from the layout resource and hands its root to bind, while bind alone wraps a tree
 * that already exists. bind looks each child up by id under the root and casts it to its field's
 * type. So the root must be a LinearLayout, and each id must resolve to the expected widget, or
 * the cast throws ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout fragment_event_social. */
public final class FragmentEventSocialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ObleliaTextView matchAnalysesText;

  @NonNull
  public final ObleliaTextView forecastInfoText;

  @NonNull
  public final RecyclerView socialRecyclerView;

  public FragmentEventSocialBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ObleliaTextView matchAnalysesText, @NonNull ObleliaTextView forecastInfoText, @NonNull RecyclerView socialRecyclerView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.matchAnalysesText = matchAnalysesText;
    this.forecastInfoText = forecastInfoText;
    this.socialRecyclerView = socialRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's kind of
    // layout params without adding it. Attaching is done by hand just below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static FragmentEventSocialBinding bind(@NonNull View rootView) {
    return new FragmentEventSocialBinding((LinearLayout) rootView,
        (TabLayout) rootView.findViewById(R.id.tab_layout),
        (ObleliaTextView) rootView.findViewById(R.id.match_analyses_text),
        (ObleliaTextView) rootView.findViewById(R.id.forecast_info_text),
        (RecyclerView) rootView.findViewById(R.id.social_recycler_view));
  }
}
