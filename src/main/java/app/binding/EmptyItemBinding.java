/*
 * Wraps the item_empty layout's root FrameLayout as a ViewBinding. inflate builds it, and bind
 * only casts the root without looking up any children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/**
 * An empty row, the placeholder for items that show nothing.
 */
public final class EmptyItemBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  private EmptyItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by addView only when asked. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyItemBinding bind(@NonNull View rootView) {
    // No ids are looked up, so the only failure is ClassCastException when the root is not a
    // FrameLayout.
    return new EmptyItemBinding((FrameLayout) rootView);
  }
}
