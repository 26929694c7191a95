/*
 * Concrete binding for the profile layout. It turns the bound state into view updates through a
 * bitmask of dirty flags: each setter stores its variable, sets its flag and requests a rebind,
 * and executeBindings copies and clears the flags under the lock, then recomputes only the views
 * whose masks match. The state's emptyState and loading LiveData are observed in slots 0 and 1 and
 * the info binding in slot 2, so their changes set flags through onFieldChange. State and data are
 * forwarded into the info binding, which is executed last.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

import app.coupon.model.ProfileViewModel;
import app.coupon.model.SocialViewModel;
import app.coupon3.FollowCountClickHandler;
import app.image.ViewUtils2;
import app.profile.ProfileEmptyState;

public final class ProfileFragmentBinding extends AppBarRecyclerBinding {

  /**
   * Describes the include: view index 1 hosts layout_profile_info, whose binding sits at index 3.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray sViewsWithIds;

  /* dirty flags:
      0x1L: state.emptyState
      0x2L: state.loading
      0x4L: infoBinding
      0x8L: data
      0x10L: state
      0x20L: options
      0x40L: invalidate all */
  public long mDirtyFlags;

  static {
    INCLUDES.setIncludes(1,
            new String[] {"layout_profile_info"},
            new int[] {3},
            new int[] {R.layout.layout_profile_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout, 4);
  }

  @Override
  public final void setState(@Nullable SocialViewModel state) {
    this.state = state;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    // The id passed here must match the one setVariable maps to this setter: 12 for state, and
    // likewise 39 for data and 45 for options.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public final void setData(@Nullable FollowCountClickHandler data) {
    this.data = data;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public final void setOptions(@Nullable ProfileViewModel options) {
    this.options = options;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a flag set by another thread after the copy is
      // kept for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FollowCountClickHandler data = this.data;
    SocialViewModel state = this.state;
    ProfileEmptyState stateEmptyStateValue = null;
    boolean stateLoading = false;

    // 0x53 is the union of every flag that can change the state-derived views: 0x1, 0x2, 0x10 and
    // invalidate-all 0x40. For example, after setState alone (0x10) both inner branches run, while
    // an emptyState change alone (0x1) skips the loading branch.
    if ((dirtyFlags & 0x53L) != 0) {
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.lifecycle.MutableLiveData stateEmptyStateLive = null;
            if (state != null) {
                stateEmptyStateLive = state.emptyState;
            }
            // Registers slot 0 on the current state's emptyState LiveData, so a later change
            // reaches onFieldChange with localFieldId 0. When state is null there is nothing to
            // observe and the value stays null.
            updateLiveDataRegistration(0, stateEmptyStateLive);
            if (stateEmptyStateLive != null) {
                stateEmptyStateValue = (ProfileEmptyState) stateEmptyStateLive.getValue();
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.lifecycle.MutableLiveData stateLoadingLive = null;
            if (state != null) {
                stateLoadingLive = state.loading;
            }
            updateLiveDataRegistration(1, stateLoadingLive);
            // safeUnbox turns a null state, LiveData or value into false.
            stateLoading = androidx.databinding.ViewDataBinding.safeUnbox(stateLoadingLive != null ? (Boolean) stateLoadingLive.getValue() : null);
        }
    }
    if ((dirtyFlags & 0x51L) != 0) {
        ViewUtils2.setEmptyState(this.emptyState, stateEmptyStateValue);
    }
    if ((dirtyFlags & 0x52L) != 0) {
        ViewUtils2.setVisibleOrGone(this.emptyState, stateLoading);
    }
    // 0x50 means state was replaced or everything was invalidated. An emptyState or loading change
    // alone does not re-send state to the info binding.
    if ((dirtyFlags & 0x50L) != 0) {
        this.infoBinding.setState(state);
    }
    // 0x48 covers setData and invalidate-all, so data reaches the info binding only in those
    // cases.
    if ((dirtyFlags & 0x48L) != 0) {
        this.infoBinding.setData(data);
    }
    // Runs on every pass. This is how a change the info binding flagged as 0x4 gets applied, since
    // no mask above tests 0x4.
    executeBindingsOn(this.infoBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding alone also counts.
    if (infoBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so the next pass
        // recomputes all views.
        mDirtyFlags = 0x40L;
    }
    infoBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 match the updateLiveDataRegistration calls and slot 2 is the info binding. Any
    // other slot returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeStateEmptyStateLive((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeStateLoadingLive((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeInfoBinding((AuthorCouponBinding) object, fieldId);
    }
    return false;
  }

  // A field id of 0 stands for any change of the observed object.
  private boolean onChangeStateEmptyStateLive(androidx.lifecycle.MutableLiveData StateEmptyStateLive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateLoadingLive(androidx.lifecycle.MutableLiveData StateLoadingLive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInfoBinding(AuthorCouponBinding InfoBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the info binding uses the same lifecycle owner as this one.
    infoBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (39 == variableId) {
      setData((FollowCountClickHandler) variable);
    }
    else if (12 == variableId) {
      setState((SocialViewModel) variable);
    }
    else if (45 == variableId) {
      setOptions((ProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public ProfileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppBarLayout appBar,
      RecyclerView list, EmptyState emptyState, AuthorCouponBinding infoBinding) {
    super(bindingComponent, root, appBar, list, emptyState, infoBinding);
  }
}
