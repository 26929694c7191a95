/*
 * Base for data bindings with a text view and a RelativeLayout content area; each view is kept
 * under two names, textView and title, contentLayout and tabContainer, and zero local observable
 * fields are declared to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public abstract class RelativeContentBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ObleliaTextView textView;

  @NonNull
  public final RelativeLayout contentLayout;
  /** The same views under the names the tab rows read. */
  public final ObleliaTextView title;
  public final RelativeLayout tabContainer;

  public RelativeContentBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ObleliaTextView text,
      RelativeLayout layout) {
    super(_bindingComponent, _root, 0);
    this.textView = text;
    this.contentLayout = layout;
    this.title = text;
    this.tabContainer = layout;
  }
}
