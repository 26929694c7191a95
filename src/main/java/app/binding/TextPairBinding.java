/*
 * A data-binding row over the label and divider held by TextRowBinding, with no variables of its
 * own. invalidateAll sets the single dirty flag, executeBindings only clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class TextPairBinding extends TextRowBinding {

  /**
   * Maps two view ids to slot indices, filled once in the static block.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131364683, 1);
    sViewsWithIds.put(2131364553, 2);
  }

  public TextPairBinding(DataBindingComponent bindingComponent,
      @NonNull View root, TextView label, View divider) {
    super(bindingComponent, root, label, divider);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }
}
