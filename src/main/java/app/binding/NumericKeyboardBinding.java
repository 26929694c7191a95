/*
 * Wraps a NumericKeyboardView as a view binding root; instances come only from the constructor,
 * which takes the backspace and digit views along with the root, and getRoot returns the keyboard
 * view itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.NumericKeyboardView;

public final class NumericKeyboardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final NumericKeyboardView rootView;

  public NumericKeyboardBinding(@NonNull NumericKeyboardView rootView,
      @NonNull ImageButton backspace, @NonNull ObleliaTextView number0,
      @NonNull ObleliaTextView number1, @NonNull ObleliaTextView number2,
      @NonNull ObleliaTextView number3, @NonNull ObleliaTextView number4,
      @NonNull ObleliaTextView number5, @NonNull ObleliaTextView number6,
      @NonNull ObleliaTextView number7, @NonNull ObleliaTextView number8,
      @NonNull ObleliaTextView number9) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
