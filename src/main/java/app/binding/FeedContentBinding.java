/*
 * Concrete binding for the comments screen. It registers the social_feed_make_comment layout as an
 * include at index 1 and maps the list and empty view ids to indexes 2 and 3. It uses two dirty
 * bits: 0x1 is set when the included comment binding reports a change, and 0x2 is set by
 * invalidateAll. executeBindings clears both and then runs the included binding.
 * hasPendingBindings counts pending work in either binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.R;

public final class FeedContentBinding extends FeedBinding {
  /**
   * The table is sized for four binding indexes, 0 to 3: the root at 0, the include at 1, and the
   * two id-mapped views at 2 and 3.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds;

  // flag 0: the included comment binding changed; flag 1: full rebind
  public long mDirtyFlags;

  static {
    // The include sits under the view at index 0, the root, and its binding takes index 1.
    sIncludes.setIncludes(0, new String[] {"social_feed_make_comment"}, new int[] {1}, new int[] {R.layout.social_feed_make_comment});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.empty_view, 3);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The child's bindings run after the flags are cleared, so the comment bar refreshes on every
    // pass, even when only this binding was marked dirty.
    executeBindingsOn(commentsBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean outer binding still reports pending work while the included comment bar has its own.
    if (commentsBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the full-rebind bit, distinct from the 0x1 bit that a change in the comment bar
        // sets.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well means the next executeBindings pass finds work at both
    // levels.
    commentsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 with field id 0 sets 0x1 and returns true. Every other pair returns
    // false, so no rebind is scheduled for them.
    if (localFieldId == 0) {
      SearchBarBinding changed = (SearchBarBinding) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and drops the value, because this layout binds no variables.
    return true;
  }

  public FeedContentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull SearchBarBinding commentsBinding,
      @NonNull RecyclerView recyclerView, @NonNull View emptyView) {
    super(bindingComponent, root, commentsBinding, recyclerView, emptyView);
  }
}
