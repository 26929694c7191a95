/*
 * Binds the feed fragment's list layout with no expressions of its own: every view comes from
 * ListFragmentBinding, and this class only keeps a dirty flag for the rebind cycle. invalidateAll
 * sets bit 1 and requests a rebind. executeBindings then clears the flag without touching any
 * view, after which hasPendingBindings reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

public final class SocialFeedFragmentBinding extends ListFragmentBinding {
  /**
   * Filled once at class load, this maps four view ids to binding slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362190, 1);
    sViewsWithIds.put(2131364001, 2);
    sViewsWithIds.put(2131363590, 3);
    sViewsWithIds.put(2131363589, 4);
  }

  public SocialFeedFragmentBinding(DataBindingComponent bindingComponent, View root,
      SwipeRefreshLayout itemRefresh, FrameLayout layoutRootViewMessage, EmptyState loadingState,
      FrameLayout viewEmpty, RecyclerView recyclerView) {
    super(bindingComponent, root, itemRefresh, layoutRootViewMessage, loadingState, viewEmpty,
        recyclerView);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
