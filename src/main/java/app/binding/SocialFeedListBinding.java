/*
 * Binds the social feed list layout, built by inflate around a FrameLayout root. Each child view
 * is looked up once by id and kept. The list and the refresh layout are each stored in two fields
 * and returned by getters, and every one of these names points at the same view object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

public final class SocialFeedListBinding implements ViewBinding {
  public final EmptyState emptyState;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /** The kings screen's names of the list and its refresh layout. */
  public final RecyclerView socialListsRV;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final FrameLayout rootView;

  public SocialFeedListBinding(FrameLayout rootView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, EmptyState emptyState) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    // These are aliases of recyclerView and refreshLayout, not separate views.
    this.socialListsRV = recyclerView;
    this.swipeRefreshLayout = refreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** The list under the name the kings tab reads. */
  public RecyclerView getSocialListsRV() {
    return recyclerView;
  }

  /** The pull-to-refresh under the name the kings tab reads. */
  public SwipeRefreshLayout getSwipeRefreshLayout() {
    return refreshLayout;
  }

  public static SocialFeedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the returned root is always the
    // layout's own FrameLayout; passing true requires a non-null parent. A missing id leaves that
    // field null.
    View root = inflater.inflate(R.layout.social_feed_list, parent, false);
    if (attachToParent) parent.addView(root);
    return new SocialFeedListBinding((FrameLayout) root, root.findViewById(R.id.socialListsRV),
        root.findViewById(R.id.swipeRefreshLayout), root.findViewById(R.id.emptyState));
  }
}
