/*
 * Holds the views of one odd row. bind finds eight views by id under the root and passes them in
 * order to the constructor, which looks up the progress bar itself under the same root; inflate
 * creates the layout and goes through bind. oddProgress and getOddLayout give second names to
 * percentageProgress and oddContainer.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout event_detail_odd_row. */
public final class EventDetailOddRowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout oddContainer;

  @NonNull
  public final ObleliaTextView oddName;

  @NonNull
  public final ObleliaTextView outcome;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView suspendedIcon;

  @NonNull
  public final View ratioBlink;

  @NonNull
  public final View blinkView;

  @NonNull
  public final ProgressBar percentageProgress;

  @NonNull
  public final ProgressBar oddProgress;

  public EventDetailOddRowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout oddContainer, @NonNull ObleliaTextView oddName, @NonNull ObleliaTextView outcome, @NonNull ImageView lockIcon, @NonNull ImageView suspendedIcon, @NonNull View ratioBlink, @NonNull View blinkView) {
    this.rootView = rootView;
    this.oddContainer = oddContainer;
    this.oddName = oddName;
    this.outcome = outcome;
    this.lockIcon = lockIcon;
    this.suspendedIcon = suspendedIcon;
    this.ratioBlink = ratioBlink;
    this.blinkView = blinkView;
    // The progress bar is looked up here rather than passed in, so any root given straight to the
    // constructor must hold percentage_progress, or findViewById leaves this field null.
    this.percentageProgress = rootView.findViewById(R.id.percentage_progress);
    // Both fields point to one ProgressBar, so progress set through either name changes the same
    // bar.
    this.oddProgress = percentageProgress;
  }

  /** The odd's container under the name the odd click handler reads. */
  @NonNull
  public LinearLayout getOddLayout() {
    return oddContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailOddRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailOddRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below attaches the row
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.event_detail_odd_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static EventDetailOddRowBinding bind(@NonNull View rootView) {
    // Arguments follow the constructor's order; ratioBlink and blinkView share the type View, so
    // swapping their ids would still compile yet bind each field to the other's view.
    return new EventDetailOddRowBinding((FrameLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.odd_container),
        (ObleliaTextView) rootView.findViewById(R.id.odd_name),
        (ObleliaTextView) rootView.findViewById(R.id.outcome),
        (ImageView) rootView.findViewById(R.id.lock_icon),
        (ImageView) rootView.findViewById(R.id.suspended_icon),
        (View) rootView.findViewById(R.id.ratio_blink),
        (View) rootView.findViewById(R.id.blink_view));
  }
}
