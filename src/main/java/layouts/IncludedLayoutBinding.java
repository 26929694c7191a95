package layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of a layout included in a screen (ScreenBinding's error, loading, progress and toolbar views). */
public final class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public IncludedLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
