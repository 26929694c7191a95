package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Views of the no-connection screen: the settings button and the RelativeLayout that snackbars
 * are shown on, which is also the root.
 */
public final class ActivityNoInternetConnectionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ObleliaTextView btnSettings;

  @NonNull
  public final RelativeLayout noParent;

  public ActivityNoInternetConnectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ObleliaTextView btnSettings, @NonNull RelativeLayout noParent) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.noParent = noParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
