package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;

/**
 * Concrete binding for a tab bar. The static table maps the tab_layout id to index 1. One dirty
 * flag is set by invalidateAll before a rebind is requested, and cleared by executeBindings.
 * Because nothing is bound to a variable or an observed field, a binding pass changes no view.
 */
public final class TabBarItemBinding extends TabBarBinding {
  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // pending rebind flags
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.tab_layout, 1);
  }

  @Override
  public void executeBindings() {
    // Holding the monitor keeps this clear ordered with invalidateAll's write, so a pending
    // request is either cleared here or still visible.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, and 0x1L is the only bit set.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted and its value dropped.
    return true;
  }

  public TabBarItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull TabLayout tabLayout) {
    super(bindingComponent, root, tabLayout);
  }
}
