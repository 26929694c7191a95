/*
 * Holds the views of a layout rooted in a ConstraintLayout, namely a title, an action button and a
 * list, and exposes that root through getRoot. bind is the only factory, and it locates each child
 * by id under a given root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final RecyclerView listView;

  public ButtonListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText, @NonNull AppCompatButton actionButton,
      @NonNull RecyclerView listView) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.listView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }


  /** Finds the views of R.layout.dialog_sub_filter under the given root. */
  @NonNull
  public static ButtonListBinding bind(@NonNull View rootView) {
    // The cast fails with ClassCastException unless rootView is a ConstraintLayout; findViewById
    // yields null for an id absent under it, and no presence check is made before storing.
    return new ButtonListBinding((ConstraintLayout) rootView,
        rootView.findViewById(com.oblelia.oblelia_mobile_android.R.id.titleText),
        rootView.findViewById(com.oblelia.oblelia_mobile_android.R.id.actionButton),
        rootView.findViewById(com.oblelia.oblelia_mobile_android.R.id.listView));
  }
}
