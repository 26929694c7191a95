/*
 * Abstract data-binding base that keeps a row's label and divider and passes a local field count
 * of 0 to ViewDataBinding, so it observes no fields itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {

  public static final int DEFAULT_TYPE = 0;

  public final TextView label;

  public final View divider;

  public TextRowBinding(DataBindingComponent bindingComponent, View root, TextView label, View divider) {
    super(bindingComponent, root, 0);
    this.label = label;
    this.divider = divider;
  }
}
