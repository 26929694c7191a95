/*
 * Groups the info box dialog's close control and three texts under its ConstraintLayout root. It
 * does no lookups of its own: every field is the reference the caller passed in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of the info box dialog (InfoBoxDialogFragment finds them by hand). */
public final class InfoboxDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View imageClose;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final TextView titleText;

  /**
   * imageClose is typed as View, so any view class can serve as the close control, but only View
   * methods are available on it without a cast.
   */
  public InfoboxDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View imageClose, @NonNull TextView timeStamp, @NonNull TextView ticketNumber, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.timeStamp = timeStamp;
    this.ticketNumber = ticketNumber;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
