package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Holds a LinearLayout and one ObleliaTextView, plus a variant number that is stored but does not
 * change which view is the root.
 */
public final class LinearTextBinding implements ViewBinding {
  // which of the layouts sharing this binding was inflated
  public final int variant;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ObleliaTextView textView;

  public LinearTextBinding(@NonNull LinearLayout layout,
      @NonNull ObleliaTextView textView, int variant) {
    this.variant = variant;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variant 0 and every other value return the same layout, so getRoot gives the LinearLayout
    // whatever variant was passed.
    switch (variant) {
      case 0:
        return layout;
      default:
        return layout;
    }
  }
}
