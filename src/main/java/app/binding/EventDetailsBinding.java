/*
 * Keeps the five views of one inflated event_details_content layout: a tab bar, a ViewPager and
 * two image buttons. inflate builds the tree and passes its root to bind, which finds each child
 * once by id and hands them to the constructor, so later code uses the fields instead of searching
 * the tree.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout event_details_content. */
public final class EventDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final ViewPager pager;

  public EventDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull ImageView leftButton, @NonNull ImageView rightButton, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root's layout attributes have no container to
    // resolve against until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's ConstraintLayout root, which
    // bind casts; attaching is done by hand below.
    View root = inflater.inflate(R.layout.event_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static EventDetailsBinding bind(@NonNull View rootView) {
    // Argument order must match the constructor's parameters; swapping the two ImageView lookups
    // would silently swap leftButton and rightButton.
    return new EventDetailsBinding((ConstraintLayout) rootView,
        (TabLayout) rootView.findViewById(R.id.tab_layout),
        (ImageView) rootView.findViewById(R.id.left_button),
        (ImageView) rootView.findViewById(R.id.right_button),
        (ViewPager) rootView.findViewById(R.id.pager));
  }
}
