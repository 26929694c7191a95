package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Same three text fields as the event row binding, but the root is a ConstraintLayout, so getRoot
 * does not return a LinearLayout.
 */
public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObleliaTextView titleText;

  @NonNull
  public final ObleliaTextView subtitleText;

  @NonNull
  public final ObleliaTextView valueText;

  public ConstraintTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObleliaTextView titleText,
      @NonNull ObleliaTextView subtitleText, @NonNull ObleliaTextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
