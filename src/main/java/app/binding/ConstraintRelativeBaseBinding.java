/*
 * Keeps a text view, a constraint content layout and a relative footer in final fields for data
 * binding subclasses; the constructor tells ViewDataBinding there are zero local observable
 * fields, so no field change can dirty it.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public abstract class ConstraintRelativeBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ObleliaTextView textView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  public ConstraintRelativeBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ObleliaTextView text,
      ConstraintLayout layout, RelativeLayout relative) {
    super(_bindingComponent, _root, 0);
    this.textView = text;
    this.contentLayout = layout;
    this.footerLayout = relative;
  }
}
