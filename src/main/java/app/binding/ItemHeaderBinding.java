package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

import app.bets.ui.TitledFrameLayout;

/**
 * Pairs a TitledFrameLayout root with its ObleliaTextView label. It stores both as given, and
 * getRoot returns the frame layout.
 */
public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  public final TitledFrameLayout rootView;

  @NonNull
  public final ObleliaTextView label;

  public ItemHeaderBinding(@NonNull TitledFrameLayout rootView,
      @NonNull ObleliaTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
