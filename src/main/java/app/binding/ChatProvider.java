/*
 * Binds the bulletin_event_tabs_header layout. The inflate overloads build it and pass the root to
 * bind, which checks each of the four child views for null before the private constructor stores
 * them. If a view is absent, bind fails with an exception naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * The pre-match bulletin's header (BulletinEventTabsView): the live bulletin card with its live-event count, and the event-type tabs.
 */
public final class ChatProvider implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LinearLayout liveBulletinCard;
  @NonNull public final FrameLayout EventCountContainer;
  @NonNull public final ObleliaTextView liveCountText;
  @NonNull public final TabLayout tabLayout;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private ChatProvider(@NonNull LinearLayout rootView, @NonNull LinearLayout liveBulletinCard, @NonNull FrameLayout EventCountContainer, @NonNull ObleliaTextView liveCountText, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.liveBulletinCard = liveBulletinCard;
    this.EventCountContainer = EventCountContainer;
    this.liveCountText = liveCountText;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatProvider inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatProvider inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bulletin_event_tabs_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatProvider bind(@NonNull View rootView) {
    int id = 0;
    // Each failed lookup breaks out with id still set to that view's id. The block returns only
    // when all four views are found.
    missingId: {
      id = R.id.liveBulletinCard;
      LinearLayout liveBulletinCard = rootView.findViewById(id);
      if (liveBulletinCard == null) break missingId;
      id = R.id.EventCountContainer;
      FrameLayout EventCountContainer = rootView.findViewById(id);
      if (EventCountContainer == null) break missingId;
      id = R.id.liveCountText;
      ObleliaTextView liveCountText = rootView.findViewById(id);
      if (liveCountText == null) break missingId;
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) break missingId;
      return new ChatProvider((LinearLayout) rootView, liveBulletinCard, EventCountContainer, liveCountText, tabLayout);
    }
    // For example, if liveCountText is absent from the layout, the message ends in
    // id/liveCountText, and the two lookups before it have already succeeded.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
