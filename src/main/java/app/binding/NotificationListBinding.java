/*
 * Data-binds the notification_list layout: it maps four views out of the inflated tree, records
 * changed inputs as bits in mDirtyFlags and, in executeBindings, shows or hides the list from
 * mInError. Setters mark a bit and call requestRebind; executeBindings later takes and clears
 * every bit under the lock and acts only on those it reads. The view model is stored and reported
 * but not read by executeBindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The notification screen: a toolbar placeholder over a swipe-refreshed list. The view model is the
 * screen's coupon view model; inError hides the list. Dirty bits are 0x1 for a new view model, 0x2
 * for inError and 0x4 for a full invalidate.
 */
public final class NotificationListBinding extends ViewDataBinding  {

    @Nullable
    public androidx.lifecycle.ViewModel mViewModel;
    @Nullable
    public java.lang.Boolean mInError;
    @NonNull
    public final View toolbarPlaceholder;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView NotificationList;
    public long mDirtyFlags;

    public NotificationListBinding(@NonNull View root) {
        // No component, this root, and a local field count of 0, which matches onFieldChange
        // having no observed fields.
        super(null, root, 0);
        final Object[] bindings = mapBindings(null, root, 4, null, null);
        // Slot 0 is the LinearLayout root, 1 the placeholder, 2 the refresh layout, 3 the list.
        this.toolbarPlaceholder = (View) bindings[1];
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.NotificationList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        // All bits set so the binding counts as dirty from the start, before invalidateAll below
        // narrows them to 0x4.
        this.mDirtyFlags = -1L;
        this.toolbarPlaceholder.setTag(null);
        this.swipeRefresh.setTag(null);
        this.NotificationList.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first executeBindings, so the visibility
        // is applied once even if setInError is never called.
        invalidateAll();
    }

    @NonNull
    public static NotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.notification_list, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new NotificationListBinding(view);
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
                // Plain assignment, not OR: a full invalidate replaces any bits already pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id leaves state untouched and returns false.
        if (45 == variableId) {
            setViewModel((androidx.lifecycle.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable androidx.lifecycle.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getInError() {
        return mInError;
    }

    public void setInError(@Nullable java.lang.Boolean InError) {
        this.mInError = InError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one synchronized block means a setter running meanwhile sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x6 covers inError and full invalidate; a view-model change alone (0x1 & 0x6 = 0)
        // skips the update. Example: setInError(true) leaves 0x2, 0x2 & 0x6 = 0x2, so the list
        // goes GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false: the list shows until an error is set.
            this.NotificationList.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mInError) ? View.GONE : View.VISIBLE);
        }
    }
}
