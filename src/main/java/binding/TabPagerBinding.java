/*
 * Holds a tab bar and a pager; with no inflate or bind here, the caller finds both views and
 * passes them to the constructor.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.NoSwipePager;

/** Views of layout num_layout_00c5. */
public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NoSwipePager pager;

  /** The tabs under the name the account menu's my-bets link reads. */
  @NonNull
  public final TabLayout tabLayout;

  public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs, @NonNull NoSwipePager pager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.pager = pager;
    // tabLayout is the same TabLayout object as tabs, so tabs added through either name show
    // through the other.
    this.tabLayout = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
