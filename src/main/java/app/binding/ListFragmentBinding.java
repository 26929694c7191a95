package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

/**
 * Provides typed access to views in the corresponding layout resource.
 */
public abstract class ListFragmentBinding extends ViewDataBinding {
  /**
   * Always 0, set in the static block. Nothing in this class reads it.
   */
  public static final int DEFAULT_FLAG;

  // views
  public final SwipeRefreshLayout swipeRefresh;

  /** The same pull-to-refresh, under the name the feed screen reads. */
  public final SwipeRefreshLayout SwipeToRefresh;

  public final FrameLayout startContainer;

  public final EmptyState emptyState;

  public final FrameLayout endContainer;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_FLAG = 0;
  }

  /**
   * Zero observable local fields, and no model variables are declared here. Views are stored
   * without null checks. startContainer and endContainer are both FrameLayouts, so passing them in
   * the wrong order still compiles.
   */
  public ListFragmentBinding(DataBindingComponent bindingComponent, View root, SwipeRefreshLayout swipeRefresh,
      FrameLayout startContainer, EmptyState emptyState, FrameLayout endContainer, RecyclerView recyclerView) {
      super(bindingComponent, root, 0);
      this.swipeRefresh = swipeRefresh;
      this.SwipeToRefresh = swipeRefresh;
      this.startContainer = startContainer;
      this.emptyState = emptyState;
      this.endContainer = endContainer;
      this.recyclerView = recyclerView;
  }

  /** The feed list screen (layout fragment_social_feeds_list); the mapper builds its SocialFeedFragmentBinding. */
  public static ListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_social_feeds_list, parent, attachToParent);
  }

  // The names the feed screen reads: the pull-to-refresh, the list, the empty state and the frame around it.
  public RecyclerView getSocialFeedsRV() {
    return recyclerView;
  }

  public EmptyState getNoDataView() {
    return emptyState;
  }

  public FrameLayout getNoDataViewContainer() {
    return endContainer;
  }
}
