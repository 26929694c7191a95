/*
 * Wraps the event_social_list layout: a FrameLayout root holding two RecyclerViews, looked up once
 * by bind and kept as fields. The inflate overloads create the tree and delegate to bind; the
 * one-argument form inflates with no parent and no attachment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout event_social_list. */
public final class SocialFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView feedList;

  /**
   * Looked up under the id setup_event_list; the field name and the id differ, so a layout change
   * must keep that id.
   */
  @NonNull
  public final RecyclerView setupEventList3;

  public SocialFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView feedList, @NonNull RecyclerView setupEventList3) {
    this.rootView = rootView;
    this.feedList = feedList;
    this.setupEventList3 = setupEventList3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.event_social_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static SocialFragmentBinding bind(@NonNull View rootView) {
    return new SocialFragmentBinding((FrameLayout) rootView,
        (RecyclerView) rootView.findViewById(R.id.feed_list),
        (RecyclerView) rootView.findViewById(R.id.setup_event_list));
  }
}
