/*
 * Holds a RelativeLayout root and two ObleliaTextViews, title and subtitle, all passed to the
 * constructor. There is no inflate method, so the caller builds the views and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class TwoTextRelativeBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull public final ObleliaTextView titleText;

  @NonNull public final ObleliaTextView subtitleText;

  public TwoTextRelativeBinding(@NonNull RelativeLayout rootView,
      @NonNull ObleliaTextView titleText, @NonNull ObleliaTextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
