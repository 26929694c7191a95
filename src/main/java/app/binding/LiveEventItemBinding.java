/*
 * Fills a LiveEventItemComponent with its item layout and binds the icon, info layout and two
 * texts found in it. The component itself becomes the root: the layout is inflated straight into
 * it, and all lookups run against it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.holder2.ViewFinder;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent;

public final class LiveEventItemBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ObleliaTextView titleText;

  @NonNull
  public final ObleliaTextView subtitleText;

  public LiveEventItemBinding(@NonNull ViewGroup rootView, @NonNull ImageView icon,
      @NonNull LinearLayout infoLayout, @NonNull ObleliaTextView titleText,
      @NonNull ObleliaTextView subtitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static LiveEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull LiveEventItemComponent parent) {
    // With a non-null root and no attach flag, inflate adds the inflated views to parent, so the
    // lookups below search the component.
    inflater.inflate(2131558766, parent);
    int id;
    // Each id assignment comes before its lookup, so when a view is absent the break leaves id on
    // that view and the code below names it in the exception.
    missingId: {
      id = 2131363237;
      ImageView icon = (ImageView) ViewFinder.find(2131363237, parent);
      if (icon == null) {
        break missingId;
      }

      id = 2131363677;
      LinearLayout infoLayout = (LinearLayout) ViewFinder.find(2131363677, parent);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131364489;
      ObleliaTextView titleText = (ObleliaTextView) ViewFinder.find(2131364489, parent);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364492;
      ObleliaTextView subtitleText = (ObleliaTextView) ViewFinder.find(2131364492, parent);
      if (subtitleText == null) {
        break missingId;
      }

      // parent is stored as rootView, so getRoot returns the component rather than an inflated
      // child.
      return new LiveEventItemBinding(parent, icon, infoLayout, titleText, subtitleText);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
