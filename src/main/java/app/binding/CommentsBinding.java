/*
 * Concrete binding for the comment sheet; it has no variables of its own, and its work is keeping
 * the included comment bar in step. invalidateAll and changes reported by that bar set dirty bits
 * and request a rebind. executeBindings then clears the bits and runs the bar's own bindings.
 * Pending work in either this binding or the bar counts as pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class CommentsBinding extends app.binding.CommentsBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1,
                new String[]{"social_feed_make_comment"},
                new int[]{2},
                new int[]{R.layout.social_feed_make_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblelia.oblelia_mobile_android.R.id.titleView, 3);
        sViewsWithIds.put(com.oblelia.oblelia_mobile_android.R.id.avatarView, 4);
        sViewsWithIds.put(com.oblelia.oblelia_mobile_android.R.id.recyclerView, 5);
    }

  // Bit flags of the bindings that still have to be executed.
  public long mDirtyFlags;

  public CommentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, SearchBarBinding includedCommentBinding, ImageView avatarView, RecyclerView recyclerView, ObleliaTextView titleView) {
    super(bindingComponent, root, rootLayout, includedCommentBinding, avatarView, recyclerView, titleView);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No view here reads a variable, so clearing the bits is all this pass does before the bar's
      // pass.
      mDirtyFlags = 0;
    }

    executeBindingsOn(includedCommentBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedCommentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks a full invalidation, and bit 1, set by onChangeIncludedCommentBinding, marks a
      // change in the bar. Either one keeps hasPendingBindings true until the next
      // executeBindings.
      mDirtyFlags = 2;
    }

    // The bar is invalidated too, so its own views are rebound in the same pass.
    includedCommentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int arg1, Object arg0, int arg2) {
    switch (arg1) {
      case 0 : {
        return onChangeIncludedCommentBinding((SearchBarBinding) arg0, arg2);
      }
    }
    return false;
  }
  private boolean onChangeIncludedCommentBinding(SearchBarBinding arg0, int arg1) {
    // Only the all-properties id 0 counts; returning false for other ids reports that nothing here
    // needs rebinding.
    if (arg1 != 0) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 1;
    }
    return true;
  }

  @Override
  public final boolean setVariable(int arg0, @Nullable Object arg1) {
    boolean variableSet = true;
    return variableSet;
  }
}
