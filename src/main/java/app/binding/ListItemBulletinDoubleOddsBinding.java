/*
 * Inflates a list-item layout into a detached LinearLayout and binds its header, title and two
 * event item components. inflate looks up the four children by id in order and throws on the first
 * missing one, naming it in the message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.holder2.ViewFinder;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent;

public final class ListItemBulletinDoubleOddsBinding implements ViewBinding {
  /**
   * inflate always passes 1; getRoot returns rootLayout whatever the value.
   */
  public final int variant;
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View headerView;

  @NonNull
  public final ObleliaTextView titleText;

  @NonNull
  public final EventItemComponent firstItem;

  @NonNull
  public final EventItemComponent secondItem;

  public ListItemBulletinDoubleOddsBinding(@NonNull LinearLayout rootLayout, @NonNull View headerView,
      @NonNull ObleliaTextView titleText, @NonNull EventItemComponent firstItem,
      @NonNull EventItemComponent secondItem, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.headerView = headerView;
    this.titleText = titleText;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }

  @NonNull
  public static ListItemBulletinDoubleOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated against parent but not attached, so the caller must add the returned root itself.
    View root = inflater.inflate(2131558857, parent, false);
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view: if
    // firstItem is missing, headerView and titleText were found and the message names firstItem's
    // resource.
    missingId: {
      id = 2131361981;
      View headerView = ViewFinder.find(2131361981, root);
      if (headerView == null) {
        break missingId;
      }

      id = 2131362908;
      ObleliaTextView titleText = (ObleliaTextView) ViewFinder.find(2131362908, root);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363617;
      EventItemComponent firstItem = (EventItemComponent) ViewFinder.find(2131363617, root);
      if (firstItem == null) {
        break missingId;
      }

      id = 2131363624;
      EventItemComponent secondItem = (EventItemComponent) ViewFinder.find(2131363624, root);
      if (secondItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws if the layout's root is of another type.
      return new ListItemBulletinDoubleOddsBinding((LinearLayout) root, headerView, titleText, firstItem, secondItem, 1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0: return rootLayout;
      default: return rootLayout;
    }
  }
}
