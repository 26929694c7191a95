package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

/**
 * The root is the EmptyState view itself, and getRoot returns it. The description and title text
 * views are exposed as fields.
 */
public final class EmptyStateTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final EmptyState rootView;

  @NonNull
  public final ObleliaTextView descriptionText;

  @NonNull
  public final ObleliaTextView titleText;

  public EmptyStateTextBinding(@NonNull EmptyState rootView,
      @NonNull ObleliaTextView descriptionText, @NonNull ObleliaTextView actionText,
      @NonNull ObleliaTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
