/*
 * Binds a coupon view model to a list screen that shows either a RecyclerView or an EmptyState
 * view, using Android data binding. Setters and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and updates only the views they affect.
 * Bit 0x1 means the loading LiveData changed, 0x2 means a new view model was set, and 0x4, set by
 * invalidateAll, means everything must be rebound, including the one-time item animator setup.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.image.ViewUtils2;
import app.profile.ProfileEmptyState;

public final class EmptyStateRecyclerBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;
    @Nullable
    public coupons.CouponViewModel mViewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState emptyState;
    public long mDirtyFlags;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyStateRecyclerBinding(@NonNull View root) {
        // The 1 reserves one local observer slot, slot 0, which the loading LiveData uses.
        super(null, root, 1);
        // mapBindings walks the view tree into an array of three entries: slot 0 is the
        // FrameLayout root, slot 1 the EmptyState and slot 2 the RecyclerView, as the casts below
        // read them.
        final Object[] bindings = mapBindings(null, root, 3, null, null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.emptyState = (com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState) bindings[1];
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.emptyState.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is handled here. Any other id returns false, so the caller can tell
        // that the variable does not belong to this layout. A value of the wrong type fails with a
        // ClassCastException in the cast.
        if (45 == variableId) {
            setViewModel((coupons.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable coupons.CouponViewModel ViewModel) {
        // The field is written before bit 0x2 is set, so the pass that follows reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step matters: a change that arrives while
        // the views are being updated sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileEmptyState viewModelEmptyState = null;
        androidx.lifecycle.MutableLiveData viewModelLoading = null;
        boolean viewModelLoadingBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        coupons.CouponViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValueBoolean = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Slot 0 is registered again on every pass, so the binding follows the current
                // view model's LiveData. When there is no view model, the slot gets null.
                updateLiveDataRegistration(0, viewModelLoading);


                // Without a LiveData the value stays null, and safeUnbox below turns null into
                // false. A missing view model or an unset value therefore counts as not loading.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValueBoolean = (java.lang.Boolean) viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueBoolean);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            viewModelLoadingBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.emptyState;
                    }



            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full invalidation, so the animator is cleared once rather than
            // on every data change.
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two views always get opposite flags. Loading true gives the RecyclerView false
            // and the EmptyState true; a null or false loading value gives the reverse.
            ViewUtils2.setVisibleOrGone(this.recyclerView, viewModelLoadingBoolean);
            ViewUtils2.setVisibleOrGone(this.emptyState, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs only when the view model was replaced or everything was invalidated. A
            // loading change alone does not read emptyState again.
            ViewUtils2.setEmptyState(this.emptyState, viewModelEmptyState);
        }
    }
}
