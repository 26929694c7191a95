package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
  public final Button x2;

  @NonNull
  public final Button x5;

  @NonNull
  public final Button x10;

  @NonNull
  public final Button x15;

  @NonNull
  public final Button x20;

  @NonNull
  public final Button x25;

  @NonNull
  public final Button x50;

  @NonNull
  public final Button x75;

  @NonNull
  public final Button x100;

  @NonNull
  public final Button x200;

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
  public final Button optionButton1;

  /** The same view as x5, under the name other callers use. */
  @NonNull
  public final Button optionButton2;

  /** The same view as x10, under the name other callers use. */
  @NonNull
  public final Button optionButton3;

  /** The same view as x15, under the name other callers use. */
  @NonNull
  public final Button optionButton4;

  /** The same view as x20, under the name other callers use. */
  @NonNull
  public final Button optionButton5;

  /** The same view as x25, under the name other callers use. */
  @NonNull
  public final Button optionButton6;

  /** The same view as x50, under the name other callers use. */
  @NonNull
  public final Button optionButton7;

  /** The same view as x75, under the name other callers use. */
  @NonNull
  public final Button optionButton8;

  /** The same view as x100, under the name other callers use. */
  @NonNull
  public final Button optionButton9;

  /** The same view as x200, under the name other callers use. */
  @NonNull
  public final Button optionButton10;

  public JalveDorMultiplierBinding(@NonNull View rootView, @NonNull LinearLayout multiplierRow, @NonNull Button x2, @NonNull Button x5, @NonNull Button x10, @NonNull Button x15, @NonNull Button x20, @NonNull Button x25, @NonNull Button x50, @NonNull Button x75, @NonNull Button x100, @NonNull Button x200, @NonNull ObleliaTextView multipleText, @NonNull ObleliaTextView maxGainText, @NonNull LinearLayout customMultipleLayout, @NonNull NumericKeyboardView numericKeyboard, @NonNull ObleliaTextView clearButton, @NonNull ObleliaTextView confirmButton, @NonNull ImageView closeButton) {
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
        (Button) rootView.findViewById(R.id.x2),
        (Button) rootView.findViewById(R.id.x5),
        (Button) rootView.findViewById(R.id.x10),
        (Button) rootView.findViewById(R.id.x15),
        (Button) rootView.findViewById(R.id.x20),
        (Button) rootView.findViewById(R.id.x25),
        (Button) rootView.findViewById(R.id.x50),
        (Button) rootView.findViewById(R.id.x75),
        (Button) rootView.findViewById(R.id.x100),
        (Button) rootView.findViewById(R.id.x200),
        (ObleliaTextView) rootView.findViewById(R.id.multiple_text),
        (ObleliaTextView) rootView.findViewById(R.id.max_gain_text),
        (LinearLayout) rootView.findViewById(R.id.custom_multiple_layout),
        (NumericKeyboardView) rootView.findViewById(R.id.numeric_keyboard),
        (ObleliaTextView) rootView.findViewById(R.id.clear_button),
        (ObleliaTextView) rootView.findViewById(R.id.confirm_button),
        (ImageView) rootView.findViewById(R.id.close_button));
  }
}
