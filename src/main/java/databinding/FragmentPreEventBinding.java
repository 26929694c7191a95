/*
 * Inflates the pre-match bulletin layout and finds its children by id in the constructor, so a
 * binding can only be obtained through inflate. Three of the views are stored twice, under two
 * field names that point at the same object. A listener or state set through either name therefore
 * acts on the same widget.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.oblelia.oblelia_mobile_android.R;

/**
 * Binding of layout fragment_pre_event (the pre-match bulletin): the bulletin/list toggles, the
 * page of event types, the league child's container and title. The toggles and the pager are also
 * bound under the names the screen's helpers use (bulletinViewButton, listViewButton, viewPager).
 */
public final class FragmentPreEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull public final ToggleButton bulletinToggle;
  @NonNull public final ToggleButton listToggle;
  @NonNull public final ToggleButton bulletinViewButton;
  @NonNull public final ToggleButton listViewButton;
  @NonNull public final View marketSpinnerLayout;
  @NonNull public final TextView leagueTitle;
  @NonNull public final ViewPager2 eventPager;
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final FrameLayout contentLayout;
  @NonNull public final FrameLayout fragmentContainer;

  /**
   * Private, so inflate is the only way in. Each lookup's type is inferred from the field it is
   * assigned to, and a view of another type throws ClassCastException on assignment.
   */
  private FragmentPreEventBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    bulletinToggle = rootView.findViewById(R.id.bulletinToggle);
    listToggle = rootView.findViewById(R.id.listToggle);
    // Aliases, not new lookups: bulletinViewButton and bulletinToggle are one ToggleButton, and
    // the list pair is likewise one ToggleButton.
    bulletinViewButton = bulletinToggle;
    listViewButton = listToggle;
    marketSpinnerLayout = rootView.findViewById(R.id.marketSpinnerLayout);
    leagueTitle = rootView.findViewById(R.id.leagueTitle);
    eventPager = rootView.findViewById(R.id.eventPager);
    // viewPager and eventPager are the same ViewPager2, so an adapter or page set through one is
    // seen through the other.
    viewPager = eventPager;
    contentLayout = rootView.findViewById(R.id.contentLayout);
    fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
  }

  @NonNull
  public static FragmentPreEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached by hand below. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pre_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentPreEventBinding((LinearLayout) root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
