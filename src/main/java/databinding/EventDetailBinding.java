/*
 * Holds the three views of the event_detail_sheet_list layout under its LinearLayout root: a title
 * text, a scrollable tab bar and a RecyclerView of tab content. Either inflate overload inflates
 * the layout and hands the root to bind, which finds the children by id and builds the binding.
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
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailScrollableTabBarLayout;

/** Views of layout event_detail_sheet_list. */
public final class EventDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView titleText;

  @NonNull
  public final EventDetailScrollableTabBarLayout tabBar;

  @NonNull
  public final RecyclerView tabList;

  public EventDetailBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView titleText, @NonNull EventDetailScrollableTabBarLayout tabBar, @NonNull RecyclerView tabList) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tabBar = tabBar;
    this.tabList = tabList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the root out of the parent here; the parent only lends layout params.
    // attachToParent decides below whether the root is added, and adding it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.event_detail_sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static EventDetailBinding bind(@NonNull View rootView) {
    // The root cast and each child cast throw ClassCastException if the view has another type. An
    // id not found under the root yields null.
    return new EventDetailBinding((LinearLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.title_text),
        (EventDetailScrollableTabBarLayout) rootView.findViewById(R.id.tab_bar),
        (RecyclerView) rootView.findViewById(R.id.tab_list));
  }
}
