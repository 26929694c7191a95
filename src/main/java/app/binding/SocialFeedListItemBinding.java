/*
 * Declares a data binding for a list item whose only variable is a list of strings, with setItems
 * left for a generated subclass to implement.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class SocialFeedListItemBinding extends ViewDataBinding {
  public List<String> items;

  public SocialFeedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItems(List<String> items);
}
