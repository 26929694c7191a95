/*
 * Inflates the empty-state layout directly into a given EmptyState and keeps its advice text,
 * reason text and two buttons as fields, with the EmptyState itself as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

/** Views of an {@link EmptyState} (layout empty_state_view, merged into it). */
public final class EmptyStateTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final EmptyState rootView;

  @NonNull
  public final ObleliaTextView descriptionText;

  @NonNull
  public final ObleliaTextView reason;

  @NonNull
  public final ObleliaTextView actionButton;

  @NonNull
  public final ObleliaTextView secondaryButton;

  /**
   * descriptionText receives the view with id advice.
   */
  public EmptyStateTextBinding(@NonNull EmptyState rootView,
      @NonNull ObleliaTextView descriptionText, @NonNull ObleliaTextView actionText,
      @NonNull ObleliaTextView titleText, @NonNull ObleliaTextView secondaryButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.actionButton = actionText;
    this.reason = titleText;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static EmptyStateTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull EmptyState parent) {
    // Attaching during inflate makes the layout's views children of parent, so the lookups search
    // parent; inflating twice into one parent adds a second copy, and findViewById then returns
    // the first match it reaches.
    inflater.inflate(R.layout.empty_state_view, parent, true);
    return new EmptyStateTextBinding(parent, parent.findViewById(R.id.advice), parent.findViewById(R.id.action_button),
        parent.findViewById(R.id.reason), parent.findViewById(R.id.secondary_button));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
