/*
 * Bundles the views of the events pop-up's two sub-tabs, each a LinearLayout with its label, plus
 * a count text for the live tab. There is no inflate or bind, so the caller finds each view and
 * passes it to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of the navigation bar's events pop-up (layout events_tab): the live and prematch sub-tabs. */
public final class EventsTabBinding implements ViewBinding {
  /**
   * Private; outside code reaches it only through getRoot, typed as plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LiveEventTab;

  @NonNull
  public final ObleliaTextView LiveEventTabCountText;

  @NonNull
  public final ObleliaTextView LiveEventTabText;

  @NonNull
  public final LinearLayout PrematchEventTab;

  @NonNull
  public final ObleliaTextView PrematchEventTabText;

  /**
   * Stores references only; each argument should already belong to the root's tree, which nothing
   * here checks.
   */
  public EventsTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LiveEventTab,
      @NonNull ObleliaTextView LiveEventTabCountText, @NonNull ObleliaTextView LiveEventTabText,
      @NonNull LinearLayout PrematchEventTab, @NonNull ObleliaTextView PrematchEventTabText) {
    this.rootView = rootView;
    this.LiveEventTab = LiveEventTab;
    this.LiveEventTabCountText = LiveEventTabCountText;
    this.LiveEventTabText = LiveEventTabText;
    this.PrematchEventTab = PrematchEventTab;
    this.PrematchEventTabText = PrematchEventTabText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
