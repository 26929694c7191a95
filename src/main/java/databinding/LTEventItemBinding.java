/*
 * Holds the views of one cell from views the caller has already found, and in the constructor also
 * finds the dash view itself under the container. The value view is not looked up: it is the
 * subtitle text under a second name.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * View binding of a long-term odd cell (layout lt_event_item). For an odd named "-" the cell shows
 * its dash view in place of the value (the outcome text).
 */
public final class LTEventItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ObleliaTextView titleText;

  @NonNull
  public final ObleliaTextView subtitleText;

  @NonNull
  public final TextView dashView;

  @NonNull
  public final ObleliaTextView valueView;

  public LTEventItemBinding(@NonNull ConstraintLayout container, @NonNull ImageView lockIcon,
      @NonNull ProgressBar progressBar, @NonNull ObleliaTextView titleText,
      @NonNull ObleliaTextView subtitleText) {
    this.container = container;
    this.lockIcon = lockIcon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // Looked up at construction, so the container must already hold its children when the binding
    // is made.
    this.dashView = container.findViewById(R.id.dashView);
    // Setting text through valueView or through subtitleText changes the same view.
    this.valueView = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return container;
  }
}
