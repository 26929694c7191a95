/*
 * Concrete binding for the search bar layout, which has no bound variables and observes nothing.
 * Its dirty-flag cycle only tracks whether a rebind was requested: invalidateAll sets a flag and
 * requests one, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchFragmentBinding extends SearchBarBinding {
  /**
   * Maps nine view ids, written as numbers, to view indexes.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131363818, 1);
    sViewsWithIds.put(2131364639, 2);
    sViewsWithIds.put(2131363871, 3);
    sViewsWithIds.put(2131364638, 4);
    sViewsWithIds.put(2131363048, 5);
    sViewsWithIds.put(2131362285, 6);
    sViewsWithIds.put(2131362887, 7);
    sViewsWithIds.put(2131362886, 8);
    sViewsWithIds.put(2131362291, 9);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared under the lock so hasPendingBindings reports false after this pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass is given zero observable slots, so no field change can arrive to handle.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  public SearchFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView backButton,
      AppCompatImageView clearButton, EditText searchInput, View divider, RecyclerView resultList,
      View emptyDivider, View footer) {
    super(bindingComponent, root, backButton, clearButton, searchInput, divider, resultList,
        emptyDivider, footer);
  }
}
