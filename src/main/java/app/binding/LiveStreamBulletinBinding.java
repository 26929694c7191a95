/*
 * Gives the live stream list page typed access to its sport tabs, pull-to-refresh container,
 * content area, list and empty state. inflate builds fragment_live_stream_bulletin and passes its
 * root to bind, which finds the six children and hands them to the private constructor. The
 * constructor also copies the list and refresh views into two more fields, so each of those two
 * views can be reached under two names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.LiveStreamTab;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

/**
 * The live stream list (LiveStreamBulletinFragment): the football and basketball tabs, the pull-to-refresh list and its empty state.
 */
public final class LiveStreamBulletinBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LiveStreamTab liveStreamFootball;
  @NonNull public final LiveStreamTab liveStreamBasketball;
  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final RecyclerView liveStreamDisplay;
  @NonNull public final EmptyState emptyState;
  /** The list and its pull-to-refresh under the names the page's lambdas read (BulletinFragmentBinding). */
  @NonNull public final RecyclerView bulletinList;
  @NonNull public final SwipeRefreshLayout swipeRefresh;

  /**
   * Takes seven views but fills nine fields; the two extra fields are set from liveStreamDisplay
   * and swipeRefreshLayout rather than looked up.
   */
  private LiveStreamBulletinBinding(@NonNull LinearLayout rootView, @NonNull LiveStreamTab liveStreamFootball, @NonNull LiveStreamTab liveStreamBasketball, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout contentLayout, @NonNull RecyclerView liveStreamDisplay, @NonNull EmptyState emptyState) {
    this.rootView = rootView;
    this.liveStreamFootball = liveStreamFootball;
    this.liveStreamBasketball = liveStreamBasketball;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.contentLayout = contentLayout;
    this.liveStreamDisplay = liveStreamDisplay;
    this.emptyState = emptyState;
    // Same object as liveStreamDisplay, so setting the adapter or visibility through either field
    // changes the one list; swipeRefresh and swipeRefreshLayout are likewise one view.
    this.bulletinList = liveStreamDisplay;
    this.swipeRefresh = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamBulletinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the page root, not the parent, because attaching is left to the addView below; that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_stream_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamBulletinBinding bind(@NonNull View rootView) {
    // No lookup here is null-checked, so the layout must keep each of these ids, and the root must
    // be a LinearLayout for the cast in the return.
    LiveStreamTab liveStreamFootball = rootView.findViewById(R.id.liveStreamFootball);
    LiveStreamTab liveStreamBasketball = rootView.findViewById(R.id.liveStreamBasketball);
    SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
    LinearLayout contentLayout = rootView.findViewById(R.id.contentLayout);
    RecyclerView liveStreamDisplay = rootView.findViewById(R.id.liveStreamDisplay);
    EmptyState emptyState = rootView.findViewById(R.id.emptyState);
    return new LiveStreamBulletinBinding((LinearLayout) rootView, liveStreamFootball, liveStreamBasketball, swipeRefreshLayout, contentLayout, liveStreamDisplay, emptyState);
  }
}
