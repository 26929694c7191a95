/*
 * Inflates a toolbar's centered icon-and-title content straight into a FragmentToolbarCenterText.
 * It then wraps the parent, the icon and the title in a view binding. The lookup stops at the
 * first required view that is missing and reports it by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText;

import app.holder2.ViewFinder;

public final class ToolbarCenterTextBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ObleliaTextView title;

  public ToolbarCenterTextBinding(@NonNull ViewGroup rootView, @NonNull ImageView icon,
      @NonNull ObleliaTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull FragmentToolbarCenterText parent) {
    // With a non-null parent and no attach flag, LayoutInflater adds the inflated views to parent,
    // which is why parent becomes the binding's root.
    inflater.inflate(2131558752, parent);
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewFinder.findChildViewById(R.id.icon, parent);
      if (icon == null) {
        // id still holds R.id.icon at this point, so the message below names the icon. If the icon
        // is found but the title is not, id holds R.id.title and the title is named instead.
        break missingId;
      }

      id = R.id.title;
      ObleliaTextView title = (ObleliaTextView) ViewFinder.findChildViewById(R.id.title, parent);
      if (title == null) {
        break missingId;
      }

      return new ToolbarCenterTextBinding(parent, icon, title);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
