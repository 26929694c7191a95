package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Base for layouts with a text view and a RelativeLayout content area. Both are final and set
 * once.
 */
public abstract class RelativeContentBaseBinding extends W.i_2 {
  @NonNull
  public final ObleliaTextView textView;

  @NonNull
  public final RelativeLayout contentLayout;

  public RelativeContentBaseBinding(W.c_2 _bindingComponent, View _root, ObleliaTextView text,
      RelativeLayout layout) {
    super(_bindingComponent, _root, 0);
    this.textView = text;
    this.contentLayout = layout;
  }
}
