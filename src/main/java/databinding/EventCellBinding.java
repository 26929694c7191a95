package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent;

/**
 * View binding of one odd cell (layout event_item), inflated into its EventItemComponent, which is
 * the root. The component looks the views up itself and hands them in.
 */
public final class EventCellBinding implements ViewBinding {
  @NonNull
  public final EventItemComponent rootView;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ObleliaTextView titleText;

  @NonNull
  public final ObleliaTextView outcomeText;

  public EventCellBinding(@NonNull EventItemComponent rootView, @NonNull ImageView lockIcon,
      @NonNull ConstraintLayout container, @NonNull ProgressBar progressBar,
      @NonNull ImageView statusIcon, @NonNull ObleliaTextView titleText,
      @NonNull ObleliaTextView outcomeText) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
    this.container = container;
    this.progressBar = progressBar;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.outcomeText = outcomeText;
  }

  /** The odd's market name text. */
  @NonNull
  public ObleliaTextView getMarketText() {
    return titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
