package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Holds a LinearLayout row and its three ObleliaTextViews. The constructor stores each view as
 * given, and getRoot returns the LinearLayout.
 */
public final class EventRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView titleText;

  @NonNull
  public final ObleliaTextView subtitleText;

  @NonNull
  public final ObleliaTextView valueText;

  public EventRowBinding(@NonNull LinearLayout rootView,
      @NonNull ObleliaTextView titleText, @NonNull ObleliaTextView subtitleText,
      @NonNull ObleliaTextView valueText) {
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
