/*
 * Holds a form field's views for view binding: a LinearLayout root containing a label text and an
 * editable input, all fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaEditText;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class TextEditFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView label;

  @NonNull
  public final ObleliaEditText input;

  public TextEditFormBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView label,
      @NonNull ObleliaEditText input) {
    this.rootView = rootView;
    this.label = label;
    this.input = input;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout, which is the single view a host attaches for this field.
    return rootView;
  }

}
