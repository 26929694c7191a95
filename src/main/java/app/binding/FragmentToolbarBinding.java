/*
 * Builds the toolbar's binding by inflating its layout straight into the FragmentToolbar parent,
 * which then serves as the root. inflate looks up each required child in a fixed order and throws
 * with the resource name of the first one that is absent; the constructor only stores what it
 * receives. listenerImage is not a separate view but a second name for avatar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar;

import app.holder2.ViewFinder;

public final class FragmentToolbarBinding implements ViewBinding {

  @NonNull
  public final ViewGroup rootView;

  @NonNull public final FrameLayout frame;

  @NonNull public final ImageView avatar;

  @NonNull public final ImageView badge;

  @NonNull public final ImageView icon;

  @NonNull public final ObleliaTextView titleText;

  @NonNull public final LinearLayout actions;
  /** The action icon (avatar), under the pool screen's name. */
  @NonNull public final ImageView listenerImage;

  public FragmentToolbarBinding(@NonNull ViewGroup rootView, @NonNull FrameLayout frame,
      @NonNull ImageView avatar, @NonNull ImageView badge, @NonNull ImageView icon,
      @NonNull ObleliaTextView titleText, @NonNull LinearLayout actions) {
    this.rootView = rootView;
    this.frame = frame;
    this.avatar = avatar;
    this.badge = badge;
    this.icon = icon;
    this.titleText = titleText;
    this.actions = actions;
    // Aliases avatar, so both fields point to one ImageView, and a change made through either name
    // shows on the same view.
    this.listenerImage = avatar;
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull FragmentToolbar parent) {
    // The two-argument inflate attaches the inflated children to parent. That is why the lookups
    // below search parent and why the binding's root is parent itself.
    inflater.inflate(R.layout.fragment_toolbar, parent);
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so when a break leaves the block, id still names
      // the view that was missing. For example, if badge is absent, id holds R.id.badge and the
      // exception message names badge.
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewFinder.findChildViewById(id, parent);
      if (frame == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewFinder.findChildViewById(id, parent);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = (ImageView) ViewFinder.findChildViewById(id, parent);
      if (badge == null) {
        break missingId;
      }

      id = R.id.barrier;
      // The barrier is only checked for presence; it is not passed to the constructor.
      Barrier barrier = (Barrier) ViewFinder.findChildViewById(id, parent);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewFinder.findChildViewById(id, parent);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_text;
      ObleliaTextView titleText = (ObleliaTextView) ViewFinder.findChildViewById(id, parent);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actions;
      LinearLayout actions = (LinearLayout) ViewFinder.findChildViewById(id, parent);
      if (actions == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentToolbarBinding(parent, frame, avatar, badge, icon, titleText,
          actions);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
