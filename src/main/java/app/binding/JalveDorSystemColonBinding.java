/*
 * Binds the views of the bet_slip_system_colon layout, which is merged into
 * JalveDorSystemColonSelectViewNew, so the selector itself is the root. bind looks up a Flow, a
 * LinearLayout and two ObleliaTextViews by id and casts each. The constructor stores the views,
 * with the extra text view going to okTextView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorSystemColonSelectViewNew;

public final class JalveDorSystemColonBinding implements ViewBinding {
  @NonNull
  public final JalveDorSystemColonSelectViewNew rootView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ObleliaTextView textView;

  /** The column-count / OK label (the constructor's extra text view). */
  @NonNull
  public final ObleliaTextView okTextView;

  /**
   * The order matters: extraTextView comes before textView and lands in okTextView. Both
   * parameters are ObleliaTextView, so swapping them compiles and exchanges the two labels.
   */
  public JalveDorSystemColonBinding(@NonNull JalveDorSystemColonSelectViewNew rootView,
      @NonNull Flow flow,
      @NonNull LinearLayout linearLayout, @NonNull ObleliaTextView extraTextView,
      @NonNull ObleliaTextView textView) {
    this.rootView = rootView;
    this.flow = flow;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.okTextView = extraTextView;
  }

  /** Finds the views of layout bet_slip_system_colon, merged into the selector. */
  @NonNull
  public static JalveDorSystemColonBinding bind(@NonNull JalveDorSystemColonSelectViewNew root) {
    // ok_text_view is passed fourth and text_view fifth, matching the constructor. A missing id
    // gives null after the cast, because a cast of null does not throw.
    return new JalveDorSystemColonBinding(root,
        (Flow) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.flow),
        (LinearLayout) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.linear_layout),
        (ObleliaTextView) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.ok_text_view),
        (ObleliaTextView) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.text_view));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
