/*
 * A data-binding row with no bound variables: it passes its views to the parent binding class and
 * keeps only a dirty flag, which invalidateAll sets to 1 and executeBindings clears without
 * touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class HeaderRowBinding extends BottomSheetDialogNewBinding {

  /**
   * Maps each view id to a slot index, filled once when the class loads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131364409, 1);
    sViewsWithIds.put(2131363390, 2);
  }

  public HeaderRowBinding(DataBindingComponent bindingComponent,
      @NonNull View root, LinearLayout layout, TextView label) {
    super(bindingComponent, root, layout, label);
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
    // Returns true for any id and value, and stores neither.
    return true;
  }
}
