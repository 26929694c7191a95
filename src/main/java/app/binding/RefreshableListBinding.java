/*
 * Binds the campaigns list layout: a FrameLayout root with a RecyclerView, a SwipeRefreshLayout
 * and an EmptyState found under it. inflate creates the views and looks them up; the constructor
 * only stores them, with Campaigns as a second name for the same list.
 */
package app.binding;

import com.oblelia.oblelia_mobile_android.R;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

public final class RefreshableListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull public final RecyclerView list;
  /** The list under the name the campaigns screen uses. */
  @NonNull public final RecyclerView Campaigns;

  @NonNull public final EmptyState emptyState;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  /**
   * The argument order is list, then refreshLayout, then emptyState, which differs from the field
   * order.
   */
  public RefreshableListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull EmptyState emptyState) {
    this.rootView = rootView;
    this.list = list;
    // Same object as list, not a copy.
    this.Campaigns = list;
    this.emptyState = emptyState;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  /** Inflates layout fragment_campaigns and finds its views. */
  @NonNull
  public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only when asked, so parent must be non-null whenever
    // attachToParent is true. A parent given with false still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RefreshableListBinding((FrameLayout) root, (RecyclerView) root.findViewById(R.id.campaigns_list), (SwipeRefreshLayout) root.findViewById(R.id.campaigns_refresh), (EmptyState) root.findViewById(R.id.campaigns_empty_state));
  }

}
