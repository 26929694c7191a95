package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.NumericKeyboardView;

/** Views of layout bet_slip_multiplier. */
public final class JalveDorMultiplierBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout multiplierRow;

  @NonNull
  public final ObleliaTextView x2;

  @NonNull
  public final ObleliaTextView x5;

  @NonNull
  public final ObleliaTextView x10;

  @NonNull
  public final ObleliaTextView x15;

  @NonNull
  public final ObleliaTextView x20;

  @NonNull
  public final ObleliaTextView x25;

  @NonNull
  public final ObleliaTextView x50;

  @NonNull
  public final ObleliaTextView x75;

  @NonNull
  public final ObleliaTextView x100;

  @NonNull
  public final ObleliaTextView x200;

  @NonNull
  public final ObleliaTextView multipleText;

  @NonNull
  public final ObleliaTextView maxGainText;

  @NonNull
  public final LinearLayout customMultipleLayout;

  @NonNull
  public final NumericKeyboardView numericKeyboard;

  @NonNull
  public final ObleliaTextView clearButton;

  @NonNull
  public final ObleliaTextView confirmButton;

  /** The confirm button under the name the multiplier's click listener reads. */
  public final ObleliaTextView button;

  @NonNull
  public final ImageView closeButton;

  /** The same view as multipleText, under the name other callers use. */
  @NonNull
  public final ObleliaTextView valueText;

  /** The same view as x2, under the name other callers use. */
  @NonNull
  public final ObleliaTextView optionButton1;

  /** The same view as x5, under the name other callers use. */
  @NonNull
  public final ObleliaTextView optionButton2;

  /** The same view as x10, under the name other callers use. */
  @NonNull
  public final ObleliaTextView optionButton3;

  /** The same view as x15, under the name other callers use. */
  @NonNull
  public final ObleliaTextView optionButton4;

  /** The same view as x20, under the name other callers use. */
  @NonNull
  public final ObleliaTextView optionButton5;

  /** The same view as x25, under the name other callers use. */
  @NonNull
  public final ObleliaTextView optionButton6;

  /** The same view as x50, under the name other callers use. */
  @NonNull
  public final ObleliaTextView optionButton7;

  /** The same view as x75, under the name other callers use. */
  @NonNull
  public final ObleliaTextView optionButton8;

  /** The same view as x100, under the name other callers use. */
  @NonNull
  public final ObleliaTextView optionButton9;

  /** The same view as x200, under the name other callers use. */
  @NonNull
  public final ObleliaTextView optionButton10;

  public JalveDorMultiplierBinding(@NonNull View rootView, @NonNull LinearLayout multiplierRow, @NonNull ObleliaTextView x2, @NonNull ObleliaTextView x5, @NonNull ObleliaTextView x10, @NonNull ObleliaTextView x15, @NonNull ObleliaTextView x20, @NonNull ObleliaTextView x25, @NonNull ObleliaTextView x50, @NonNull ObleliaTextView x75, @NonNull ObleliaTextView x100, @NonNull ObleliaTextView x200, @NonNull ObleliaTextView multipleText, @NonNull ObleliaTextView maxGainText, @NonNull LinearLayout customMultipleLayout, @NonNull NumericKeyboardView numericKeyboard, @NonNull ObleliaTextView clearButton, @NonNull ObleliaTextView confirmButton, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.multiplierRow = multiplierRow;
    this.x2 = x2;
    this.x5 = x5;
    this.x10 = x10;
    this.x15 = x15;
    this.x20 = x20;
    this.x25 = x25;
    this.x50 = x50;
    this.x75 = x75;
    this.x100 = x100;
    this.x200 = x200;
    this.multipleText = multipleText;
    this.maxGainText = maxGainText;
    this.customMultipleLayout = customMultipleLayout;
    this.numericKeyboard = numericKeyboard;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.button = confirmButton;
    this.closeButton = closeButton;
    this.valueText = multipleText;
    this.optionButton1 = x2;
    this.optionButton2 = x5;
    this.optionButton3 = x10;
    this.optionButton4 = x15;
    this.optionButton5 = x20;
    this.optionButton6 = x25;
    this.optionButton7 = x50;
    this.optionButton8 = x75;
    this.optionButton9 = x100;
    this.optionButton10 = x200;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static JalveDorMultiplierBinding bind(@NonNull View rootView) {
    return new JalveDorMultiplierBinding((View) rootView,
        (LinearLayout) rootView.findViewById(R.id.multiplier_row),
        (ObleliaTextView) rootView.findViewById(R.id.x2),
        (ObleliaTextView) rootView.findViewById(R.id.x5),
        (ObleliaTextView) rootView.findViewById(R.id.x10),
        (ObleliaTextView) rootView.findViewById(R.id.x15),
        (ObleliaTextView) rootView.findViewById(R.id.x20),
        (ObleliaTextView) rootView.findViewById(R.id.x25),
        (ObleliaTextView) rootView.findViewById(R.id.x50),
        (ObleliaTextView) rootView.findViewById(R.id.x75),
        (ObleliaTextView) rootView.findViewById(R.id.x100),
        (ObleliaTextView) rootView.findViewById(R.id.x200),
        (ObleliaTextView) rootView.findViewById(R.id.multiple_text),
        (ObleliaTextView) rootView.findViewById(R.id.max_gain_text),
        (LinearLayout) rootView.findViewById(R.id.custom_multiple_layout),
        (NumericKeyboardView) rootView.findViewById(R.id.numeric_keyboard),
        (ObleliaTextView) rootView.findViewById(R.id.clear_button),
        (ObleliaTextView) rootView.findViewById(R.id.confirm_button),
        (ImageView) rootView.findViewById(R.id.close_button));
  }
}
